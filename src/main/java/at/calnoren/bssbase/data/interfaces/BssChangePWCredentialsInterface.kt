/*
 * Changes the password via PUT with a credentials body; Void means only the status tells success
 * or failure.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssChangePWCredentials
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface BssChangePWCredentialsInterface {
    @PUT("/v1/authentication/changePassword")
    fun put(@Body credentials: BssChangePWCredentials, @HeaderMap headers: MutableMap<String, String>): Call<Void>
}
