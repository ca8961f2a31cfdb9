/*
 * Collects a snapshot of client, user, server and build details into a BssAppInfo value, and can
 * render that snapshot as one labelled line of text. getAppInfo fills every property from
 * BssMobileClient, BssBase and BssUtils plus a few fixed strings. getAppInfoString calls
 * getAppInfo on each use and writes a leading label and fourteen further labels, each followed by
 * its value, with the separator between items. The fixed strings, the labels and the build system
 * name are rebuilt at run time from XOR chains over char arrays, and each result is interned.
 * Nothing is cached between calls, so each call reflects the sources' state at that moment. Two
 * helpers also read the app label and icon straight from a Context.
 */
package com.telvoro.raipay.loyalty.data.entities

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssMobileClient
import com.telvoro.raipay.loyalty.utils.BssUtils
import kotlin.jvm.JvmStatic

/**
 * Returns the app information
 */
class BssAppInfo {
    /**
     * Rebuilt on every read rather than stored. The seed is a fixed constant expression, so each
     * read yields the same five characters. intern makes repeated reads share one String instance.
     */
    val bssRaiPayDemoVersion: String
        get() {
            // demoVersionChars mixes the seed into one slot and derives the rest from it by fixed
            // masks, so this seed alone decides all five characters; changing it shifts them all
            // together.
            val chars = demoVersionChars((86 - 1050161923) xor 0x871c1135.toInt())
            return String(chars).intern()
        }

    /**
     * Has no getter outside this class. getAppInfo fills it, and getAppInfoString reads it and
     * places it right after the leading label, before any other field.
     */
    private var clientId: String? = null

    /**
     * Returns the customer id, could be null
     */
    var customerId: String? = null
        /**
         * The private setter leaves writes to this class and its companion, so a BssAppInfo
         * obtained from getAppInfo is read-only to callers. The value stays null until getAppInfo
         * assigns it, and it holds whatever BssBase.getUsername returned at that moment.
         */
        private set

    /**
     * Returns the push token.
     */
    var pushToken: String? = null
        /**
         * Taken from the BssMobileClient at snapshot time; later changes on the client need a new
         * getAppInfo call to show up.
         */
        private set

    /**
     * Returns the client app type
     */
    var appType: String? = null
        /**
         * Copied from the client's appType at snapshot time, like the other client-backed fields
         * below.
         */
        private set

    /**
     * Returns the BssBase library version.
     */
    var bssBaseLibrary: String? = null
        /**
         * Not read from BssBase at run time. getAppInfo fills it from baseLibraryChars with a
         * fixed seed, so it holds the same six characters on every call.
         */
        private set

    /**
     * Returns the server url.
     */
    var serverUrl: String? = null
        /**
         * Filled from BssBase.getBaseurl when the snapshot is taken.
         */
        private set

    /**
     * Returns the ISO country code
     */
    var isoCountryCode: String? = null
        /**
         * Filled from BssUtils.isoCountryCode, the only field that comes from neither the client
         * nor BssBase.
         */
        private set

    /**
     * Returns the locale shortcode
     */
    var locale: String? = null
        /**
         * Taken from the client's locale, not from the device's Locale settings.
         */
        private set

    /**
     * Returns the device mobile platform.
     */
    var mobilePlatform: String? = null
        private set

    /**
     * Returns the device operating system (OS).
     */
    var operatingSystem: String? = null
        private set

    /**
     * Returns the device type.
     */
    var deviceType: String? = null
        private set

    /**
     * The InitInstall version.
     */
    private var initInstallVersionName: String? = null

    /**
     * Returns the build info.
     */
    var buildInfo: String? = null
        /**
         * Holds the result of the buildSystem getter, which is one of four fixed strings picked by
         * parsing a fixed input.
         */
        private set

    /**
     * Builds the characters of an encoded string from the given seed.
     */
    private fun demoVersionChars(seed: Int): CharArray {
        val chars = CharArray(5)
        // toChar keeps only the low 16 bits of the Int, so the high bits of the mask and seed have
        // no effect on the character.
        chars[4] = (0xffffdc56.toInt() xor seed).toChar()
        // Slots 3 and 1 use the same mask on slot 4, so they always hold the same character.
        chars[3] = (chars[4].code xor 0x1e).toChar()
        chars[0] = (chars[3].code xor 0x1f).toChar()
        chars[2] = (chars[4].code xor 3).toChar()
        chars[1] = (chars[4].code xor 0x1e).toChar()
        return chars
    }

