/*
 * Registers a mobile client by POST, whose reply body is read as a String, and updates it by PUT,
 * whose reply body is discarded.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssMobileClient
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

interface BssMobileClientInterface {
    @POST("/v1/mobileclients")
    fun send(@Body mobileClient: BssMobileClient, @HeaderMap headers: Map<String, String>): Call<String>

    @PUT("/v1/mobileclients")
    fun put(@Body mobileClient: BssMobileClient, @HeaderMap headers: Map<String, String>): Call<Void>
}
