/*
 * Posts forgot-password credentials; Void means callers learn only whether the status succeeded.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssForgotPWCredentials
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssForgotPWCredentialsInterface {
    @POST("/v1/authentication/forgotPassword")
    fun send(@Body credentials: BssForgotPWCredentials, @HeaderMap headers: MutableMap<String, String>): Call<Void>
}
