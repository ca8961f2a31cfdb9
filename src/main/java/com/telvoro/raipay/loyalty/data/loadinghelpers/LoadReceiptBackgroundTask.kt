/*
 * Fetches one receipt's detail for a card; a null card or receipt id throws, and a null body fails
 * the cast to the non-null detail type.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail

import kotlin.jvm.internal.Lambda

class LoadReceiptBackgroundTask(private val cardId: String?, private val receiptId: String?) : Lambda<BssReceiptDetail>(0), () -> BssReceiptDetail {
    override fun invoke(): BssReceiptDetail {
        return BssBase.getBssWebservice().getReceiptDetail(this.cardId!!, this.receiptId!!).body() as BssReceiptDetail
    }
}
