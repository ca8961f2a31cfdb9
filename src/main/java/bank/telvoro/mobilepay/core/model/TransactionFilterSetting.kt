/*
 * Lists the transaction filter options, each carrying a setting key string and a label resource.
 */
package bank.telvoro.mobilepay.core.model

import solretia.StringRes
enum class TransactionFilterSetting(val settingName: String, val filterTextRes: Int) {

	WALLET_ONLY(
		settingName = "TRANSACTION_FILTER_WALLET_ONLY",
		filterTextRes = StringRes.walletOnly
	),

	ALL_TRANSACTIONS(
		settingName = "TRANSACTION_FILTER_ALL_TRANSACTIONS",
		filterTextRes = StringRes.allTransactions
	),

	;

	companion object
}