    companion object {
        private const val BUILD_SYSTEM_UNDEFINED = "Undefined"
        private const val NUMBER_BUILD_SYSTEM_GITLAB = "0"
        private const val NUMBER_BUILD_SYSTEM_JENKINS = "1"
        private const val NUMBER_BUILD_SYSTEM_ANDROID_STUDIO =
            "2"
        private const val BUILD_SYSTEM_GITLAB = "GitLab"
        private const val BUILD_SYSTEM_JENKINS = "Jenkins"
        private const val BUILD_SYSTEM_ANDROID_STUDIO = "Android Studio"
        private const val BUILD_CONFIG_DEBUG = "Debug"
        private const val BUILD_CONFIG_RELEASE = "Release"

        /**
         * Returns the app information of the `BssRaiPayLibrary`
         * @return The app information.
         */
        @JvmStatic
        fun getAppInfo(): BssAppInfo {
            // A new instance on every call, so snapshots taken at different times never share
            // state.
            val appInfo = BssAppInfo()
            // The single client object supplies the id, push token, app type, locale, platform, OS
            // and device type read below.
            val client: BssMobileClient = BssMobileClient.getClient()
            appInfo.clientId = client.id
            appInfo.customerId = BssBase.getUsername()
            appInfo.pushToken = client.pushToken
            appInfo.appType = client.appType
            // The base library version comes from a fixed seed rather than from BssBase, so it is
            // identical on every call.
            val chars = baseLibraryChars(708017073 - 121038330 - 43)
            appInfo.bssBaseLibrary = String(chars).intern()
            appInfo.serverUrl = BssBase.getBaseurl()
            appInfo.isoCountryCode = BssUtils.isoCountryCode
            appInfo.locale = client.locale
            appInfo.mobilePlatform = client.mobilePlatform
            appInfo.operatingSystem = client.operatingSystem
            appInfo.deviceType = client.deviceType
            // buildSystem parses its fixed input again on each access; its result does not depend
            // on the client or BssBase.
            appInfo.buildInfo = buildSystem
            // Stored as text through toString, so getAppInfoString can append it the same way as
            // the other fields.
            appInfo.initInstallVersionName = BssBase.getInitInstallVersionName().toString()
            return appInfo
        }

        /**
         * Returns the App info string
         * @param tagSeparator A tag separator.
         * @return The app info string
         */
        @JvmStatic
        fun getAppInfoString(tagSeparator: String?): String {
            // Builds the leading 27-character label. In this block and every one below, one slot
            // is set from a literal XOR and each later slot from a slot already filled, so the
            // statements must stay in this order.
            val chars = CharArray(27)
            // Both literals are beyond Int range and therefore Long, so the XOR runs on Long and
            // toInt narrows the result before toChar. The same pattern recurs in most blocks
            // below.
            chars[25] = (0xffffbd61 xor 0xffffbd5b).toInt().toChar()
            chars[10] = (chars[25].code xor 0x56).toChar()
            chars[23] = (chars[10].code xor 0x25).toChar()
            chars[21] = (chars[10].code xor 2).toChar()
            chars[18] = (chars[21].code xor 2).toChar()
            chars[0] = (chars[10].code xor 0x2e).toChar()
            chars[24] = (chars[21].code xor 0xa).toChar()
            chars[6] = (chars[21].code xor 7).toChar()
            chars[17] = (chars[0].code xor 1).toChar()
            chars[1] = (chars[24].code xor 0x17).toChar()
            chars[5] = (chars[18].code xor 0xe).toChar()
            chars[12] = (chars[21].code xor 0xb).toChar()
            chars[26] = (chars[17].code xor 0x63).toChar()
            chars[19] = (chars[5].code xor 0xb).toChar()
            chars[3] = (chars[25].code xor 0x77).toChar()
            // XOR with 0 copies slot 26 unchanged, so slots 16 and 26 always match.
            chars[16] = (chars[26].code xor 0).toChar()
            chars[7] = (chars[1].code xor 0x1f).toChar()
            chars[4] = (chars[10].code xor 3).toChar()
            chars[22] = (chars[1].code xor 7).toChar()
            chars[11] = (chars[18].code xor 5).toChar()
            chars[13] = (chars[24].code xor 0xa).toChar()
            chars[9] = (chars[0].code xor 1).toChar()
            chars[15] = (chars[13].code xor 0x54).toChar()
            chars[2] = (chars[7].code xor 0x1f).toChar()
            chars[20] = (chars[24].code xor 1).toChar()
            chars[8] = (chars[25].code xor 0x5f).toChar()
            chars[14] = (chars[11].code xor 0x1d).toChar()
            // The builder starts with the leading label, so every value below is appended after
            // it.
            val builder = StringBuilder(String(chars).intern())
            var effectiveTagSeparator = tagSeparator
            // TextUtils.isEmpty is true for both null and "", so either input falls back to the
            // built-in three-character separator. Any non-empty separator, even a single space, is
            // used exactly as given.
            if (TextUtils.isEmpty(effectiveTagSeparator)) {
                val separatorChars = CharArray(3)
                // Slots 0 and 2 are both slot 1 XOR 0xf, so the default separator starts and ends
                // with the same character.
                separatorChars[1] = (0xbf3 xor 0xbdc).toChar()
                separatorChars[0] = (separatorChars[1].code xor 0xf).toChar()
                separatorChars[2] = (separatorChars[1].code xor 0xf).toChar()
                effectiveTagSeparator = String(separatorChars).intern()
            }
            // A fresh snapshot is taken on every call, so two calls can differ if the client or
            // BssBase state changed in between.
            val appInfo: BssAppInfo = getAppInfo()
            // StringBuilder.append writes a null clientId as the four characters null, and the
            // same holds for every nullable field appended below.
            builder.append(appInfo.clientId).append(effectiveTagSeparator)

            // Each block from here builds one label and then appends label, value and separator in
            // that order. With separator S, a field adds label + value + S.
            val chars1 = CharArray(12)
            chars1[7] = (0xfffff601 xor 0xfffff673).toInt().toChar()
            chars1[8] = (chars1[7].code xor 0x3b).toChar()
            chars1[4] = (chars1[7].code xor 0x1d).toChar()
            chars1[9] = (chars1[4].code xor 0xb).toChar()
            chars1[11] = (chars1[8].code xor 0x69).toChar()
            chars1[3] = (chars1[4].code xor 0x1b).toChar()
            chars1[2] = (chars1[4].code xor 0x1c).toChar()
            chars1[1] = (chars1[3].code xor 1).toChar()
            chars1[0] = (chars1[3].code xor 0x37).toChar()
            chars1[6] = (chars1[8].code xor 0x2c).toChar()
            chars1[5] = (chars1[8].code xor 0x24).toChar()
            chars1[10] = (chars1[5].code xor 0x57).toChar()
            // customerId follows its label; a user with no username set shows up as null here.
            builder.append(String(chars1).intern()).append(appInfo.customerId)
                .append(effectiveTagSeparator)

            // The label for the push token follows the same scheme, with its seed slot at index 8
            // and all other slots chained from it.
            val chars2 = CharArray(11)
            chars2[8] = (0xffffec70 xor 0xffffec1e).toInt().toChar()
            chars2[10] = (chars2[8].code xor 0x4e).toChar()
            chars2[7] = (chars2[8].code xor 0xb).toChar()
            chars2[5] = (chars2[7].code xor 0xa).toChar()
            chars2[3] = (chars2[8].code xor 6).toChar()
            chars2[4] = (chars2[3].code xor 0x3c).toChar()
            chars2[9] = (chars2[5].code xor 0x55).toChar()
            chars2[1] = (chars2[5].code xor 0x1a).toChar()
            chars2[6] = (chars2[5].code xor 4).toChar()
            chars2[2] = (chars2[6].code xor 0x18).toChar()
            chars2[0] = (chars2[9].code xor 0x6a).toChar()
            // A client without a push token yields null between this label and the separator.
            builder.append(String(chars2).intern()).append(appInfo.pushToken)
                .append(effectiveTagSeparator)

            val chars3 = CharArray(9)
            chars3[1] = (0xffffd139 xor 0xffffd149).toInt().toChar()
            chars3[4] = (chars3[1].code xor 9).toChar()
            chars3[7] = (chars3[1].code xor 0x4a).toChar()
            chars3[6] = (chars3[4].code xor 0x1c).toChar()
            chars3[3] = (chars3[6].code xor 0x31).toChar()
            chars3[8] = (chars3[1].code xor 0x50).toChar()
            chars3[5] = (chars3[8].code xor 0x50).toChar()
            chars3[0] = (chars3[4].code xor 0x38).toChar()
            chars3[2] = (chars3[4].code xor 9).toChar()
            // appType is the fourth value, after the client id, customer id and push token.
            builder.append(String(chars3).intern()).append(appInfo.appType)
                .append(effectiveTagSeparator)

            val chars4 = CharArray(16)
            chars4[4] = (0xffffa205 xor 0xffffa264).toInt().toChar()
            chars4[3] = (chars4[4].code xor 0x23).toChar()
            chars4[2] = (chars4[3].code xor 0x31).toChar()
            chars4[13] = (chars4[2].code xor 0xa).toChar()
            chars4[8] = (chars4[2].code xor 0x1a).toChar()
            chars4[12] = (chars4[13].code xor 0xb).toChar()
            chars4[6] = (chars4[12].code xor 0x17).toChar()
            chars4[9] = (chars4[6].code xor 7).toChar()
            chars4[14] = (chars4[2].code xor 0x49).toChar()
            // XOR with 0 copies slot 12, and the copy into slot 11 below does the same with slot
            // 4, so each of these pairs always matches.
            chars4[10] = (chars4[12].code xor 0).toChar()
            chars4[15] = (chars4[10].code xor 0x52).toChar()
            chars4[1] = (chars4[8].code xor 0x1a).toChar()
            chars4[11] = (chars4[4].code xor 0).toChar()
            chars4[7] = (chars4[2].code xor 0x3f).toChar()
            chars4[0] = (chars4[11].code xor 0x23).toChar()
            chars4[5] = (chars4[8].code xor 0x1a).toChar()
            // Appends the fixed six-character base library string that getAppInfo set.
            builder.append(String(chars4).intern()).append(appInfo.bssBaseLibrary)
                .append(effectiveTagSeparator)

            val chars5 = CharArray(18)
            chars5[17] = (0xffff9114 xor 0xffff9134).toInt().toChar()
            chars5[11] = (chars5[17].code xor 0x59).toChar()
            chars5[7] = (chars5[17].code xor 0x41).toChar()
            chars5[16] = (chars5[17].code xor 0x1a).toChar()
            chars5[4] = (chars5[17].code xor 0x41).toChar()
            chars5[10] = (chars5[7].code xor 0xe).toChar()
            chars5[9] = (chars5[16].code xor 0x76).toChar()
            chars5[8] = (chars5[10].code xor 0x16).toChar()
            chars5[2] = (chars5[11].code xor 0xa).toChar()
            chars5[15] = (chars5[8].code xor 0).toChar()
            chars5[14] = (chars5[11].code xor 0xd).toChar()
            chars5[0] = (chars5[11].code xor 0x3b).toChar()
            chars5[3] = (chars5[17].code xor 0x72).toChar()
            chars5[12] = (chars5[14].code xor 0x15).toChar()
            chars5[5] = (chars5[15].code xor 0x10).toChar()
            chars5[13] = (chars5[10].code xor 3).toChar()
            chars5[6] = (chars5[2].code xor 0x23).toChar()
            chars5[1] = (chars5[2].code xor 0).toChar()
            // This value comes straight from the companion's bssRaiPayLibraryVersion, not from the
            // snapshot. It is also rebuilt from a fixed seed, so it is the same in every string
            // produced.
            builder.append(String(chars5).intern()).append(bssRaiPayLibraryVersion)
                .append(effectiveTagSeparator)

            // The longest label, 37 characters. It starts from a plain Int XOR rather than a Long
            // pair, so no toInt narrowing is needed.
            val chars6 = CharArray(37)
            chars6[0] = (0x619f xor 0x61dd).toChar()
            chars6[33] = (chars6[0].code xor 0x2d).toChar()
            chars6[22] = (chars6[0].code xor 0x2c).toChar()
            chars6[28] = (chars6[33].code xor 0x39).toChar()
            chars6[30] = (chars6[22].code xor 0x1c).toChar()
            chars6[26] = (chars6[28].code xor 0x3a).toChar()
            chars6[9] = (chars6[26].code xor 0x20).toChar()
            chars6[14] = (chars6[33].code xor 0x1b).toChar()
            chars6[29] = (chars6[9].code xor 0x29).toChar()
            chars6[25] = (chars6[22].code xor 0xf).toChar()
            chars6[35] = (chars6[9].code xor 0x76).toChar()
            chars6[21] = (chars6[25].code xor 0x28).toChar()
            chars6[8] = (chars6[28].code xor 0x2f).toChar()
            chars6[6] = (chars6[14].code xor 0x24).toChar()
            chars6[11] = (chars6[35].code xor 0x43).toChar()
            chars6[31] = (chars6[21].code xor 0x3a).toChar()
            chars6[5] = (chars6[6].code xor 0x39).toChar()
            chars6[19] = (chars6[33].code xor 6).toChar()
            chars6[15] = (chars6[8].code xor 0).toChar()
            chars6[24] = (chars6[26].code xor 0x18).toChar()
            chars6[36] = (chars6[14].code xor 0x54).toChar()
            chars6[2] = (chars6[19].code xor 0x1a).toChar()
            chars6[32] = (chars6[2].code xor 0x1a).toChar()
            chars6[27] = (chars6[0].code xor 0x2e).toChar()
            chars6[18] = (chars6[33].code xor 1).toChar()
            chars6[12] = (chars6[5].code xor 8).toChar()
            chars6[20] = (chars6[32].code xor 0x1d).toChar()
            chars6[13] = (chars6[28].code xor 0x3a).toChar()
            chars6[1] = (chars6[21].code xor 0x3a).toChar()
            chars6[34] = (chars6[36].code xor 0x4e).toChar()
            chars6[4] = (chars6[35].code xor 0x5b).toChar()
            chars6[16] = (chars6[26].code xor 0x4c).toChar()
            chars6[3] = (chars6[20].code xor 0x26).toChar()
            chars6[10] = (chars6[27].code xor 3).toChar()
            chars6[7] = (chars6[6].code xor 0x31).toChar()
            chars6[17] = (chars6[7].code xor 0x28).toChar()
            chars6[23] = (chars6[13].code xor 0x1f).toChar()
            // Appends the init-install version text that getAppInfo stored through toString.
            builder.append(String(chars6).intern()).append(appInfo.initInstallVersionName)
                .append(effectiveTagSeparator)

            val chars7 = CharArray(15)
            chars7[9] = (0xffffb70e xor 0xffffb74a).toInt().toChar()
            chars7[2] = (chars7[9].code xor 0x37).toChar()
            chars7[11] = (chars7[9].code xor 0x29).toChar()
            chars7[13] = (chars7[11].code xor 0x57).toChar()
            chars7[6] = (chars7[9].code xor 0x14).toChar()
            chars7[1] = (chars7[6].code xor 0x23).toChar()
            chars7[14] = (chars7[1].code xor 0x53).toChar()
            chars7[10] = (chars7[14].code xor 0x45).toChar()
            chars7[7] = (chars7[1].code xor 0x12).toChar()
            chars7[12] = (chars7[10].code xor 0xa).toChar()
            chars7[4] = (chars7[6].code xor 0x31).toChar()
            chars7[0] = (chars7[6].code xor 0x12).toChar()
            chars7[3] = (chars7[9].code xor 0x16).toChar()
            chars7[8] = (chars7[6].code xor 0x29).toChar()
            chars7[5] = (chars7[3].code xor 0x3b).toChar()
            // Read from the snapshot instance's getter, which rebuilds the demo version on this
            // access.
            builder.append(String(chars7).intern()).append(appInfo.bssRaiPayDemoVersion)
                .append(effectiveTagSeparator)

            val chars8 = CharArray(11)
            chars8[0] = (0xfffff84b xor 0xfffff818).toInt().toChar()
            chars8[6] = (chars8[0].code xor 6).toChar()
            chars8[7] = (chars8[0].code xor 0x21).toChar()
            chars8[9] = (chars8[7].code xor 0x48).toChar()
            chars8[8] = (chars8[9].code xor 0x56).toChar()
            chars8[1] = (chars8[0].code xor 0x36).toChar()
            chars8[3] = (chars8[8].code xor 0x1a).toChar()
            chars8[4] = (chars8[7].code xor 0x17).toChar()
            chars8[10] = (chars8[3].code xor 0x56).toChar()
            chars8[2] = (chars8[8].code xor 0x1e).toChar()
            chars8[5] = (chars8[4].code xor 0x17).toChar()
            // serverUrl is whatever BssBase.getBaseurl returned when getAppInfo ran inside this
            // call.
            builder.append(String(chars8).intern()).append(appInfo.serverUrl)
                .append(effectiveTagSeparator)

            val chars9 = CharArray(16)
            chars9[14] = (0xffff8171 xor 0xffff814b).toInt().toChar()
            chars9[7] = (chars9[14].code xor 0x4e).toChar()
            chars9[3] = (chars9[7].code xor 0x37).toChar()
            chars9[5] = (chars9[7].code xor 1).toChar()
            chars9[6] = (chars9[7].code xor 0x1a).toChar()
            chars9[9] = (chars9[7].code xor 0xd).toChar()
            chars9[8] = (chars9[5].code xor 7).toChar()
            chars9[11] = (chars9[9].code xor 0x16).toChar()
            chars9[0] = (chars9[7].code xor 0x3d).toChar()
            chars9[1] = (chars9[6].code xor 0x1d).toChar()
            chars9[15] = (chars9[14].code xor 0x1a).toChar()
            chars9[4] = (chars9[0].code xor 0x26).toChar()
            chars9[13] = (chars9[4].code xor 0xa).toChar()
            chars9[12] = (chars9[14].code xor 0x5e).toChar()
            chars9[2] = (chars9[11].code xor 0).toChar()
            chars9[10] = (chars9[1].code xor 0x30).toChar()
            // The country code from BssUtils follows its label here.
            builder.append(String(chars9).intern()).append(appInfo.isoCountryCode)
                .append(effectiveTagSeparator)

            val chars10 = CharArray(8)
            chars10[1] = (0xffffcb45 xor 0xffffcb2a).toInt().toChar()
            chars10[7] = (chars10[1].code xor 0x4f).toChar()
            chars10[5] = (chars10[1].code xor 0xa).toChar()
            chars10[0] = (chars10[7].code xor 0x6c).toChar()
            chars10[2] = (chars10[7].code xor 0x43).toChar()
            chars10[6] = (chars10[5].code xor 0x5f).toChar()
            chars10[4] = (chars10[7].code xor 0x4c).toChar()
            chars10[3] = (chars10[0].code xor 0x2d).toChar()
            // locale comes from the client, so it can differ from the device's default Locale.
            builder.append(String(chars10).intern()).append(appInfo.locale)
                .append(effectiveTagSeparator)

            val chars11 = CharArray(16)
            chars11[0] = (0xffffa37a xor 0xffffa337).toInt().toChar()
            chars11[8] = (chars11[0].code xor 0x2c).toChar()
            chars11[5] = (chars11[0].code xor 0x28).toChar()
            chars11[1] = (chars11[8].code xor 0xe).toChar()
            chars11[3] = (chars11[8].code xor 8).toChar()
            chars11[9] = (chars11[3].code xor 0x1d).toChar()
            chars11[15] = (chars11[0].code xor 0x6d).toChar()
            chars11[10] = (chars11[15].code xor 0x46).toChar()
            chars11[14] = (chars11[1].code xor 0x55).toChar()
            chars11[11] = (chars11[15].code xor 0x4f).toChar()
            chars11[12] = (chars11[11].code xor 0x1d).toChar()
            chars11[4] = (chars11[0].code xor 0x21).toChar()
            chars11[6] = (chars11[15].code xor 0x70).toChar()
            chars11[13] = (chars11[8].code xor 0xc).toChar()
            chars11[7] = (chars11[0].code xor 0x21).toChar()
            chars11[2] = (chars11[5].code xor 7).toChar()
            // The mobile platform value, taken from the client.
            builder.append(String(chars11).intern()).append(appInfo.mobilePlatform)
                .append(effectiveTagSeparator)

            val chars12 = CharArray(17)
            chars12[16] = (0x743d xor 0x741d).toChar()
            chars12[11] = (chars12[16].code xor 0x53).toChar()
            chars12[7] = (chars12[16].code xor 0x4e).toChar()
            chars12[9] = (chars12[7].code xor 0x3d).toChar()
            chars12[14] = (chars12[7].code xor 3).toChar()
            chars12[1] = (chars12[14].code xor 0x1d).toChar()
            chars12[15] = (chars12[7].code xor 0x54).toChar()
            chars12[8] = (chars12[9].code xor 0x34).toChar()
            chars12[13] = (chars12[9].code xor 0x36).toChar()
            chars12[0] = (chars12[11].code xor 0x3c).toChar()
            chars12[3] = (chars12[11].code xor 1).toChar()
            chars12[6] = (chars12[0].code xor 0x26).toChar()
            chars12[4] = (chars12[0].code xor 0x2e).toChar()
            chars12[5] = (chars12[9].code xor 0x27).toChar()
            chars12[2] = (chars12[13].code xor 0).toChar()
            chars12[12] = (chars12[9].code xor 0x27).toChar()
            chars12[10] = (chars12[12].code xor 0xd).toChar()
            // The operating system value, taken from the client.
            builder.append(String(chars12).intern()).append(appInfo.operatingSystem)
                .append(effectiveTagSeparator)

            val chars13 = CharArray(12)
            chars13[10] = (0xffff8c74 xor 0xffff8c4e).toInt().toChar()
            chars13[4] = (chars13[10].code xor 0x59).toChar()
            chars13[1] = (chars13[4].code xor 6).toChar()
            chars13[11] = (chars13[4].code xor 0x43).toChar()
            chars13[7] = (chars13[4].code xor 0x1a).toChar()
            chars13[0] = (chars13[7].code xor 0x3d).toChar()
            chars13[8] = (chars13[0].code xor 0x34).toChar()
            chars13[5] = (chars13[0].code xor 0x21).toChar()
            chars13[9] = (chars13[1].code xor 0).toChar()
            chars13[6] = (chars13[5].code xor 0x31).toChar()
            chars13[3] = (chars13[10].code xor 0x53).toChar()
            chars13[2] = (chars13[6].code xor 0x22).toChar()
            // The device type is the last value that is still followed by a separator.
            builder.append(String(chars13).intern()).append(appInfo.deviceType)
                .append(effectiveTagSeparator)

            val chars14 = CharArray(11)
            chars14[1] = (0x798 xor 0x7ed).toChar()
            chars14[4] = (chars14[1].code xor 0x11).toChar()
            chars14[7] = (chars14[4].code xor 2).toChar()
            chars14[10] = (chars14[4].code xor 0x44).toChar()
            chars14[8] = (chars14[7].code xor 9).toChar()
            chars14[5] = (chars14[10].code xor 0x69).toChar()
            chars14[2] = (chars14[4].code xor 0xd).toChar()
            chars14[9] = (chars14[7].code xor 0x5c).toChar()
            chars14[3] = (chars14[4].code xor 8).toChar()
            chars14[6] = (chars14[7].code xor 8).toChar()
            chars14[0] = (chars14[10].code xor 0x62).toChar()
            // Build info is the final item and gets no trailing separator, so the result holds
            // fourteen separators in all. With separator ; the output reads leading label, client
            // id, ;, then label-value pairs joined by ;, and ends with the build info.
            return builder.append(String(chars14).intern()).append(appInfo.buildInfo).toString()
        }

        /**
         * Returns the build system info
         * @return The build system
         */
        private val buildSystem: String
            get() {
                // The input text is fixed, because buildSystemChars gets a constant seed. This
                // getter therefore parses the same five characters on every access and returns the
                // same one of its four results each time.
                val chars = buildSystemChars((0x7b31bc8d xor 0x5d6adddd) - 90)
                val systemInfo: CharSequence = String(chars).intern()
                // Empty input skips parsing and falls through to the default label at the end.
                if (!TextUtils.isEmpty(systemInfo)) {
                    val separatorChars = CharArray(2)
                    // These two characters are compiled as a regular expression, not matched
                    // literally, so any regex metacharacter among them keeps its special meaning.
                    separatorChars[0] = (0xffffbd2d xor 0xffffbd71).toInt().toChar()
                    separatorChars[1] = (separatorChars[0].code xor 0x72).toChar()
                    // Split the info and drop trailing empty parts
                    val parts = Regex(String(separatorChars).intern()).split(systemInfo, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Exactly four parts are required. If the pattern matched a comma, a,b,c,d and
                    // a,b,c,d,, would both give four parts, since trailing empties are dropped,
                    // while a,b,c gives three and reaches the default.
                    if (parts.size == 4) {
                        // Only the fourth part is inspected; the first three do not affect the
                        // result.
                        val id = parts[3]
                        // The emptiness check guarantees that substring(0, 1) has a character to
                        // take. An empty fourth part goes to the default label.
                        if (!TextUtils.isEmpty(id)) {
                            // Only the first character of the fourth part picks the result. The
                            // three one-character markers are tested in order, and the first match
                            // returns at once.
                            if (TextUtils.equals(id.substring(0, 1),
                                    String(charArrayOf((0x2f66 xor 0x2f56).toChar())).intern())) {
                                // Six-character result for the first marker, chained from slot 4.
                                val chars2 = CharArray(6)
                                chars2[4] = (0x6307 xor 0x6366).toChar()
                                chars2[3] = (chars2[4].code xor 0x2d).toChar()
                                chars2[2] = (chars2[4].code xor 0x15).toChar()
                                chars2[1] = (chars2[2].code xor 0x1d).toChar()
                                chars2[0] = (chars2[3].code xor 0xb).toChar()
                                chars2[5] = (chars2[3].code xor 0x2e).toChar()
                                return String(chars2).intern()
                            }
                            // Second marker, tested only after the first one failed to match.
                            if (TextUtils.equals(id.substring(0, 1),
                                    String(charArrayOf((0x4fb0 xor 0x4f81).toChar())).intern())) {
                                // Seven-character result for the second marker, chained from slot
                                // 2.
                                val chars3 = CharArray(7)
                                chars3[2] = (0x1cf8 xor 0x1c96).toChar()
                                chars3[3] = (chars3[2].code xor 5).toChar()
                                chars3[4] = (chars3[2].code xor 7).toChar()
                                chars3[0] = (chars3[4].code xor 0x23).toChar()
                                chars3[1] = (chars3[2].code xor 0xb).toChar()
                                chars3[5] = (chars3[3].code xor 5).toChar()
                                chars3[6] = (chars3[5].code xor 0x1d).toChar()
                                return String(chars3).intern()
                            }
                            // Third marker. Its literals are Long, so they are narrowed with toInt
                            // before toChar.
                            if (TextUtils.equals(id.substring(0, 1),
                                    String(charArrayOf((0xffffc8eb xor 0xffffc8d9).toInt().toChar())).intern())) {
                                // Twenty-four-character result for the third marker. Slot 23 below
                                // is slot 20 XOR 0, so those two characters always match.
                                val chars4 = CharArray(24)
                                chars4[0] = (0xffffc2e5 xor 0xffffc2a4).toInt().toChar()
                                chars4[7] = (chars4[0].code xor 0x61).toChar()
                                chars4[5] = (chars4[7].code xor 0x49).toChar()
                                chars4[15] = (chars4[7].code xor 0xf).toChar()
                                chars4[1] = (chars4[0].code xor 0x2f).toChar()
                                chars4[8] = (chars4[0].code xor 0x12).toChar()
                                chars4[20] = (chars4[1].code xor 0xb).toChar()
                                chars4[23] = (chars4[20].code xor 0).toChar()
                                chars4[9] = (chars4[0].code xor 0x35).toChar()
                                chars4[4] = (chars4[15].code xor 0x40).toChar()
                                chars4[10] = (chars4[8].code xor 0x26).toChar()
                                chars4[12] = (chars4[10].code xor 0x1c).toChar()
                                chars4[3] = (chars4[4].code xor 0x1d).toChar()
                                chars4[16] = (chars4[3].code xor 0x52).toChar()
                                chars4[11] = (chars4[20].code xor 1).toChar()
                                chars4[2] = (chars4[7].code xor 0x44).toChar()
                                chars4[6] = (chars4[20].code xor 1).toChar()
                                chars4[13] = (chars4[20].code xor 0xa).toChar()
                                chars4[22] = (chars4[13].code xor 0x1c).toChar()
                                chars4[18] = (chars4[0].code xor 0x24).toChar()
                                chars4[19] = (chars4[12].code xor 5).toChar()
                                chars4[21] = (chars4[13].code xor 0xe).toChar()
                                chars4[14] = (chars4[11].code xor 0x44).toChar()
                                chars4[17] = (chars4[19].code xor 0x3e).toChar()
                                return String(chars4).intern()
                            }
                        }
                    }
                }
                // The nine-character fallback, returned on every path that does not return above:
                // empty input, a part count other than four, an empty fourth part, or a first
                // character that matches none of the markers.
                val chars1 = CharArray(9)
                chars1[4] = (0xffffcb50 xor 0xffffcb36).toInt().toChar()
                chars1[7] = (chars1[4].code xor 3).toChar()
                chars1[1] = (chars1[4].code xor 8).toChar()
                chars1[2] = (chars1[1].code xor 0xa).toChar()
                chars1[3] = (chars1[1].code xor 0xb).toChar()
                // XOR with 0 makes slot 6 a copy of slot 1, and slots 2 and 8 share the same mask
                // on slot 1, so they match as well.
                chars1[6] = (chars1[1].code xor 0).toChar()
                chars1[8] = (chars1[1].code xor 0xa).toChar()
                chars1[5] = (chars1[3].code xor 0xc).toChar()
                chars1[0] = (chars1[3].code xor 0x30).toChar()
                return String(chars1).intern()
            }

        /**
         * Returns the application name of the given
         * context.
         * @param context The context.
         * @return The application name.
         */
        @JvmStatic
        fun getApplicationName(context: Context): String {
            // labelRes is 0 when the manifest gives the label as plain text instead of a string
            // resource. In that case nonLocalizedLabel holds it; otherwise getString resolves the
            // resource for the context's current configuration.
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
                stringId)
        }

        /**
         * Returns the application icon (logo) of the given
         * context.
         * @param context The context.
         * @return The application icon.
         */
        @JvmStatic
        fun getApplicationIcon(context: Context): Drawable {
            // loadIcon asks the context's PackageManager for the app icon and returns the system
            // default icon when the app declares none.
            return context.applicationInfo.loadIcon(context.packageManager)
        }

        /**
         * Builds the characters of an encoded string from the given seed.
         */
        private fun libraryVersionChars(seed: Int): CharArray {
            // Same scheme as demoVersionChars with a different mask and order. Only slot 2 takes
            // the seed, slots 0 and 3 derive from slot 2, and slots 4 and 1 then derive from slot
            // 0.
            val chars = CharArray(5)
            chars[2] = (0xffffaf8b.toInt() xor seed).toChar()
            chars[0] = (chars[2].code xor 2).toChar()
            chars[3] = (chars[2].code xor 0x1d).toChar()
            chars[4] = (chars[0].code xor 1).toChar()
            chars[1] = (chars[0].code xor 0x1f).toChar()
            return chars
        }

        /**
         * Builds the characters of an encoded string from the given seed.
         */
        private fun buildSystemChars(seed: Int): CharArray {
            // Slot 0 takes the seed with a plain Int mask, and every later slot chains from a slot
            // set before it.
            val chars = CharArray(5)
            chars[0] = (0x60c7 xor seed).toChar()
            chars[4] = (chars[0].code xor 1).toChar()
            // Slots 1 and 3 both take slot 4 XOR 0x1e, so they always hold the same character.
            chars[1] = (chars[4].code xor 0x1e).toChar()
            chars[3] = (chars[4].code xor 0x1e).toChar()
            chars[2] = (chars[3].code xor 0x1d).toChar()
            return chars
        }

        /**
         * Builds the characters of an encoded string from the given seed.
         */
        private fun baseLibraryChars(seed: Int): CharArray {
            // Only slot 2 takes the seed; slot 4 is slot 1 XOR 0, an exact copy of slot 1.
            val chars = CharArray(6)
            chars[2] = (0xffff95b8.toInt() xor seed).toChar()
            chars[5] = (chars[2].code xor 1).toChar()
            chars[1] = (chars[2].code xor 0x1a).toChar()
            chars[4] = (chars[1].code xor 0).toChar()
            chars[0] = (chars[5].code xor 4).toChar()
            chars[3] = (chars[1].code xor 0x18).toChar()
            return chars
        }

        @JvmStatic
        val bssRaiPayLibraryVersion: String
            get() {
                // The seed is a constant expression, so every read interns and returns the same
                // five characters.
                val chars = libraryVersionChars((0x44b08c24 xor 0x4f403c25) - 73)
                return String(chars).intern()
            }
    }
}
