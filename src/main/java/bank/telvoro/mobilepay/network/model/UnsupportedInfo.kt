package bank.telvoro.mobilepay.network.model

import java.util.Date

/**
 * Why and for when the bank's profile suppresses a function; fraud protection applies only
 * between [unsupportedFrom] and [unsupportedTo].
 */
data class UnsupportedInfo(
    val unsupportedReason: UnsupportedReason? = null,
    val unsupportedFrom: Date? = null,
    val unsupportedTo: Date? = null,
)
