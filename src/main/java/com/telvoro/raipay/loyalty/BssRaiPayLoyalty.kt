package com.telvoro.raipay.loyalty

import android.app.Activity
import android.app.Application
import android.content.Context
import at.calnoren.bssbase.BssBase
import com.telvoro.raipay.loyalty.config.BssRaiPayLoyaltyConfig
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.entities.BssAppInfo
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySection
import com.telvoro.raipay.loyalty.utils.BssDataResetUtils
import com.telvoro.raipay.loyalty.utils.BssUtils

/**
 * Entry point of the loyalty SDK for the host app: initialise with the loyalty id and the
 * configuration, reset all loyalty data, and a listener the host uses to follow focus changes and
 * to decide on redirections out of the app.
 */
object BssRaiPayLoyalty {

    interface BssCustomerRedirectionDecisionCallback {
        fun onDecision(accepted: Boolean)
    }

    interface BssPresenceUpdateListener {
        /** The SDK is about to hand the focus to another app or screen. */
        fun onPrepareFocusChange()

        /** The SDK wants to redirect the customer out of the app; the host decides. */
        fun onPrepareCustomerRedirection(callback: BssCustomerRedirectionDecisionCallback)
    }

    @JvmStatic
    var bssPresenceUpdateListener: BssPresenceUpdateListener? = null

    /**
     * Sets up the base library, then stores the loyalty id and the configuration. The host gives
     * no salt; the base library's authentication refuses an empty one (initManagerSync), so the
     * package name is used, the same value its encryption falls back to.
     */
    @JvmStatic
    fun init(application: Application, loyaltyId: String, config: BssRaiPayLoyaltyConfig) {
        val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        // The app type is read from the loyalty preferences, which need the base library's context.
        BssBase.appContext = application.applicationContext
        BssBase.setUp(application, BssRaiPaySharedPreferences.instance.appType, application.packageName, false, version)
        BssUtils.saveLoyaltyId(loyaltyId)
        BssUtils.saveConfigurations(config)
    }

    /** For the host's Java callers: the listener that follows focus changes and redirections. */
    @JvmStatic
    fun setPresenceUpdateListener(listener: BssPresenceUpdateListener?) {
        bssPresenceUpdateListener = listener
    }

    /** The loyalty tab's content: the card list the host puts into its section container. */
    @JvmStatic
    fun getLoyaltySection(activity: Activity): BssLoyaltySection = BssLoyaltySection()

    /** True once init has run in this process and a loyalty id is stored. */
    @JvmStatic
    fun isInitialized(context: Context): Boolean {
        if (BssBase.getAppContext() == null) return false
        return !BssUtils.loyaltyId.isNullOrEmpty()
    }

    /** Wipes the base library's and the loyalty SDK's stored data. */
    @JvmStatic
    fun reset(activity: Activity) {
        BssBase.resetBssBase()
        BssDataResetUtils.clearRaiPayData(activity.applicationContext)
    }

    @JvmStatic
    fun getSDKVersion(): String? = BssAppInfo.getAppInfo().bssBaseLibrary
}
