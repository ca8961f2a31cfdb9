package bank.telvoro.mobilepay.network.model

/**
 * Asks the bank to verify an OpenID sign-in. Filled in field by field.
 */
data class OpenIdRequest(
    var idToken: String? = null,
    var refreshToken: String? = null,
    var source: OpenIDIdentityClaimSource? = null,
    var identityProvider: OpenIdIdentityProvider? = null,
    var customer: OpenIDCustomerInfo? = null,
)
