/*
 * Hosts a single-pane screen whose pane is a LoyaltyNewCardFragment, titled from a string resource
 * and with a toolbar. Callers get launch intents from the companion's createIntent; the query
 * variant sets an action and puts the query under a string extra. When a running instance receives
 * a new intent, onNewIntent stores it and handleIntent checks its action, reads the extra and
 * passes it through doMySearch to the current fragment. The action name and extra key are rebuilt
 * at run time from char arrays, both in the instance and in the companion, and a search starts
 * only when the two builds give equal strings.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import android.content.Context
import android.content.Intent

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.view.LoyaltyNewCardFragment

import solretia.ActivitySinglepaneEmptyBinding
import solretia.PaneFragment
import solretia.Releasable
import solretia.LayoutIds
import solretia.BadgeDefaults
import solretia.StringIds
class LoyaltyNewCardActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {
    override fun getContentViewResourceId(): Int {
        return LayoutIds.activity_singlepane_empty
    }

    /**
     * Returns a new fragment on each call; doMySearch later reaches it only through
     * getCurrentFragment and a type check.
     */
    override fun onCreatePane(): PaneFragment {
        return LoyaltyNewCardFragment()
    }

    override fun getToolbarTitle(): String {
        return getString(StringIds.loyalty_new_card_title)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later getIntent calls return this one instead
        // of the launching intent.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Kotlin == on strings uses equals and is null-safe, so an intent with no action never
        // matches and its extras are not read.
        if (String(actionChars((0x293a0b11 xor 0x212f95e) - 46)).intern() == intent.action) {
            // Builds the extra key holding the search text.
            val keyChars = CharArray(5)
            keyChars[2] = (0x700f xor 0x706a).toChar()
            keyChars[1] = (keyChars[2].code xor 0x10).toChar()
            keyChars[3] = (keyChars[1].code xor 7).toChar()
            keyChars[4] = (keyChars[3].code xor 0xb).toChar()
            keyChars[0] = (keyChars[3].code xor 3).toChar()
            // A missing extra gives null, the let block is skipped and no search runs.
            intent.getStringExtra(String(keyChars).intern())?.let { doMySearch(query = it) }
        }
    }

    /**
     * The safe cast yields null when there is no current pane or it has another type, and the
     * query is then dropped without error.
     */
    private fun doMySearch(query: String) {
        (getCurrentFragment() as? LoyaltyNewCardFragment)?.executeSearch(query)
    }

    // Builds the intent action name from the given seed.
    private fun actionChars(seed: Int): CharArray {
        // Every slot from 0 to 27 is written, and each one after slot 0 is derived from a slot set
        // earlier. Moving an assignment above its source would read a zero char instead.
        val chars = CharArray(28)
        // toChar keeps only the low 16 bits of the xor result, so only the seed's low bits affect
        // the output.
        chars[0] = (0xfffff240.toInt() xor seed).toChar()
        chars[17] = (chars[0].code xor 0x15).toChar()
        chars[2] = (chars[17].code xor 0x10).toChar()
        chars[14] = (chars[0].code xor 0x4f).toChar()
        chars[22] = (chars[0].code xor 0x32).toChar()
        chars[5] = (chars[14].code xor 0x47).toChar()
        chars[27] = (chars[17].code xor 0x3c).toChar()
        chars[6] = (chars[2].code xor 0).toChar()
        chars[18] = (chars[17].code xor 0x1d).toChar()
        chars[20] = (chars[14].code xor 0x40).toChar()
        chars[24] = (chars[14].code xor 0x6f).toChar()
        chars[9] = (chars[27].code xor 0x26).toChar()
        chars[16] = (chars[18].code xor 0xa).toChar()
        chars[7] = (chars[20].code xor 0x40).toChar()
        chars[26] = (chars[16].code xor 0x20).toChar()
        chars[1] = (chars[24].code xor 0x2f).toChar()
        chars[3] = (chars[6].code xor 0x16).toChar()
        chars[13] = (chars[18].code xor 0x1d).toChar()
        chars[15] = (chars[27].code xor 0x29).toChar()
        chars[8] = (chars[6].code xor 0xd).toChar()
        chars[11] = (chars[8].code xor 0xc).toChar()
        chars[12] = (chars[11].code xor 0xb).toChar()
        chars[10] = (chars[27].code xor 0x3c).toChar()
        chars[23] = (chars[26].code xor 6).toChar()
        chars[19] = (chars[0].code xor 0xe).toChar()
        chars[21] = (chars[19].code xor 0x41).toChar()
        chars[4] = (chars[17].code xor 0x1b).toChar()
        chars[25] = (chars[4].code xor 0x3d).toChar()
        return chars
    }

    override fun isToolbarUsed(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LoyaltyNewCardActivity::class.java)
        }

        @JvmStatic
        fun createIntent(context: Context, query: String): Intent {
            // Builds the extra key holding the search text.
            val keyChars = CharArray(5)
            // Both literals are Long, so the xor is done in Long; toInt then toChar keep the low
            // 16 bits.
            keyChars[3] = (0xffffc17a xor 0xffffc108).toInt().toChar()
            keyChars[0] = (keyChars[3].code xor 3).toChar()
            keyChars[1] = (keyChars[3].code xor 7).toChar()
            keyChars[2] = (keyChars[1].code xor 0x10).toChar()
            keyChars[4] = (keyChars[2].code xor 0x1c).toChar()
            // handleIntent finds the query only when this key equals the one it builds itself.
            val key = String(keyChars).intern()
            return Intent(context, LoyaltyNewCardActivity::class.java).apply {
                // The seed is the sum of three constants, and the action is what onNewIntent in a
                // running instance tests for.
                action = String(actionChars(538715875 + 1561001728 + 6)).intern()
                putExtra(key, query)
            }
        }

        // Builds the intent action name from the given seed.
        private fun actionChars(seed: Int): CharArray {
            // This builder has its own first constant and assignment order, yet it must give the
            // same action as the instance builder it is compared against.
            val chars = CharArray(28)
            chars[25] = (0x25bb xor seed).toChar()
            chars[26] = (chars[25].code xor 0x11).toChar()
            chars[17] = (chars[26].code xor 0x37).toChar()
            chars[9] = (chars[17].code xor 0x1a).toChar()
            chars[2] = (chars[17].code xor 0x10).toChar()
            chars[7] = (chars[25].code xor 0x7c).toChar()
            chars[4] = (chars[2].code xor 0xb).toChar()
            chars[23] = (chars[4].code xor 0x2a).toChar()
            chars[22] = (chars[23].code xor 0x16).toChar()
            chars[10] = (chars[4].code xor 0x1b).toChar()
            chars[21] = (chars[7].code xor 0).toChar()
            chars[16] = (chars[23].code xor 0x26).toChar()
            chars[27] = (chars[22].code xor 0x1b).toChar()
            chars[0] = (chars[22].code xor 0x32).toChar()
            chars[11] = (chars[25].code xor 0x37).toChar()
            chars[18] = (chars[25].code xor 0x3b).toChar()
            chars[13] = (chars[25].code xor 0x26).toChar()
            chars[1] = (chars[27].code xor 0x26).toChar()
            chars[6] = (chars[27].code xor 0x2c).toChar()
            chars[3] = (chars[2].code xor 0x16).toChar()
            chars[8] = (chars[22].code xor 0x3a).toChar()
            chars[14] = (chars[0].code xor 0x4f).toChar()
            chars[19] = (chars[27].code xor 0x27).toChar()
            chars[20] = (chars[26].code xor 0x2d).toChar()
            chars[15] = (chars[6].code xor 5).toChar()
            chars[24] = (chars[17].code xor 0x35).toChar()
            chars[12] = (chars[3].code xor 0x1c).toChar()
            chars[5] = (chars[4].code xor 6).toChar()
            return chars
        }
    }
}
