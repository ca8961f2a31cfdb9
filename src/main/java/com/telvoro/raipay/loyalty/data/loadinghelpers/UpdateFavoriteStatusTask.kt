/*
 * Sets or clears the favourite flag on one receipt of a card with a blocking request. It returns
 * the receipt details from the response body, or null when there is none.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.entities.receipt.BssReceiptFavorite

class UpdateFavoriteStatusTask(
    private val favorite: Boolean,
    private val cardId: String,
    private val receiptId: String,
) : () -> ArrayList<BssReceiptDetail>? {
    override fun invoke(
    ): ArrayList<BssReceiptDetail>? {
        // The boolean is wrapped in a request object because the webservice call takes that type,
        // not a bare flag.
        val bssReceiptFavorite = BssReceiptFavorite(favorite)

        val favoriteStatusUpdateRequest =
            BssBase.bssWebservice
                .updateFavoriteStatus(
                    cardId,
                    receiptId,
                    bssReceiptFavorite,
                )
        return favoriteStatusUpdateRequest.body()
    }
}
