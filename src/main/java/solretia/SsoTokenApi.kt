package solretia

import bank.telvoro.mobilepay.network.model.SsoLoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Token endpoint of the bank's SSO login (PairingRestClientProvider.pairingApi): exchanges the
 * authorization code of the OpenID login for tokens (OAuth 2.0 authorization code grant with PKCE).
 */
interface SsoTokenApi {
    @FormUrlEncoded
    @POST("token")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String
    ): Call<SsoLoginResponse>
}
