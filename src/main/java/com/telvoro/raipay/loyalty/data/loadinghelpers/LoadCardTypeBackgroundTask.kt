/*
 * Fetches one card type by preview id; a null id throws at the assertion, and a null body fails
 * the cast to the non-null type.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardType

import kotlin.jvm.internal.Lambda

class LoadCardTypeBackgroundTask(private val cardTypePreviewId: String?) : Lambda<BssCardType>(0), () -> BssCardType {
    override fun invoke(): BssCardType {
        return BssBase.getBssWebservice().getCardtypeSync(this.cardTypePreviewId!!).body() as BssCardType
    }
}
