package bank.telvoro.mobilepay.network.model

/**
 * The customer the bank matched to a verified sign-in.
 */
data class VerifiedCustomerIdentity(
    val bankCustomerId: String?,
)
