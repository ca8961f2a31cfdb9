/*
 * Singleton task that fetches the settings list and returns the response body cast to a nullable
 * list, so a null body comes back as null.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssSetting

import kotlin.jvm.internal.Lambda

object GetSettingsBackgroundTask : Lambda<ArrayList<BssSetting?>?>(0), () -> ArrayList<BssSetting?>? {
    override fun invoke(): ArrayList<BssSetting?>? {
        return BssBase.getBssWebservice().getSettings().body() as ArrayList<BssSetting?>?
    }
}
