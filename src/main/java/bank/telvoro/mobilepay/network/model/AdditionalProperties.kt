package bank.telvoro.mobilepay.network.model

/**
 * One named extra value of a card's profile.
 */
data class AdditionalProperties(
    val name: String?,
    val value: String?,
)
