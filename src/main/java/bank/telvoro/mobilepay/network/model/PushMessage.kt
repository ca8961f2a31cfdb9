package bank.telvoro.mobilepay.network.model

/**
 * A push message from the bank that blocks the app; its title and text are shown on the blocked
 * screen (PushMessageBinder), each falling back to a default text when null.
 */
data class PushMessage(
    val title: String? = null,
    val message: String? = null,
)
