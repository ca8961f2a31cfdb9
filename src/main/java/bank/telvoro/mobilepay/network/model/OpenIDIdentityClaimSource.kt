package bank.telvoro.mobilepay.network.model

/**
 * Where an OpenID identity claim came from: the bank's login center or its mobile app. The
 * analytics events of pairing name the source by [analyticsName].
 */
enum class OpenIDIdentityClaimSource(val analyticsName: String) {
    LOGIN_CENTER("login_center"),
    MOBILE_APPLICATION("mobile_application"),
}
