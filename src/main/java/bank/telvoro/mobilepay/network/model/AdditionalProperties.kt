package bank.telvoro.mobilepay.network.model

/**
 * One named extra value of a card's profile; [type] tells what it is about.
 */
data class AdditionalProperties(
    val type: PropertyDomain?,
    val name: String?,
    val value: String?,
)
