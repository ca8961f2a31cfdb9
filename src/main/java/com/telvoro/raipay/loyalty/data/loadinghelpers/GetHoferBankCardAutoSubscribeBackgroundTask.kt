/*
 * Fetches the bank card auto subscribe entry for a card id and returns the response body
 * unchanged, so callers can get null; a null card id throws before the request.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssHoferBankCardAutoSubscribe

import kotlin.jvm.internal.Lambda

class GetHoferBankCardAutoSubscribeBackgroundTask(private val cardId: String?) : Lambda<BssHoferBankCardAutoSubscribe?>(0), () -> BssHoferBankCardAutoSubscribe? {
    override fun invoke(): BssHoferBankCardAutoSubscribe? {
        return BssBase.getBssWebservice().getHoferCardBankCardsAutoSubscribeWithCardId(this.cardId!!).body()
    }
}
