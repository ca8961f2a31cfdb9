/*
 * Requests a login token for an app type passed as the appType query parameter, and posts
 * credentials to merge a login with no reply body.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssLoginCredentials
import at.calnoren.bssbase.data.entities.BssMobilePocketLoginToken
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface BssLoginTokenInterface {
    @GET("/v1/authentication/loginToken")
    fun get(@Query("appType") appType: String, @HeaderMap headers: Map<String, String>): Call<BssMobilePocketLoginToken>

    /**
     * Takes a MutableMap of headers, unlike get.
     */
    @POST("/v1/authentication/mergeLogin")
    fun mergeLogin(@Body credentials: BssLoginCredentials, @HeaderMap headers: MutableMap<String, String>): Call<Void>
}
