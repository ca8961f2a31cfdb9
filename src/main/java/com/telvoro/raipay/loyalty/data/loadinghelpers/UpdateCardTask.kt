/*
 * Saves an edited card in a fixed order: upload images, send the update, reload the card, then
 * build its barcode. The reloaded card is returned in place of the one passed in.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCreateCard
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity

class UpdateCardTask(
    private val card: BssCard,
) : () -> BssCard {
    override fun invoke(): BssCard {
        // Images go up before the update request is sent.
        BaseEditCardActivity.uploadImagesToServiceSync(card)

        BssBase.bssWebservice
            .updateCardSync(card.id!!, BssCreateCard.getFromCard(card))

        // Reload the card from the service after the update
        val cardCall =
            BssBase.bssWebservice.getCardSync(card.id!!)
        val newCard = cardCall.body()

        // The orderIndex from the local card is copied onto the reloaded one, so the reload does
        // not change the card's saved position.
        newCard?.orderIndex = card.orderIndex

        // A null reload throws here, before the barcode is built.
        BaseEditCardActivity.createBarcodeForCardSync(newCard!!)
        return newCard
    }
}
