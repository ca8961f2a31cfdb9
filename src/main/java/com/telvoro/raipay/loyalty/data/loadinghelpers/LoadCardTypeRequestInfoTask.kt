/*
 * Fetches the request info that tells whether a card type can be requested; a null id throws, and
 * so does a null body at the cast to the non-null type.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo

import kotlin.jvm.internal.Lambda

class LoadCardTypeRequestInfoTask(private val cardTypeId: String?) : Lambda<BssCardTypeRequestInfo>(0), () -> BssCardTypeRequestInfo {
    override fun invoke(): BssCardTypeRequestInfo {
        return BssBase.getBssWebservice().getCardtypeRequestableSync(this.cardTypeId!!).body() as BssCardTypeRequestInfo
    }
}
