/*
 * Requests redemption information for one id synchronously when invoked; a missing response body
 * throws NullPointerException.
 */
package com.telvoro.raipay.loyalty.gui.article

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssRedemptionInformation

internal class RedemptionInformationTask(private val id: String) : Function0<BssRedemptionInformation> {
    override fun invoke(): BssRedemptionInformation {
        return BssBase.bssWebservice.getRedemptionInformationSync(id).body()!!
    }
}
