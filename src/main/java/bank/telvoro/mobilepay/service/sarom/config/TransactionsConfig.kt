/*
 * Holds transaction list settings as read-only values: a filter switch and its default, a list
 * limit switch and its limit, and a time zone.
 */
package bank.telvoro.mobilepay.service.sarom.config

import bank.telvoro.mobilepay.core.model.TransactionFilterSetting

data class TransactionsConfig(
    val filterEnabled: Boolean,
    val filterDefault: TransactionFilterSetting,
    val listLimitEnabled: Boolean,
    val listLimit: Int,
    val timeZone: String
)
