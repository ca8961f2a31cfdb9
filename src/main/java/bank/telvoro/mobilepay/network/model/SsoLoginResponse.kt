package bank.telvoro.mobilepay.network.model

import com.google.gson.annotations.SerializedName

/**
 * Token response of the SSO login (SsoTokenApi.login): the tokens handed on to the pairing in the
 * login intent (PairingActivationService.buildLoginIntent).
 */
data class SsoLoginResponse(
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
)
