/*
 * Stores one key-value setting through a blocking call and returns the response body, which is
 * always of type Void.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase

class SetSettingTask(
    private val key: String,
    private val value: String,
) : () -> Void? {
    override fun invoke() =
        BssBase.bssWebservice
            .setSetting(key, value).body()
}
