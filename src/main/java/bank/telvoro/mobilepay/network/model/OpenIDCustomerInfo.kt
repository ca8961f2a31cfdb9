package bank.telvoro.mobilepay.network.model

/**
 * The customer's name and e-mail as the identity provider gave them; each may be null.
 */
data class OpenIDCustomerInfo(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)
