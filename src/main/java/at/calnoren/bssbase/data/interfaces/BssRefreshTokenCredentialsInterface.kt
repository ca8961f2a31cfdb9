package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssAuthResponse
import at.calnoren.bssbase.data.entities.BssRefreshTokenCredentials
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssRefreshTokenCredentialsInterface {
    @POST("/v1/authentication/refreshAccessToken")
    fun send(@Body credentials: BssRefreshTokenCredentials, @HeaderMap headers: Map<String, String>): Call<BssAuthResponse>
}
