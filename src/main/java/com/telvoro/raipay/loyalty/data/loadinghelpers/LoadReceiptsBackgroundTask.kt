/*
 * Runs one blocking request for a page of a card's receipts: up to limit entries, starting from
 * startId, or with no start position when startId is null.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceipt

class LoadReceiptsBackgroundTask(
    private val cardId: String,
    private val limit: Int,
    private val startId: String?,
) : () -> ArrayList<BssReceipt>? {
    override fun invoke(): ArrayList<BssReceipt>? {
        val receiptRequest = BssBase.bssWebservice.getReceiptList(cardId, limit, startId)
        // A null body goes straight back to the caller; it is not turned into an exception.
        return receiptRequest.body()
    }
}
