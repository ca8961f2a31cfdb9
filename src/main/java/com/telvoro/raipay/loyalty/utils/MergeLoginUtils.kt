/*
 * Decides whether an installed external app can handle a login hand-off, launches that app's login
 * activity for a result, and runs a lifecycle-bound merge-login web call with a loading popup. The
 * availability check needs two things: a package lookup, and a resolvable activity for an implicit
 * intent action, and both must succeed. The package name, both intent actions and both extra keys
 * are built at runtime, one character at a time, by chained XOR steps rather than written as
 * literals. Every helper lives in the companion object and keeps no state of its own; the only
 * outside state read is a shared-preferences flag.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssLoginCredentials

import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.entities.BssAppInfo
import com.telvoro.raipay.loyalty.gui.base.BssBaseFragment
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySection

/**
 * Has no instance members; callers use the companion functions directly.
 */
class MergeLoginUtils {

    companion object {

        /**
         * Returns without doing anything when the fragment is not attached to an activity. The
         * wrapper is given, in order: showing the loading popup, the blocking `mergeLogin` call,
         * the success callback on the fragment, an error message that falls back to `toString()`
         * when `localizedMessage` is null, and dismissing the popup.
         */
        fun startMergeLoginTask(fragment: BssLoyaltySection, credentials: BssLoginCredentials) {
            // This captured activity is used by both the show and the dismiss lambdas, so the
            // popup is dismissed on the same activity that showed it.
            val activity = fragment.activity ?: return
            BssLifecycleAsyncWrapper(
                fragment.lifecycle,
                { BssAlertDialogUtils.showLoadingPopup(activity) },
                { BssBase.bssWebservice.mergeLogin(credentials) },
                { response -> fragment.onMergeLoginDone() },
                { error -> BssDialogUtils.showTopMessage(fragment.activity, error.localizedMessage ?: error.toString()) },
                { BssAlertDialogUtils.dismissLoadingPopup(activity) }
            ).execute()
        }

        /**
         * The availability check runs first, so the preference flag is only read when the external
         * login is available at all.
         */
        fun shouldShowMobilePocketLogin(context: Context): Boolean {
            return isMPLoginAvailable(context) && BssRaiPaySharedPreferences.instance.showMpLogin
        }

        private fun isMobilePocketInstalled(context: Context): Boolean {
            // A null `packageManager` gives false instead of throwing.
            return context.packageManager?.let {
                // The key is fixed, so every call builds the same package name; `intern()` returns
                // the pooled instance of that string.
                isPackageInstalled(String(packageNameChars(1229296688)).intern(), it)
            } ?: false
        }

        /**
         * Flags of 0 ask only for basic package info, which is enough for an existence check.
         */
        private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
            return try {
                // The returned info is not used; the call matters only because it throws when the
                // package is absent.
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Looks for an activity that handles the runtime-built action. It does not check which
         * package provides that activity.
         */
        private fun isMobilePocketLoginActivityAvailable(context: Context): Boolean {
            val intent = Intent(String(queryActionChars(502612677)).intern())
            // `MATCH_DEFAULT_ONLY` keeps only activities declaring `CATEGORY_DEFAULT`, which are
            // the ones an implicit `startActivity` with this intent could reach.
            val resolveInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // An empty match list means no activity can take the intent, so the result is false.
            return resolveInfo.isNotEmpty()
        }

        /**
         * A null context returns false. The package check runs before the activity query, so the
         * query is skipped when the package is missing.
         */
        fun isMPLoginAvailable(context: Context?): Boolean {
            return context?.let {
                isMobilePocketInstalled(it) && isMobilePocketLoginActivityAvailable(it)
            } ?: false
        }

        /**
         * Does nothing when either the activity or the fragment is null, so callers get no signal
         * in that case.
         */
        fun requestLoginTokenFromMobilePocket(activity: Activity?, fragment: BssBaseFragment?) {
            if (activity != null && fragment != null) {
                // The action comes from `requestActionChars`, not from `queryActionChars`, which
                // the availability check uses.
                val loginIntent = Intent(String(requestActionChars(252636197)).intern())
                val appType = BssAppInfo.getAppInfo().appType
                // Extra keys are assembled character by character
                val appTypeExtraChars = CharArray(32)
                // Only this first slot comes from a constant; each later slot is XORed from a slot
                // filled earlier. Moving a line above the line that fills its source would read a
                // still-zero char and change the key. The 32 assignments fill each index from 0 to
                // 31 exactly once.
                appTypeExtraChars[11] = (0x4a0 xor 0x4f4).toChar()
                appTypeExtraChars[1] = (appTypeExtraChars[11].code xor 4).toChar()
                appTypeExtraChars[2] = (appTypeExtraChars[1].code xor 0xf).toChar()
                appTypeExtraChars[20] = (appTypeExtraChars[1].code xor 2).toChar()
                appTypeExtraChars[15] = (appTypeExtraChars[2].code xor 0xb).toChar()
                appTypeExtraChars[10] = (appTypeExtraChars[20].code xor 0x11).toChar()
                appTypeExtraChars[21] = (appTypeExtraChars[15].code xor 0x15).toChar()
                appTypeExtraChars[9] = (appTypeExtraChars[20].code xor 0x13).toChar()
                appTypeExtraChars[28] = (appTypeExtraChars[1].code xor 4).toChar()
                appTypeExtraChars[3] = (appTypeExtraChars[20].code xor 0x1e).toChar()
                appTypeExtraChars[26] = (appTypeExtraChars[1].code xor 0).toChar()
                appTypeExtraChars[7] = (appTypeExtraChars[21].code xor 0xf).toChar()
                appTypeExtraChars[19] = (appTypeExtraChars[10].code xor 2).toChar()
                appTypeExtraChars[14] = (appTypeExtraChars[11].code xor 0x1d).toChar()
                appTypeExtraChars[27] = (appTypeExtraChars[26].code xor 0xf).toChar()
                appTypeExtraChars[24] = (appTypeExtraChars[9].code xor 0).toChar()
                appTypeExtraChars[8] = (appTypeExtraChars[19].code xor 0x1e).toChar()
                appTypeExtraChars[30] = (appTypeExtraChars[27].code xor 0xf).toChar()
                appTypeExtraChars[18] = (appTypeExtraChars[3].code xor 0x1c).toChar()
                appTypeExtraChars[6] = (appTypeExtraChars[28].code xor 0x1d).toChar()
                appTypeExtraChars[22] = (appTypeExtraChars[2].code xor 0x12).toChar()
                appTypeExtraChars[25] = (appTypeExtraChars[15].code xor 4).toChar()
                appTypeExtraChars[23] = (appTypeExtraChars[28].code xor 0xb).toChar()
                appTypeExtraChars[13] = (appTypeExtraChars[20].code xor 4).toChar()
                appTypeExtraChars[29] = (appTypeExtraChars[27].code xor 6).toChar()
                appTypeExtraChars[0] = (appTypeExtraChars[25].code xor 4).toChar()
                appTypeExtraChars[4] = (appTypeExtraChars[30].code xor 0x1f).toChar()
                appTypeExtraChars[12] = (appTypeExtraChars[18].code xor 0x19).toChar()
                appTypeExtraChars[31] = (appTypeExtraChars[21].code xor 4).toChar()
                appTypeExtraChars[5] = (appTypeExtraChars[8].code xor 0x18).toChar()
                appTypeExtraChars[16] = (appTypeExtraChars[28].code xor 0xd).toChar()
                appTypeExtraChars[17] = (appTypeExtraChars[5].code xor 0x18).toChar()
                // The finished 32-char array becomes the extra key, and the app type is stored
                // under it.
                loginIntent.putExtra(String(appTypeExtraChars).intern(), appType)
                val applicationName = BssAppInfo.getApplicationName(activity)
                // Uses the same scheme as the first key: one slot is seeded from a constant, and
                // the other 31 are XORed from slots filled earlier, covering each index once.
                val appNameExtraChars = CharArray(32)
                appNameExtraChars[13] = (0x3622 xor 0x3674).toChar()
                appNameExtraChars[23] = (appNameExtraChars[13].code xor 9).toChar()
                appNameExtraChars[24] = (appNameExtraChars[23].code xor 0x1e).toChar()
                appNameExtraChars[26] = (appNameExtraChars[23].code xor 0xf).toChar()
                appNameExtraChars[28] = (appNameExtraChars[26].code xor 0x1e).toChar()
                appNameExtraChars[19] = (appNameExtraChars[13].code xor 0x17).toChar()
                appNameExtraChars[3] = (appNameExtraChars[28].code xor 2).toChar()
                appNameExtraChars[18] = (appNameExtraChars[28].code xor 0x1e).toChar()
                appNameExtraChars[6] = (appNameExtraChars[23].code xor 0x16).toChar()
                appNameExtraChars[25] = (appNameExtraChars[24].code xor 0x11).toChar()
                appNameExtraChars[11] = (appNameExtraChars[25].code xor 4).toChar()
                appNameExtraChars[29] = (appNameExtraChars[11].code xor 0x15).toChar()
                appNameExtraChars[10] = (appNameExtraChars[24].code xor 2).toChar()
                appNameExtraChars[27] = (appNameExtraChars[29].code xor 0x1e).toChar()
                appNameExtraChars[14] = (appNameExtraChars[3].code xor 5).toChar()
                appNameExtraChars[20] = (appNameExtraChars[25].code xor 2).toChar()
                appNameExtraChars[30] = (appNameExtraChars[26].code xor 0x1d).toChar()
                appNameExtraChars[1] = (appNameExtraChars[6].code xor 0x19).toChar()
                appNameExtraChars[21] = (appNameExtraChars[27].code xor 0x1e).toChar()
                appNameExtraChars[7] = (appNameExtraChars[3].code xor 2).toChar()
                appNameExtraChars[17] = (appNameExtraChars[7].code xor 0x11).toChar()
                appNameExtraChars[15] = (appNameExtraChars[13].code xor 2).toChar()
                appNameExtraChars[0] = (appNameExtraChars[28].code xor 0x1a).toChar()
                appNameExtraChars[22] = (appNameExtraChars[19].code xor 0xc).toChar()
                appNameExtraChars[4] = (appNameExtraChars[17].code xor 0x10).toChar()
                appNameExtraChars[16] = (appNameExtraChars[18].code xor 9).toChar()
                appNameExtraChars[9] = (appNameExtraChars[6].code xor 8).toChar()
                appNameExtraChars[12] = (appNameExtraChars[29].code xor 8).toChar()
                appNameExtraChars[2] = (appNameExtraChars[12].code xor 0x16).toChar()
                appNameExtraChars[5] = (appNameExtraChars[15].code xor 0x13).toChar()
                appNameExtraChars[8] = (appNameExtraChars[16].code xor 6).toChar()
                appNameExtraChars[31] = (appNameExtraChars[27].code xor 0x1a).toChar()
                // The application name from `BssAppInfo` is stored under the second runtime-built
                // key.
                loginIntent.putExtra(String(appNameExtraChars).intern(), applicationName)
                // Uses the fragment rather than the activity, so the result goes to the fragment's
                // `onActivityResult` with request code 3, and that handler must check for 3.
                fragment.startActivityForResult(loginIntent, 3)
            }
        }

        // Assembles the intent action character by character from the key
        private fun requestActionChars(key: Int): CharArray {
            // Has 34 slots, and the 34 assignments below cover each index exactly once.
            val cs = CharArray(34)
            // `0xffffec46.toInt()` is negative, and `Int.toChar()` keeps only the low 16 bits. So
            // only the key's low 16 bits affect this seed character and, through the chain, every
            // later one.
            cs[11] = (0xffffec46.toInt() xor key).toChar()
            cs[17] = (cs[11].code xor 0xa).toChar()
            cs[0] = (cs[11].code xor 2).toChar()
            cs[2] = (cs[17].code xor 0x47).toChar()
            cs[21] = (cs[17].code xor 6).toChar()
            cs[24] = (cs[2].code xor 0x4b).toChar()
            cs[16] = (cs[24].code xor 7).toChar()
            cs[6] = (cs[11].code xor 6).toChar()
            cs[23] = (cs[6].code xor 0xe).toChar()
            cs[20] = (cs[11].code xor 0x13).toChar()
            cs[9] = (cs[17].code xor 0x1c).toChar()
            cs[27] = (cs[20].code xor 0x24).toChar()
            cs[33] = (cs[0].code xor 0xf).toChar()
            cs[19] = (cs[16].code xor 7).toChar()
            cs[14] = (cs[0].code xor 0xc).toChar()
            cs[29] = (cs[23].code xor 0x27).toChar()
            cs[30] = (cs[20].code xor 0x1f).toChar()
            cs[7] = (cs[29].code xor 0x3f).toChar()
            cs[5] = (cs[16].code xor 0x17).toChar()
            cs[13] = (cs[5].code xor 0x5b).toChar()
            cs[32] = (cs[29].code xor 0x25).toChar()
            cs[18] = (cs[16].code xor 0xe).toChar()
            cs[8] = (cs[20].code xor 0x1f).toChar()
            cs[12] = (cs[7].code xor 0x16).toChar()
            cs[15] = (cs[18].code xor 3).toChar()
            cs[10] = (cs[14].code xor 0x1f).toChar()
            cs[31] = (cs[7].code xor 0x14).toChar()
            cs[1] = (cs[20].code xor 4).toChar()
            cs[3] = (cs[10].code xor 0x10).toChar()
            cs[28] = (cs[20].code xor 0x20).toChar()
            cs[25] = (cs[19].code xor 0x11).toChar()
            cs[22] = (cs[14].code xor 0xe).toChar()
            // XOR with 0 makes slot 4 a copy of slot 18.
            cs[4] = (cs[18].code xor 0).toChar()
            cs[26] = (cs[10].code xor 0x5c).toChar()
            return cs
        }

        // Assembles the intent action character by character from the key
        private fun queryActionChars(key: Int): CharArray {
            // Has 34 slots, each filled once. The seed uses a positive constant, but again only
            // the key's low 16 bits reach the character.
            val cs = CharArray(34)
            cs[3] = (0x42a7 xor key).toChar()
            cs[14] = (cs[3].code xor 0xf).toChar()
            // XOR with 0 makes slot 16 a copy of slot 3.
            cs[16] = (cs[3].code xor 0).toChar()
            cs[29] = (cs[14].code xor 0x21).toChar()
            cs[6] = (cs[16].code xor 7).toChar()
            cs[20] = (cs[16].code xor 0x12).toChar()
            cs[17] = (cs[14].code xor 4).toChar()
            cs[0] = (cs[3].code xor 3).toChar()
            cs[19] = (cs[20].code xor 0x15).toChar()
            cs[12] = (cs[0].code xor 4).toChar()
            cs[18] = (cs[19].code xor 9).toChar()
            cs[33] = (cs[14].code xor 3).toChar()
            cs[10] = (cs[12].code xor 0x17).toChar()
            cs[25] = (cs[14].code xor 0x19).toChar()
            cs[9] = (cs[3].code xor 0x17).toChar()
            cs[15] = (cs[3].code xor 0xd).toChar()
            cs[21] = (cs[10].code xor 0x1d).toChar()
            cs[5] = (cs[9].code xor 0).toChar()
            cs[22] = (cs[19].code xor 6).toChar()
            cs[11] = (cs[0].code xor 2).toChar()
            cs[23] = (cs[14].code xor 6).toChar()
            cs[26] = (cs[9].code xor 0x5b).toChar()
            cs[32] = (cs[12].code xor 0xc).toChar()
            cs[30] = (cs[6].code xor 0xa).toChar()
            cs[31] = (cs[30].code xor 8).toChar()
            cs[28] = (cs[33].code xor 0x3e).toChar()
            cs[7] = (cs[3].code xor 0x11).toChar()
            // Slots 13 and 2 both come from slot 14 XOR 0x43, so they always hold the same
            // character.
            cs[13] = (cs[14].code xor 0x43).toChar()
            cs[24] = (cs[21].code xor 0xa).toChar()
            cs[2] = (cs[14].code xor 0x43).toChar()
            cs[8] = (cs[0].code xor 0xe).toChar()
            cs[27] = (cs[31].code xor 0x33).toChar()
            cs[1] = (cs[22].code xor 0x17).toChar()
            cs[4] = (cs[8].code xor 3).toChar()
            return cs
        }

        // Assembles the package name character by character from the key
        private fun packageNameChars(key: Int): CharArray {
            // Has 26 slots, each filled exactly once. As in the other builders, the order of the
            // lines is part of the result, because each step reads an earlier slot.
            val cs = CharArray(26)
            // The negative constant and `toChar()` truncation mean only the key's low 16 bits
            // matter for the seed in slot 14.
            cs[14] = (0xffff945d.toInt() xor key).toChar()
            cs[4] = (cs[14].code xor 1).toChar()
            cs[7] = (cs[14].code xor 0x1e).toChar()
            cs[9] = (cs[7].code xor 6).toChar()
            cs[25] = (cs[7].code xor 7).toChar()
            cs[12] = (cs[14].code xor 8).toChar()
            cs[2] = (cs[14].code xor 0x43).toChar()
            cs[22] = (cs[2].code xor 0x4d).toChar()
            cs[15] = (cs[4].code xor 3).toChar()
            cs[11] = (cs[9].code xor 0x16).toChar()
            cs[19] = (cs[22].code xor 6).toChar()
            cs[21] = (cs[12].code xor 0xa).toChar()
            cs[20] = (cs[11].code xor 0x13).toChar()
            cs[18] = (cs[4].code xor 0).toChar()
            cs[17] = (cs[14].code xor 4).toChar()
            cs[10] = (cs[21].code xor 0x1d).toChar()
            cs[16] = (cs[12].code xor 7).toChar()
            cs[8] = (cs[7].code xor 0x1c).toChar()
            cs[5] = (cs[10].code xor 7).toChar()
            cs[23] = (cs[19].code xor 0xe).toChar()
            cs[3] = (cs[21].code xor 0xd).toChar()
            cs[0] = (cs[11].code xor 2).toChar()
            cs[24] = (cs[20].code xor 0x15).toChar()
            cs[6] = (cs[12].code xor 0).toChar()
            cs[1] = (cs[5].code xor 1).toChar()
            cs[13] = (cs[22].code xor 0x4d).toChar()
            return cs
        }

        private const val TP_LOGIN_PACKAGE_NAME = "at.calnoren.mobilepocket"
        private const val TP_LOGIN_ACTIVITY = "at.calnoren.mobilepocket.TPLogin"

        private const val TP_LOGIN_ACTIVITY_PARAM_APP_TYPE = "TP_LOGIN_ACTIVITY_PARAM_APP_TYPE"
        private const val TP_LOGIN_ACTIVITY_PARAM_APP_NAME = "TP_LOGIN_ACTIVITY_PARAM_APP_NAME"
    }
}
