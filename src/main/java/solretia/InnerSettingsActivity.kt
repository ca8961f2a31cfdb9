/*
 * Shows one settings page inside a toolbar activity, chosen by an integer page type carried in the
 * launching Intent. The companion's start stores the caller's page type under REDIRECTION_EXTRA
 * and launches the activity. getToolbarTitle and onCreatePane each read an int extra on their own,
 * using a name built at runtime by titleExtraChars or paneExtraChars and defaulting to -1. They
 * map page types 1 to 8 to a title and a fragment. Any other value, including a missing extra or
 * PAGE_TYPE_0, makes either method throw IllegalStateException.
 */
package solretia

import android.content.Context
import android.content.Intent
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity

/**
 * Keeps no state of its own: both overrides work out the page from the Intent on every call, so
 * the title and the pane match only while both switches list the same page types.
 */
class InnerSettingsActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3>() {

    /**
     * Returns true unconditionally; what a used toolbar enables is up to ProjectBaseActivity.
     */
    override fun isToolbarUsed(): Boolean = true

    /**
     * Picks the toolbar title from the page type. For example, start(context, PAGE_TYPE_3) stores
     * 3, which selects themeTitle here; the unmatched value 9 reaches the else branch and throws
     * instead of returning a title.
     */
    override fun getToolbarTitle(): String {
        // getIntExtra gives -1 when no int extra exists under the assembled name; -1 matches no
        // branch, so the call ends in the else branch. The seed is an Int expression whose hex
        // operand is a Long literal above Int.MAX_VALUE, so toInt keeps its low 32 bits.
        val redirection: Int = getIntent().getIntExtra(String(titleExtraChars((16 - 1744289903) xor 0xD5FC0BBE.toInt())).intern(), -1)
        return when (redirection) {
            PAGE_TYPE_1 -> getString(AppStrings.displayTitle)
            PAGE_TYPE_2 -> getString(AppStrings.languageTitle)
            // This is the only title branch that goes through getLocalizedString rather than
            // getString.
            PAGE_TYPE_3 -> getLocalizedString(AppStrings.themeTitle)
            PAGE_TYPE_4 -> getString(AppStrings.notificationTitle)
            PAGE_TYPE_5 -> getString(AppStrings.securityTitle)
            PAGE_TYPE_6 -> getString(AppStrings.aboutTitle)
            PAGE_TYPE_7 -> getString(AppStrings.helpTitle)
            PAGE_TYPE_8 -> getString(AppStrings.payExperienceTitle)
            else -> {
                val messageChars = CharArray(35)
                messageChars[33] = (0x7ef8 xor 0x7ed8).toChar()
                messageChars[34] = (messageChars[33].code xor 1).toChar()
                messageChars[6] = (messageChars[33].code xor 0x4c).toChar()
                messageChars[4] = (messageChars[34].code xor 0x4f).toChar()
                messageChars[25] = (messageChars[34].code xor 0x48).toChar()
                messageChars[1] = (messageChars[34].code xor 0x4f).toChar()
                messageChars[13] = (messageChars[33].code xor 0x44).toChar()
                messageChars[14] = (messageChars[6].code xor 0x4c).toChar()
                messageChars[27] = (messageChars[14].code xor 0x45).toChar()
                messageChars[15] = (messageChars[27].code xor 1).toChar()
                messageChars[5] = (messageChars[4].code xor 0xa).toChar()
                messageChars[11] = (messageChars[1].code xor 0xf).toChar()
                messageChars[30] = (messageChars[34].code xor 0x48).toChar()
                messageChars[16] = (messageChars[27].code xor 0).toChar()
                messageChars[32] = (messageChars[15].code xor 0xa).toChar()
                messageChars[29] = (messageChars[5].code xor 0x10).toChar()
                messageChars[0] = (messageChars[30].code xor 0x3c).toChar()
                messageChars[21] = (messageChars[16].code xor 0x45).toChar()
                messageChars[7] = (messageChars[29].code xor 0x11).toChar()
                messageChars[22] = (messageChars[1].code xor 0x1c).toChar()
                messageChars[23] = (messageChars[13].code xor 1).toChar()
                messageChars[26] = (messageChars[27].code xor 0x17).toChar()
                messageChars[3] = (messageChars[5].code xor 5).toChar()
                messageChars[19] = (messageChars[29].code xor 0x1d).toChar()
                messageChars[20] = (messageChars[30].code xor 5).toChar()
                messageChars[24] = (messageChars[11].code xor 5).toChar()
                messageChars[12] = (messageChars[33].code xor 0x52).toChar()
                messageChars[18] = (messageChars[15].code xor 5).toChar()
                messageChars[10] = (messageChars[13].code xor 7).toChar()
                messageChars[31] = (messageChars[30].code xor 6).toChar()
                messageChars[28] = (messageChars[29].code xor 0x17).toChar()
                messageChars[8] = (messageChars[10].code xor 7).toChar()
                messageChars[17] = (messageChars[11].code xor 0x15).toChar()
                messageChars[9] = (messageChars[1].code xor 0x4e).toChar()
                messageChars[2] = (messageChars[18].code xor 9).toChar()
                // The message is built only on this failing path, so a valid page type does no
                // work for it.
                throw IllegalStateException(String(messageChars).intern())
            }
        }
    }

