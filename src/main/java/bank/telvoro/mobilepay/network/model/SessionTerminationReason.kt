package bank.telvoro.mobilepay.network.model

/**
 * Why the app ends the user's session with the bank (sent with the session termination request).
 */
enum class SessionTerminationReason {
    SESSION_EXPIRED,
    BE_TOKEN_UPDATE_FAILED,
    VIOLATION,
    BACKGROUND;

    /** The reason as sent in the termination request: the constant's name. */
    val reason: String get() = name
}
