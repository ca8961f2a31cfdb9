package bank.telvoro.mobilepay.network.model

/**
 * The session the bank opened for this app instance.
 */
data class SessionV2Initialization(
    val sessionId: String,
)
