/*
 * Deletes one receipt of a card through the webservice and ignores the body; a null card or
 * receipt id throws.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase

import kotlin.jvm.internal.Lambda

class DeleteReceiptBackgroundTask(private val cardId: String?, private val receiptId: String?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        BssBase.getBssWebservice().deleteReceipt(this.cardId!!, this.receiptId!!).body()
    }
}