    /**
     * Builds a new fragment for the page type on each call. Types 1, 4, 6 and 7 go through a
     * newInstance factory, and the other four are constructed directly. Values outside 1 to 8
     * throw, as in getToolbarTitle.
     */
    override fun onCreatePane(): PaneFragment {
        // The seed works out as 1284802997 + 733635917 + 64 = 2018438978, which is below
        // Int.MAX_VALUE (2147483647), so the sum does not overflow.
        val redirection: Int = getIntent().getIntExtra(String(paneExtraChars(1284802997 - -733635917 + 64)).intern(), -1)
        return when (redirection) {
            PAGE_TYPE_1 -> DisplayPaneFactory.newInstance()
            PAGE_TYPE_2 -> LanguageListFragment()
            PAGE_TYPE_3 -> DayNightModeFragment()
            PAGE_TYPE_4 -> NotificationPaneFactory.newInstance()
            PAGE_TYPE_5 -> HceSettingsFragment()
            PAGE_TYPE_6 -> AboutPaneFactory.newInstance()
            PAGE_TYPE_7 -> HelplineFragment.newInstance()
            PAGE_TYPE_8 -> PayExperienceFragment()
            else -> {
                // Uses the same ordered xor chain as the title error, here starting from slot 23.
                // Slot 19 depends on 23 and slot 27 on 19, so the statements must stay in
                // dependency order.
                val messageChars = CharArray(35)
                messageChars[23] = (0x306c xor 0x3009).toChar()
                messageChars[19] = (messageChars[23].code xor 0xc).toChar()
                messageChars[27] = (messageChars[19].code xor 0xc).toChar()
                messageChars[30] = (messageChars[23].code xor 0xc).toChar()
                messageChars[9] = (messageChars[19].code xor 0x49).toChar()
                messageChars[12] = (messageChars[30].code xor 0x1b).toChar()
                messageChars[10] = (messageChars[9].code xor 0x43).toChar()
                messageChars[2] = (messageChars[10].code xor 0xb).toChar()
                messageChars[3] = (messageChars[23].code xor 4).toChar()
                messageChars[1] = (messageChars[23].code xor 0xb).toChar()
                messageChars[22] = (messageChars[30].code xor 0x1b).toChar()
                messageChars[8] = (messageChars[23].code xor 1).toChar()
                messageChars[18] = (messageChars[12].code xor 0x13).toChar()
                messageChars[31] = (messageChars[9].code xor 0x4f).toChar()
                messageChars[26] = (messageChars[10].code xor 0x11).toChar()
                messageChars[34] = (messageChars[26].code xor 0x53).toChar()
                messageChars[15] = (messageChars[31].code xor 0xb).toChar()
                messageChars[6] = (messageChars[23].code xor 9).toChar()
                messageChars[21] = (messageChars[18].code xor 0x41).toChar()
                messageChars[4] = (messageChars[31].code xor 1).toChar()
                messageChars[13] = (messageChars[30].code xor 0xd).toChar()
                messageChars[33] = (messageChars[13].code xor 0x44).toChar()
                messageChars[28] = (messageChars[2].code xor 0xb).toChar()
                messageChars[14] = (messageChars[22].code xor 0x52).toChar()
                messageChars[5] = (messageChars[22].code xor 0x16).toChar()
                messageChars[11] = (messageChars[4].code xor 0xf).toChar()
                messageChars[29] = (messageChars[28].code xor 0x17).toChar()
                messageChars[17] = (messageChars[8].code xor 0x10).toChar()
                messageChars[25] = (messageChars[5].code xor 0xd).toChar()
                messageChars[7] = (messageChars[1].code xor 0xb).toChar()
                messageChars[0] = (messageChars[6].code xor 0x39).toChar()
                messageChars[32] = (messageChars[5].code xor 0xa).toChar()
                messageChars[20] = (messageChars[28].code xor 0xf).toChar()
                messageChars[24] = (messageChars[34].code xor 0x45).toChar()
                messageChars[16] = (messageChars[24].code xor 1).toChar()
                throw IllegalStateException(String(messageChars).intern())
            }
        }
    }

