package bank.telvoro.mobilepay.network.model

/**
 * The bank whose identity provider signed the customer in. Intents carry the ordinal.
 */
enum class OpenIdIdentityProvider {
    RBGA,
    HYPO,
}
