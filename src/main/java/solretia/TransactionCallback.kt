/*
 * Receives card transactions with optional merchant, locality and balance details, plus done and
 * cancelled signals; it also extends Releasable.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.MerchantDetail

interface TransactionCallback: Releasable {
    fun onTransaction(
        transaction: CardTransaction, merchantDetail: MerchantDetail?, locality: String?, balance: String?
    )
    fun notifyDone()
    fun notifyCancelled()
}
