/*
 * Sends a receipt stub for a card to the webservice and discards the response body; a null card id
 * or receipt throws at its assertion.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub

import kotlin.jvm.internal.Lambda

class CreateReceiptBackgroundTask(private val cardId: String?, private val receipt: BssReceiptStub?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        BssBase.getBssWebservice().createReceipt(this.cardId!!, this.receipt!!).body()
    }
}
