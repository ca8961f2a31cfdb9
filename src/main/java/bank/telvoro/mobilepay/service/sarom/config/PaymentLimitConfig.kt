/*
 * Immutable holder for payment limits, a local currency code, and how often and with what timeout
 * prolonging is allowed.
 */
package bank.telvoro.mobilepay.service.sarom.config

data class PaymentLimitConfig(
    val cumulative1: Int,
    val cumulative2: Int,
    val cumulativeDaily: Int,
    val localCurrency: String,
    val prolongAllowedCount: Int,
    val prolongTimeout: Int,
)
