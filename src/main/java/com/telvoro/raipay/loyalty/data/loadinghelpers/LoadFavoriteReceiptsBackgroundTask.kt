/*
 * Fetches a card's favorite receipts and returns the body cast to a nullable list, so a null body
 * yields null; a null card id throws.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail

import kotlin.jvm.internal.Lambda

class LoadFavoriteReceiptsBackgroundTask(private val cardId: String?) : Lambda<ArrayList<BssReceiptDetail?>?>(0), () -> ArrayList<BssReceiptDetail?>? {
    override fun invoke(): ArrayList<BssReceiptDetail?>? {
        return BssBase.getBssWebservice().getFavoriteReceiptList(this.cardId!!).body() as ArrayList<BssReceiptDetail?>?
    }
}