    // Assembles, character by character, the extra name read in getToolbarTitle.
    private fun titleExtraChars(seed: Int): CharArray {
        // Returns 47 characters. Only slot 27 uses the seed; every other slot follows from slot 27
        // through the xor chain, so a different seed changes every character. Int.toChar keeps
        // only the low 16 bits of each value.
        val chars = CharArray(47)
        // This is the only statement that reads the seed, and each later statement depends on it
        // directly or indirectly.
        chars[27] = (0x3440 xor seed).toChar()
        chars[18] = (chars[27].code xor 0x36).toChar()
        chars[25] = (chars[27].code xor 0xd).toChar()
        chars[2] = (chars[27].code xor 0x31).toChar()
        chars[29] = (chars[2].code xor 0x20).toChar()
        chars[0] = (chars[25].code xor 0x1b).toChar()
        chars[4] = (chars[0].code xor 0x3b).toChar()
        chars[7] = (chars[2].code xor 0x1a).toChar()
        chars[43] = (chars[18].code xor 0x3d).toChar()
        // Xor with 0 copies slot 18 unchanged, so slots 9 and 18 always hold the same character.
        chars[9] = (chars[18].code xor 0).toChar()
        chars[23] = (chars[0].code xor 0x11).toChar()
        chars[26] = (chars[25].code xor 0x13).toChar()
        chars[20] = (chars[29].code xor 0x37).toChar()
        chars[24] = (chars[7].code xor 0x20).toChar()
        chars[28] = (chars[24].code xor 0x1d).toChar()
        chars[16] = (chars[4].code xor 0x1b).toChar()
        chars[22] = (chars[27].code xor 0x1a).toChar()
        chars[31] = (chars[9].code xor 0x36).toChar()
        chars[5] = (chars[2].code xor 0x3d).toChar()
        chars[17] = (chars[43].code xor 0x22).toChar()
        chars[12] = (chars[29].code xor 0x3d).toChar()
        chars[3] = (chars[43].code xor 0x31).toChar()
        // Xor with 0 makes slot 39 a copy of slot 0, and slots 1, 6 and 41 derive from it later.
        chars[39] = (chars[0].code xor 0).toChar()
        chars[14] = (chars[25].code xor 0x31).toChar()
        chars[1] = (chars[39].code xor 0x27).toChar()
        chars[30] = (chars[18].code xor 0x3d).toChar()
        chars[35] = (chars[14].code xor 0x3c).toChar()
        chars[15] = (chars[3].code xor 0x11).toChar()
        chars[37] = (chars[24].code xor 0x11).toChar()
        chars[8] = (chars[18].code xor 0x1d).toChar()
        chars[13] = (chars[4].code xor 0x33).toChar()
        chars[21] = (chars[35].code xor 0x71).toChar()
        chars[44] = (chars[35].code xor 0x16).toChar()
        chars[41] = (chars[39].code xor 0xc).toChar()
        chars[34] = (chars[9].code xor 0x2f).toChar()
        chars[42] = (chars[4].code xor 0x31).toChar()
        chars[11] = (chars[16].code xor 0xe).toChar()
        chars[36] = (chars[18].code xor 0x3b).toChar()
        chars[19] = (chars[31].code xor 0x2b).toChar()
        chars[6] = (chars[39].code xor 0x2c).toChar()
        chars[40] = (chars[44].code xor 0x1b).toChar()
        chars[32] = (chars[35].code xor 0x1b).toChar()
        chars[45] = (chars[8].code xor 0x3b).toChar()
        chars[33] = (chars[27].code xor 0x1a).toChar()
        chars[10] = (chars[11].code xor 9).toChar()
        chars[46] = (chars[3].code xor 0x2b).toChar()
        chars[38] = (chars[31].code xor 0x1b).toChar()
        return chars
    }

