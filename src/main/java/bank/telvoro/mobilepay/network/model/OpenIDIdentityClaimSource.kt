package bank.telvoro.mobilepay.network.model

/**
 * Where an OpenID identity claim came from: the bank's login center or its mobile app.
 */
enum class OpenIDIdentityClaimSource {
    LOGIN_CENTER,
    MOBILE_APPLICATION,
}
