package bank.telvoro.mobilepay.network.model

/**
 * What the bank allows for one token of a card: resuming a suspended token in the app or through
 * the call center.
 */
data class TokenProfile(
    val resumeToken: Boolean = false,
    val resumeTokenCallCenter: Boolean = false,
)
