/*
 * Activates a card through the security extension plugin inside invoke and returns that card only
 * after activateCardSync has returned it. It then posts a task to the main looper that saves the
 * cached logo image named by the card type's retailer hints. That image step runs later on the
 * main thread and does not hold back the return.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import android.os.Handler
import android.os.Looper

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssRetailerHints
import at.calnoren.bssbase.image.BssImageLoadingHelper

import kotlin.jvm.internal.Lambda

class ActivateSecurityExtensionBackgroundTask(private val cardId: String?, private val username: String?, private val pin: String?) : Lambda<BssCard>(0), () -> BssCard {
    override fun invoke(): BssCard {
        // All three constructor values are asserted non-null here, so a null card id, username or
        // pin throws before the plugin is called.
        val card: BssCard = BssBase.getBssSecurityExtensionPlugin().activateCardSync(this.cardId!!, this.username!!, this.pin!!)
        Handler(Looper.getMainLooper()).post {
            val bssImageLoadingHelper: BssImageLoadingHelper = BssBase.getBssImageLoadingHelper()
            var logoUrl: String? = null
            val cardType: BssCardType? = card.cardType
            val retailerHints: BssRetailerHints? = if (cardType != null) cardType.retailerHints else null
            // logoUrl stays null when the card has no type or the type has no retailer hints, and
            // that null is still passed to persistCachedImage.
            if (cardType != null && retailerHints != null) {
                logoUrl = retailerHints.logoUrl
            }
            bssImageLoadingHelper.persistCachedImage(logoUrl)
        }
        return card
    }
}
