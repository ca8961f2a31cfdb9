/*
 * Utility functions for the loyalty module. Configuration is persisted in
 * BssRaiPaySharedPreferences, which acts as the shared state here: saveConfigurations writes it,
 * and applyConfigurations, logConfiguration and reInitLoyaltySdk read it back. The UI helpers
 * convert dp, read display size and density, and decide whether a stored 1D barcode bitmap, with
 * its quiet zone added and scaled by density, fills the card details dialog.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeImage
import at.calnoren.bssbase.data.entities.BssBarcodeTypeEnum
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.BssRaiPayLoyalty
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.config.BssRaiPayEnvironment
import com.telvoro.raipay.loyalty.config.BssRaiPayLoyaltyConfig
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import androidx.core.content.ContextCompat
import java.util.HashMap
import java.util.Locale
import java.util.Objects

object BssUtils {
    /**
     * Returns the ISO country code from base in upper case, or an empty string if none is set.
     */
    val isoCountryCode: String
        get() {
            // Only the nullable ISO code from BssBase is ever assigned here. A null code stays
            // null through the safe-call uppercase and is returned as "".
            val countryCode: String?
            var isoCountryCode: String? = BssBase.bssCountryUtils.getISOCountryCode()
            countryCode = isoCountryCode
            isoCountryCode = countryCode?.uppercase(Locale.ROOT)
            return isoCountryCode ?: ""
        }

    val loyaltyId: String?
        get() = BssRaiPaySharedPreferences.instance.loyaltyId
    //-----------------------------------------------------------------------------------------
    // Configuration
    //-----------------------------------------------------------------------------------------
    /**
     * Saves the config and updates base configuration.
     *
     * @param config saves in prefs to apply to next init.
     */
    fun saveConfigurations(config: BssRaiPayLoyaltyConfig?) {
        // A null config is ignored, so preferences, logging and the server URL stay as they were.
        if (config != null) {
            BssRaiPaySharedPreferences.instance.configEnvironment = config.environment.name
            BssRaiPaySharedPreferences.instance.isConfigLogEnabled = config.loggingEnabled
            // The preferences must be written first, because applyConfigurations and
            // logConfiguration read their values from the preferences and not from config.
            applyConfigurations()
            logConfiguration()
        }
    }

    /**
     * Reloads loyalty with config saved in preferences.
     */
    fun reInitLoyaltySdk(activity: Activity) {
        // The loyalty ID is captured before reset runs, so init receives the value stored
        // beforehand. A null ID is passed to init as "".
        val backupLoyaltyId = loyaltyId
        // The environment and log flag come from the preferences, so this rebuilds whatever
        // saveConfigurations last stored.
        val loyaltyConfig = BssRaiPayLoyaltyConfig(
            BssRaiPayEnvironment.fromName(BssRaiPaySharedPreferences.instance.configEnvironment),
            BssRaiPaySharedPreferences.instance.isConfigLogEnabled
        )
        BssRaiPayLoyalty.reset(activity)
        BssRaiPayLoyalty.init(
            activity.application,
            backupLoyaltyId ?: "",
            loyaltyConfig
        )
    }

    /**
     * Logs the configuration that was applied.
     */
    private fun logConfiguration() {
        // A HashMap does not fix an iteration order, so the order of its entries in the logged
        // text can vary.
        val loggingMap: MutableMap<String, Any?> = HashMap()
        val configEnvironment = BssRaiPaySharedPreferences.instance.configEnvironment
        // Each character below is derived by xor from one already assigned in the same array. An
        // assignment therefore cannot be moved above the one it reads from. The same holds for
        // each later array in this method.
        val firstKey = CharArray(11)
        firstKey[0] = (0x52f4 xor 0x5291).toChar()
        firstKey[10] = (firstKey[0].code xor 0x11).toChar()
        firstKey[1] = (firstKey[10].code xor 0x1a).toChar()
        firstKey[2] = (firstKey[0].code xor 0x13).toChar()
        firstKey[9] = (firstKey[1].code xor 0).toChar()
        firstKey[3] = (firstKey[9].code xor 7).toChar()
        firstKey[5] = (firstKey[9].code xor 1).toChar()
        firstKey[4] = (firstKey[9].code xor 0x1c).toChar()
        firstKey[7] = (firstKey[4].code xor 0x1f).toChar()
        firstKey[6] = (firstKey[5].code xor 1).toChar()
        firstKey[8] = (firstKey[6].code xor 0xb).toChar()
        loggingMap[String(firstKey).intern()] = configEnvironment
        val configLogEnabled = BssRaiPaySharedPreferences.instance.isConfigLogEnabled
        val secondKey = CharArray(14)
        secondKey[6] = (0x1e1d xor 0x1e7a).toChar()
        secondKey[1] = (secondKey[6].code xor 8).toChar()
        secondKey[5] = (secondKey[6].code xor 9).toChar()
        secondKey[8] = (secondKey[1].code xor 1).toChar()
        secondKey[7] = (secondKey[5].code xor 0x2b).toChar()
        secondKey[0] = (secondKey[1].code xor 3).toChar()
        secondKey[13] = (secondKey[7].code xor 0x21).toChar()
        secondKey[12] = (secondKey[7].code xor 0x20).toChar()
        secondKey[2] = (secondKey[7].code xor 0x22).toChar()
        secondKey[4] = (secondKey[0].code xor 5).toChar()
        secondKey[11] = (secondKey[2].code xor 0xb).toChar()
        secondKey[9] = (secondKey[7].code xor 0x24).toChar()
        secondKey[10] = (secondKey[0].code xor 0xe).toChar()
        secondKey[3] = (secondKey[0].code xor 0xb).toChar()
        // The logged map holds three entries: the stored environment name, the logging flag and
        // the app type, all read from the preferences.
        loggingMap[String(secondKey).intern()] = configLogEnabled
        val appType = BssRaiPaySharedPreferences.instance.appType
        val thirdKey = CharArray(7)
        thirdKey[6] = (0x15ea xor 0x158f).toChar()
        thirdKey[2] = (thirdKey[6].code xor 0x15).toChar()
        thirdKey[4] = (thirdKey[2].code xor 9).toChar()
        thirdKey[0] = (thirdKey[4].code xor 0x18).toChar()
        thirdKey[5] = (thirdKey[4].code xor 9).toChar()
        thirdKey[1] = (thirdKey[5].code xor 0).toChar()
        thirdKey[3] = (thirdKey[5].code xor 0x24).toChar()
        loggingMap[String(thirdKey).intern()] = appType
        val messagePrefix = CharArray(43)
        messagePrefix[12] = (0x3009 xor 0x3068).toChar()
        messagePrefix[39] = (messagePrefix[12].code xor 4).toChar()
        messagePrefix[4] = (messagePrefix[12].code xor 0).toChar()
        messagePrefix[0] = (messagePrefix[4].code xor 0x23).toChar()
        messagePrefix[7] = (messagePrefix[0].code xor 0x23).toChar()
        messagePrefix[34] = (messagePrefix[4].code xor 0xf).toChar()
        messagePrefix[27] = (messagePrefix[7].code xor 6).toChar()
        messagePrefix[8] = (messagePrefix[34].code xor 0x17).toChar()
        messagePrefix[24] = (messagePrefix[34].code xor 0).toChar()
        messagePrefix[26] = (messagePrefix[27].code xor 0xe).toChar()
        messagePrefix[17] = (messagePrefix[26].code xor 0).toChar()
        messagePrefix[23] = (messagePrefix[17].code xor 6).toChar()
        messagePrefix[9] = (messagePrefix[8].code xor 0x35).toChar()
        messagePrefix[16] = (messagePrefix[8].code xor 0x57).toChar()
        messagePrefix[14] = (messagePrefix[16].code xor 0x5a).toChar()
        messagePrefix[36] = (messagePrefix[27].code xor 0x14).toChar()
        messagePrefix[5] = (messagePrefix[16].code xor 0x47).toChar()
        messagePrefix[15] = (messagePrefix[14].code xor 0xd).toChar()
        messagePrefix[33] = (messagePrefix[24].code xor 1).toChar()
        messagePrefix[1] = (messagePrefix[4].code xor 0x12).toChar()
        messagePrefix[35] = (messagePrefix[4].code xor 0x41).toChar()
        messagePrefix[2] = (messagePrefix[17].code xor 0x1a).toChar()
        messagePrefix[6] = (messagePrefix[7].code xor 0x31).toChar()
        messagePrefix[18] = (messagePrefix[17].code xor 7).toChar()
        messagePrefix[42] = (messagePrefix[14].code xor 0x54).toChar()
        messagePrefix[22] = (messagePrefix[5].code xor 0xa).toChar()
        messagePrefix[41] = (messagePrefix[1].code xor 0x49).toChar()
        messagePrefix[37] = (messagePrefix[35].code xor 0x41).toChar()
        messagePrefix[30] = (messagePrefix[7].code xor 0).toChar()
        messagePrefix[19] = (messagePrefix[23].code xor 6).toChar()
        messagePrefix[31] = (messagePrefix[14].code xor 0).toChar()
        messagePrefix[20] = (messagePrefix[37].code xor 0x15).toChar()
        messagePrefix[3] = (messagePrefix[14].code xor 0x26).toChar()
        messagePrefix[28] = (messagePrefix[33].code xor 0x1a).toChar()
        messagePrefix[25] = (messagePrefix[19].code xor 0xf).toChar()
        messagePrefix[13] = (messagePrefix[4].code xor 0xd).toChar()
        messagePrefix[38] = (messagePrefix[17].code xor 0x1f).toChar()
        messagePrefix[32] = (messagePrefix[0].code xor 0x2b).toChar()
        messagePrefix[10] = (messagePrefix[23].code xor 0).toChar()
        messagePrefix[11] = (messagePrefix[4].code xor 0x18).toChar()
        messagePrefix[29] = (messagePrefix[6].code xor 0x22).toChar()
        messagePrefix[40] = (messagePrefix[37].code xor 5).toChar()
        messagePrefix[21] = (messagePrefix[42].code xor 8).toChar()
        val messageSuffix = charArrayOf((0x5411 xor 0x5438).toChar())
        // The logged line is the prefix text, then the map's toString, then the single suffix
        // character.
        BssBase.bssLogger.log(String(messagePrefix).intern() + loggingMap + String(messageSuffix).intern())
    }

    /**
     * Applies the saved config to logging and the server URL.
     */
    private fun applyConfigurations() {
        // Logging is switched on or off before the URL is resolved.
        BssBase.bssLogger.enableLogs(BssRaiPaySharedPreferences.instance.isConfigLogEnabled)
        var backendUrl = BssRaiPaySharedPreferences.instance.forcedServerUrl
        // A forced URL that is null or empty falls back to the URL of the stored environment. A
        // non-empty forced URL overrides that environment.
        if (TextUtils.isEmpty(backendUrl)) {
            backendUrl =
                BssRaiPayEnvironment.fromName(BssRaiPaySharedPreferences.instance.configEnvironment).url
        }
        // If both the forced URL and the environment URL are null, the !! throws a
        // NullPointerException.
        BssAuthenticationUtils.setServerUrl(backendUrl!!)
    }

    fun saveLoyaltyId(loyaltyId: String) {
        BssRaiPaySharedPreferences.instance.loyaltyId = loyaltyId
    }

    /**
     * The input must not be empty, or names[0] throws. Only the first space counts. For example,
     * "anna maria lee" gives "AM", "anna" gives "A", and "anna " gives "A" because nothing follows
     * its space.
     */
    fun getTwoCapitalLettersFromFirstTwoWordsFromString(firstLastName: String): String {
        val names = firstLastName.toCharArray()
        var nameLetter = "" + names[0].uppercaseChar()

        if (firstLastName.indexOf(' ') != -1 && firstLastName.indexOf(' ') + 1 < firstLastName.length) {
            nameLetter += firstLastName.toCharArray()[firstLastName.indexOf(' ') + 1].uppercaseChar()
        }
        return nameLetter
    }

    //----------------------------------------------------------------------------------------------
    // UI Utitlities
    //----------------------------------------------------------------------------------------------
    /**
     * Some times, when we need to use the specified dp in Java code and we want to use it in pixels.
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into
     * pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    fun dpToPixel(dp: Int): Int {
        // The density comes from the system resources, not from an activity. The result is
        // truncated toward zero, so 10 dp at density 2.625 gives 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Returns the width of the display in pixels.
     *
     * @param activity Activity instance
     * @return Display Screen width in pixels
     */
    fun getDisplayWithInPx(activity: Activity): Int {
        // Width and height are read from the default display's metrics on each call.
        val display = activity.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Returns the height of the display in pixels.
     *
     * @param activity Activity instance
     * @return Display Screen height in pixels
     */
    fun getDisplayHeightInPx(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun getCardDetailsDialogWidthInPixels(activity: Activity): Int {
        val displayWidthInPx = getDisplayWithInPx(activity)
        // The integer division runs before the multiply, so the remainder is dropped. Both 1080
        // and 1085 give 108 * 9.5 = 1026.
        return (displayWidthInPx / 10 * 9.5f).toInt()
    }

    private fun getDPI(context: Context): Int {
        // Only the horizontal density is used, truncated to an int.
        return context.resources.displayMetrics.xdpi.toInt()
    }

    fun isBarcodeImageToBig(card: BssCard, activity: Activity): Boolean {
        // A card with a null or empty barcode number is never too big. Otherwise the card ID must
        // be non-null, or requireNonNull throws, and that ID is used to load the stored image from
        // the database.
        if (!TextUtils.isEmpty(card.barcodeNumber)) {
            val barcodeImage =
                BssBase.bssDatabase.getBarcodeImage(Objects.requireNonNull(card.id) as String)
            return isBarcodeImageToBig(barcodeImage, card.barcodeType, activity)
        }
        return false
    }

    fun isBarcodeImageToBig(
        loyaltyBarcodeImage: BssBarcodeImage?,
        loyaltyBarcodeType: BssBarcodeTypeEnum?, activity: Activity
    ): Boolean {
        // A missing image or missing bytes returns false before the type is checked. Only with
        // image bytes present must the type be non-null, or the !! throws.
        if (loyaltyBarcodeImage == null || loyaltyBarcodeImage.barcodeImage == null) return false
        if (loyaltyBarcodeType!!.is2DBarcode) return false

        // The bitmap is decoded only to read its pixel width.
        val bitmap = BitmapFactory
            .decodeByteArray(loyaltyBarcodeImage.barcodeImage, 0, loyaltyBarcodeImage.barcodeImage!!.size)
        // The limit is 85% of the dialog width. For a 1080 px display this is 1026 * 0.85 = 872.1.
        val maxWith = getCardDetailsDialogWidthInPixels(activity) * 0.85f
        // Continuing the example with a 200 px bitmap: the quiet zone is about 39.6, so the needed
        // width is about 239.6.
        var neededWidth: Float = bitmap.width + getQuietZoneForBarcode(
            maxWith,
            bitmap.width.toFloat()
        )
        val dpi = getDPI(activity).toFloat()
        // The dpi is truncated to a whole number before these checks. Anything at or below 120,
        // and anything above 999 leave the width unscaled.
        if (120 < dpi && dpi <= 239) {
            neededWidth *= 2
        }
        if (240 <= dpi && dpi <= 359) {
            neededWidth *= 3
        }
        if (360 <= dpi && dpi <= 479) {
            neededWidth *= 4
        }
        if (480 <= dpi && dpi <= 999) {
            neededWidth *= 5
        }
        return neededWidth >= maxWith
    }

    fun getPrimaryColorBranding(context: Context): Int {
        // Both branding colors are read from the module's color resources through ContextCompat,
        // in the given context.
        return ContextCompat.getColor(context, R.color.tpmwColorPrimary)
    }

    fun getOnPrimaryColorBranding(context: Context): Int {
        return ContextCompat.getColor(context, R.color.tpmwColorOnPrimary)
    }

    fun getAppName(context: Context): String {
        var appName: String
        // Without an application context the name is "". A label resource ID of 0 means no label
        // resource, so the non-localized label is used instead.
        if (context.applicationContext != null) {
            val applicationInfo = context.applicationContext.applicationInfo
            if (applicationInfo.labelRes == 0) appName =
                applicationInfo.nonLocalizedLabel.toString() else {
                appName = context.applicationContext.getString(applicationInfo.labelRes)
            }
            return appName
        }
        return ""
    }

    /**
     * The fixed 10 px margin is scaled by the ratio of the allowed width to the barcode width plus
     * both margins. For 872.1 and 200 this is 10 * 872.1 / 220 ≈ 39.6. A narrower barcode
     * therefore gets a larger margin.
     */
    private fun getQuietZoneForBarcode(maxWidthOfBarcode: Float, barcodeWidth: Float): Float {
        val defaultQuietZoneMargin = 10
        val quietzoneInPx = barcodeWidth + 2 * defaultQuietZoneMargin
        return defaultQuietZoneMargin * (maxWidthOfBarcode / quietzoneInPx)
    }
}
