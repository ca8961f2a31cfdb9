package bank.telvoro.mobilepay.network.model

/**
 * Why the bank's profile suppresses a function.
 */
enum class UnsupportedReason {
    AUTO_FRAUD_PROTECTION,
    SUPPRESSED_BY_BACKOFFICE,
}
