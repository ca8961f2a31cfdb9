/*
 * Deletes a card by id through the webservice and ignores the response body; a null id throws.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase

import kotlin.jvm.internal.Lambda

class DeleteCardBackgroundTask(private val cardId: String?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        BssBase.getBssWebservice().deleteCardSync(this.cardId!!).body()
    }
}
