package bank.telvoro.mobilepay.network.model

/**
 * One function set-up of the bank's profile: whether [functionType] is supported, and if not,
 * why.
 */
data class FunctionalSetup(
    val functionType: FunctionalType?,
    val supported: Boolean,
    val unsupportedInfo: UnsupportedInfo? = null,
)