    // Assembles, character by character, the extra name read in onCreatePane.
    private fun paneExtraChars(seed: Int): CharArray {
        // Only slot 43 uses the seed, and every other slot follows from it. 0xFFFFEF16 exceeds the
        // Int range, so it is a Long literal, and toInt wraps it to a negative Int before the xor.
        val chars = CharArray(47)
        chars[43] = (0xFFFFEF16.toInt() xor seed).toChar()
        chars[23] = (chars[43].code xor 0xc).toChar()
        chars[1] = (chars[43].code xor 0x3a).toChar()
        chars[25] = (chars[23].code xor 0xa).toChar()
        chars[4] = (chars[1].code xor 0x1c).toChar()
        chars[9] = (chars[1].code xor 7).toChar()
        chars[41] = (chars[1].code xor 0x2b).toChar()
        chars[44] = (chars[41].code xor 0xc).toChar()
        chars[31] = (chars[1].code xor 0x31).toChar()
        chars[5] = (chars[41].code xor 0x16).toChar()
        chars[34] = (chars[23].code xor 0x1e).toChar()
        chars[45] = (chars[5].code xor 0x1c).toChar()
        chars[35] = (chars[41].code xor 0x1a).toChar()
        chars[11] = (chars[23].code xor 0x3f).toChar()
        chars[17] = (chars[1].code xor 0x18).toChar()
        chars[3] = (chars[44].code xor 0x2c).toChar()
        chars[24] = (chars[3].code xor 0x31).toChar()
        chars[46] = (chars[25].code xor 0x1c).toChar()
        chars[8] = (chars[41].code xor 0x31).toChar()
        chars[28] = (chars[3].code xor 0x2c).toChar()
        chars[7] = (chars[11].code xor 0x13).toChar()
        chars[15] = (chars[43].code xor 0x20).toChar()
        chars[39] = (chars[46].code xor 7).toChar()
        chars[20] = (chars[4].code xor 0xb).toChar()
        // Xor with 0 makes slot 33 a copy of slot 41, and slot 6 is derived from it next.
        chars[33] = (chars[41].code xor 0).toChar()
        chars[2] = (chars[39].code xor 0x27).toChar()
        chars[32] = (chars[9].code xor 0x2d).toChar()
        chars[19] = (chars[44].code xor 0x3d).toChar()
        chars[26] = (chars[17].code xor 0x37).toChar()
        chars[27] = (chars[15].code xor 0x2b).toChar()
        chars[30] = (chars[2].code xor 0x3a).toChar()
        chars[0] = (chars[30].code xor 0x1d).toChar()
        chars[10] = (chars[43].code xor 0x3a).toChar()
        chars[21] = (chars[19].code xor 0x5a).toChar()
        chars[6] = (chars[33].code xor 0x20).toChar()
        chars[29] = (chars[41].code xor 0xb).toChar()
        chars[22] = (chars[21].code xor 0x6b).toChar()
        chars[13] = (chars[10].code xor 0x2f).toChar()
        chars[37] = (chars[6].code xor 0x20).toChar()
        chars[14] = (chars[32].code xor 0x27).toChar()
        // Slots 40 and 36 (two lines below) are both straight copies of slot 25, so all three hold
        // the same character.
        chars[40] = (chars[25].code xor 0).toChar()
        chars[18] = (chars[35].code xor 0x36).toChar()
        chars[36] = (chars[25].code xor 0).toChar()
        chars[42] = (chars[27].code xor 0x1c).toChar()
        chars[12] = (chars[17].code xor 5).toChar()
        chars[16] = (chars[46].code xor 0x27).toChar()
        chars[38] = (chars[44].code xor 0xd).toChar()
        return chars
    }

    /**
     * With SOURCE retention the annotation is discarded at compile time and is not visible at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class Redirection

    /**
     * Page type values read by both switches. Only 1 to 8 have a title and a pane.
     */
    companion object {
        const val PAGE_TYPE_1: Int = 1
        const val PAGE_TYPE_2: Int = 2
        const val PAGE_TYPE_3: Int = 3
        const val PAGE_TYPE_4: Int = 4
        const val PAGE_TYPE_5: Int = 5
        const val PAGE_TYPE_6: Int = 6
        const val PAGE_TYPE_7: Int = 7
        const val PAGE_TYPE_8: Int = 8
        /**
         * Neither switch handles 0, so launching with PAGE_TYPE_0 makes getToolbarTitle and
         * onCreatePane throw.
         */
        const val PAGE_TYPE_0: Int = 0
        /**
         * Key under which start stores the page type.
         */
        private const val REDIRECTION_EXTRA: String = "InnerSettingsActivity.EXTRA_INT_DEF_REDIRECTION"

        @JvmStatic
        fun start(activity: Context, intToRedirect: Int): Unit {
            val intent = Intent(activity, InnerSettingsActivity::class.java)
            intent.putExtra(REDIRECTION_EXTRA, intToRedirect)
            activity.startActivity(intent)
        }
    }
}
