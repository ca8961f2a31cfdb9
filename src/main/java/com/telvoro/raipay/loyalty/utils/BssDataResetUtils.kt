/*
 * Offers two ways of wiping local data: one recreates both databases, and the other clears RaiPay
 * preferences and deletes its database.
 */
package com.telvoro.raipay.loyalty.utils

import android.content.Context
import at.calnoren.bssbase.BssBase
import com.telvoro.raipay.loyalty.data.BssRaiPayDatabaseHelper
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences

object BssDataResetUtils {

    fun resetBssData(appContext: Context) {

        // A failure here is only logged, so the auth reset and first-start flag below still run.
        try {
            BssBase.getBssDatabaseHelper(appContext).recreateDatabase()
            BssRaiPayDatabaseHelper.getInstance(appContext).recreateDatabase()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }

        BssAuthenticationUtils.resetAuthDone()
        BssBase.getBssConfigurationUtil().isFirstAppStartUpdate = true

    }

    /**
     * Unlike resetBssData, this leaves the BssBase database untouched.
     */
    fun clearRaiPayData(appContext: Context) {
        val sharedPreferences = BssRaiPaySharedPreferences.getInstance()
        sharedPreferences.reset()

        try {
            BssRaiPayDatabaseHelper.getInstance(appContext).deleteDatabase(appContext)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }

        BssAuthenticationUtils.resetAuthDone()
        BssBase.getBssConfigurationUtil().isFirstAppStartUpdate = true
    }

}
