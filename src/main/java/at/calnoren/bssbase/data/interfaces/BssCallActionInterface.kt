/*
 * Sends a GET to a caller-given URL for its effect only; the Void type discards any response body.
 */
package at.calnoren.bssbase.data.interfaces

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface BssCallActionInterface {
    @GET
    fun getCallAction(@Url path: String, @HeaderMap headers: Map<String, String>): Call<Void>
}
