/*
 * Runs a blocking search over one card's receipts with a text query and returns the matches, or
 * null when the response has no body.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceipt

class LoadSearchReceiptsTask(
    private val cardId: String,
    private val searchString: String,
) : () -> ArrayList<BssReceipt>? {
    override fun invoke(): ArrayList<BssReceipt>? {
        val searchReceiptsRequest =
            BssBase.bssWebservice.searchReceipts(cardId, searchString)
        return searchReceiptsRequest.body()
    }
}
