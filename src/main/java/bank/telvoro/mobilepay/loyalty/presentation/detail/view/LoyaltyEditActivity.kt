/*
 * Opens the loyalty edit screen for one id, with a toolbar. call stores the id as a Long extra
 * under a key built at runtime. onCreatePane reads it back under a key built by a second routine
 * and passes it to LoyaltyEditFragment. The two 28-character keys must match exactly, otherwise
 * the fragment receives the default 0. The toolbar title comes from a string resource.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.view

import android.content.Context
import android.content.Intent

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyEditFragment

import solretia.ActivitySinglepaneEmptyBinding
import solretia.BadgeDefaults
import solretia.LayoutIds
import solretia.PaneFragment as Pane
import solretia.Releasable
import solretia.ResourceIds81

import kotlin.jvm.JvmStatic

class LoyaltyEditActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {

    companion object {
        @JvmStatic
        fun call(
            context: Context,
            id: Long
        ) {
            context.startActivity(Intent(context, LoyaltyEditActivity::class.java).apply {
                // The key is rebuilt from chars and interned on every call; it must equal the
                // string readExtraKeyChars produces, since extras are matched by exact key.
                putExtra(String(writeExtraKeyChars((-106 - 1089639398) xor 0xd8f283c5.toInt())).intern(), id)
            })
        }

        // Decodes the key under which the id is put into the intent.
        private fun writeExtraKeyChars(seed: Int): CharArray {
            // All 28 slots are written once, each from slots already filled above it, so the
            // statement order cannot change without changing the key.
            val cs = CharArray(28)
            // Only this slot uses the seed; toChar keeps the low 16 bits of the XOR, so the high
            // bits of both operands drop out.
            cs[0] = (0xffffe839.toInt() xor seed).toChar()
            cs[19] = (cs[0].code xor 0x62).toChar()
            cs[17] = (cs[19].code xor 0x5a).toChar()
            // XOR with 0 makes a copy, and cs[5] is cs[19] XOR 0x5a just like cs[17], so slots 5,
            // 10, 13 and 17 always hold one and the same character.
            cs[10] = (cs[17].code xor 0).toChar()
            cs[20] = (cs[10].code xor 0x31).toChar()
            cs[15] = (cs[10].code xor 2).toChar()
            cs[13] = (cs[17].code xor 0).toChar()
            cs[22] = (cs[13].code xor 0x20).toChar()
            cs[14] = (cs[13].code xor 0x1d).toChar()
            cs[5] = (cs[19].code xor 0x5a).toChar()
            cs[6] = (cs[10].code xor 0xd).toChar()
            cs[11] = (cs[5].code xor 0x35).toChar()
            cs[4] = (cs[15].code xor 0x1a).toChar()
            cs[18] = (cs[11].code xor 0x38).toChar()
            cs[21] = (cs[17].code xor 0x2c).toChar()
            cs[26] = (cs[13].code xor 0x3d).toChar()
            cs[8] = (cs[5].code xor 0x10).toChar()
            cs[25] = (cs[10].code xor 0x2b).toChar()
            cs[24] = (cs[22].code xor 0x15).toChar()
            cs[1] = (cs[4].code xor 3).toChar()
            cs[7] = (cs[26].code xor 0xc).toChar()
            cs[23] = (cs[0].code xor 0x1e).toChar()
            cs[2] = (cs[22].code xor 0x2d).toChar()
            cs[27] = (cs[18].code xor 0x3d).toChar()
            cs[3] = (cs[25].code xor 0x3e).toChar()
            cs[9] = (cs[18].code xor 0x10).toChar()
            cs[12] = (cs[18].code xor 0x1a).toChar()
            cs[16] = (cs[15].code xor 0x1f).toChar()
            return cs
        }
    }

    /**
     * The toolbar title is read from a string resource; it goes together with isToolbarUsed
     * returning true.
     */
    override fun getToolbarTitle() = getString(ResourceIds81.loyaltyEditTitle)
    override fun isToolbarUsed(): Boolean = true

    override fun getContentViewResourceId(): Int = LayoutIds.activitySinglepaneEmpty

    override fun onCreatePane(): Pane {
        // The id defaults to 0L when the intent has no extra under the built key, so a missing or
        // mismatched key reaches the fragment as id 0.
        return LoyaltyEditFragment.newInstance(intent.getLongExtra(String(readExtraKeyChars(84965655 + 163495631 - 109)).intern(), 0L))
    }

    // Decodes the key under which the id is read from the intent.
    private fun readExtraKeyChars(seed: Int): CharArray {
        // Mirrors writeExtraKeyChars with its own seed and chain: 28 slots, each filled once,
        // starting from cs[0].
        val cs = CharArray(28)
        cs[0] = (0x3735 xor seed).toChar()
        cs[25] = (cs[0].code xor 0x13).toChar()
        cs[23] = (cs[25].code xor 0xd).toChar()
        cs[12] = (cs[23].code xor 0x31).toChar()
        cs[24] = (cs[0].code xor 0xd).toChar()
        cs[9] = (cs[0].code xor 0x25).toChar()
        cs[6] = (cs[23].code xor 0x2b).toChar()
        cs[19] = (cs[12].code xor 0x4d).toChar()
        cs[10] = (cs[23].code xor 0x26).toChar()
        cs[17] = (cs[0].code xor 0x38).toChar()
        cs[13] = (cs[0].code xor 0x38).toChar()
        cs[8] = (cs[24].code xor 0x25).toChar()
        cs[20] = (cs[8].code xor 0x21).toChar()
        cs[7] = (cs[24].code xor 4).toChar()
        cs[14] = (cs[6].code xor 0x10).toChar()
        cs[27] = (cs[9].code xor 0x2d).toChar()
        cs[11] = (cs[9].code xor 0x28).toChar()
        cs[21] = (cs[10].code xor 0x2c).toChar()
        cs[22] = (cs[6].code xor 0x2d).toChar()
        cs[26] = (cs[27].code xor 0xd).toChar()
        cs[1] = (cs[8].code xor 0xb).toChar()
        cs[3] = (cs[13].code xor 0x15).toChar()
        // cs[3] is cs[13] XOR 0x15, so XOR-ing 0x15 again gives back cs[13]; with cs[17] also set
        // to cs[0] XOR 0x38, slots 5, 13 and 17 always match.
        cs[5] = (cs[3].code xor 0x15).toChar()
        cs[18] = (cs[1].code xor 0x16).toChar()
        cs[4] = (cs[26].code xor 0x25).toChar()
        cs[2] = (cs[12].code xor 0x1a).toChar()
        cs[15] = (cs[1].code xor 0x19).toChar()
        cs[16] = (cs[11].code xor 0x28).toChar()
        return cs
    }
}
