/*
 * Fetches one card by id; casting the body to the non-null card type makes a null body throw
 * instead of returning null.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard

import kotlin.jvm.internal.Lambda

class LoadCardBackgroundTask(private val idCard: String?) : Lambda<BssCard>(0), () -> BssCard {
    override fun invoke(): BssCard {
        return BssBase.getBssWebservice().getCardSync(this.idCard!!).body() as BssCard
    }
}
