/*
 * Logs in by posting the credentials and returns a BssAuthResponse; failure shows as a non-success
 * status on the Call's Response.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssAuthResponse
import at.calnoren.bssbase.data.entities.BssLoginCredentials
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssLoginCredentialsInterface {
    @POST("/v1/authentication/login")
    fun send(@Body credentials: BssLoginCredentials, @HeaderMap headers: Map<String, String>): Call<BssAuthResponse>
}
