package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssAuthResponse
import at.calnoren.bssbase.data.entities.BssRegisterCredentials
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssRegisterCredentialsInterface {
    @POST("/v1/authentication/register")
    fun send(@Body credentials: BssRegisterCredentials, @HeaderMap headers: Map<String, String>): Call<BssAuthResponse>
}
