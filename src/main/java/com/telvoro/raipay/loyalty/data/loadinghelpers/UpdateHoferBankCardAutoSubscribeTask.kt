/*
 * Sets the automatic bank-card subscription flag for one card with a blocking call and returns the
 * body, which is always of type Void.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase

class UpdateHoferBankCardAutoSubscribeTask(private val cardId: String, private val autoSubscribe: Boolean): () -> Void? {
    override fun invoke(): Void? {
        val request = BssBase.bssWebservice.updateHoferCardBankCardsAutoSubscribeWithCardId(cardId, autoSubscribe)
        return request.body()
    }
}
