/*
 * Declares requests on cards that list them, fetch one by id, replace one, create one and delete
 * one, all under the same cards path.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCreateCard
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BssCardInterface {
    @GET("/v1/cards")
    fun getList(@HeaderMap headers: Map<String, String>): Call<ArrayList<BssCard>>

    /**
     * The id is URL-encoded into the path segment, so callers pass it raw.
     */
    @GET("/v1/cards/{id}")
    fun get(@Path("id") id: String, @HeaderMap headers: Map<String, String>): Call<BssCard>

    /**
     * PUT and POST both send a BssCreateCard body and return no content, so success is read from
     * the response status only.
     */
    @PUT("/v1/cards/{id}")
    fun put(@Path("id") id: String, @Body card: BssCreateCard, @HeaderMap headers: Map<String, String>): Call<Void>

    @POST("/v1/cards")
    fun send(@Body card: BssCreateCard, @HeaderMap headers: Map<String, String>): Call<Void>

    @DELETE("/v1/cards/{id}")
    fun delete(@Path("id") id: String, @HeaderMap headers: Map<String, String>): Call<Void>
}
