package bank.telvoro.mobilepay.network.model

/**
 * Ends the session with the bank, with the reason why.
 */
data class SessionV2TerminateRequest(
    val reason: String,
)
