/*
 * Fetches one setting by key and returns the response body, which may be null; the key is non-null
 * by type, so no assertion is needed.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssSetting

import kotlin.jvm.internal.Lambda

class GetSettingBackgroundTask(private val key: String) : Lambda<BssSetting?>(0), () -> BssSetting? {
    override fun invoke(): BssSetting? {
        return BssBase.getBssWebservice().getSetting(this.key).body()
    }
}
