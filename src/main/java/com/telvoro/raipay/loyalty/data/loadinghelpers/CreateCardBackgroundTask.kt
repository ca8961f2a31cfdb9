/*
 * Creates a card in strict order: it uploads the card's images, sends the create request and
 * fetches the new card from the location in the response headers. It then builds the card's
 * barcode and returns the fetched card. Like the activation task, it posts saving of the retailer
 * logo image to the main looper after the card is loaded.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import android.os.Handler
import android.os.Looper

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssCreateCard
import at.calnoren.bssbase.data.entities.BssRetailerHints
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity

import okhttp3.Headers

import kotlin.jvm.internal.Lambda

class CreateCardBackgroundTask(private val card: BssCard?) : Lambda<BssCard>(0), () -> BssCard {
    override fun invoke(): BssCard {
        BaseEditCardActivity.uploadImagesToServiceSync(this.card!!)
        // Only the headers of the create response are kept; the card body used from here on comes
        // from the follow-up fetch.
        val headers: Headers = BssBase.getBssWebservice().createCardSync(BssCreateCard.getFromCard(this.card!!)).headers()
        // The fetch needs the location header from the create call, so it cannot come first; a
        // missing location throws at the non-null assertion, and a null body fails the cast.
        val card: BssCard = BssBase.getBssWebservice().getCardSync(BssBase.getBssWebservice().getLocationStringFromHeaders(headers)!!).body() as BssCard
        // The barcode is built for the fetched card, not for the card passed in.
        BaseEditCardActivity.createBarcodeForCardSync(card)
        Handler(Looper.getMainLooper()).post {
            val bssImageLoadingHelper: BssImageLoadingHelper = BssBase.getBssImageLoadingHelper()
            var logoUrl: String? = null
            val cardType: BssCardType? = card.cardType
            val retailerHints: BssRetailerHints? = if (cardType != null) cardType.retailerHints else null
            if (cardType != null && retailerHints != null) {
                logoUrl = retailerHints.logoUrl
            }
            bssImageLoadingHelper.persistCachedImage(logoUrl)
        }
        return card
    }
}
