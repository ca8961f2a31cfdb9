package bank.telvoro.mobilepay.network.model

/**
 * What an extra property of a card's profile is about.
 */
enum class PropertyDomain {
    HELPLINE,
}
