package bank.telvoro.mobilepay.network.model

/**
 * The result of an OpenID verification; the identity is null when no customer was matched.
 */
data class VerificationOpenIdResponse(
    val verifiedCustomerIdentity: VerifiedCustomerIdentity?,
)
