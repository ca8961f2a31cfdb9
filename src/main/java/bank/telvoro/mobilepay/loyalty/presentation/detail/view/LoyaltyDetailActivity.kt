/*
 * Opens the loyalty detail screen for one id. call puts the id into an Intent under a key built at
 * runtime. onCreatePane reads it back under a key built by a separate routine and hands it to
 * LoyaltyDetailFragment. Both routines must yield the same string, or the fragment gets the
 * default 0. After creation, the window background is painted with a value taken from the theme.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailFragment

import solretia.ActivitySinglepaneEmptyBinding
import solretia.AttrIds2
import solretia.BadgeDefaults
import solretia.CardFormatter
import solretia.LayoutIds
import solretia.PaneFragment as Pane
import solretia.Releasable

import kotlin.jvm.JvmStatic

class LoyaltyDetailActivity: ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {

    companion object {
        @JvmStatic
        fun call(
            context: Context,
            id: Long,
        ) {
            context.startActivity(Intent(context, LoyaltyDetailActivity::class.java).apply {
                // The key is rebuilt from a char array and interned on every call; it has to equal
                // the key built in onCreatePane, because Intent extras are matched by exact
                // string.
                putExtra(String(writeExtraKeyChars(1361615284 - 1044289732 + 109)).intern(), id)
            })
        }

        // Decodes the key under which the id is put into the intent.
        private fun writeExtraKeyChars(seed: Int): CharArray {
            // Each of the 30 slots is written exactly once, and each line reads only slots filled
            // above it; moving a line earlier would read the array's initial zero char and change
            // the key.
            val cs = CharArray(30)
            // The seed enters only here, and toChar keeps just the low 16 bits of the XOR; every
            // other slot is chained from this one, so any change to the seed changes the whole
            // key.
            cs[7] = (0x119 xor seed).toChar()
            cs[27] = (cs[7].code xor 0x1b).toChar()
            cs[24] = (cs[7].code xor 0x10).toChar()
            cs[21] = (cs[7].code xor 0x6a).toChar()
            cs[1] = (cs[27].code xor 0x30).toChar()
            cs[26] = (cs[21].code xor 0x6f).toChar()
            cs[6] = (cs[26].code xor 0x38).toChar()
            cs[8] = (cs[1].code xor 0xa).toChar()
            cs[15] = (cs[6].code xor 0xd).toChar()
            cs[0] = (cs[8].code xor 0x29).toChar()
            cs[13] = (cs[6].code xor 0x38).toChar()
            cs[10] = (cs[26].code xor 0x20).toChar()
            cs[23] = (cs[6].code xor 0x21).toChar()
            cs[17] = (cs[6].code xor 0xf).toChar()
            cs[20] = (cs[8].code xor 0x1c).toChar()
            cs[18] = (cs[0].code xor 0x25).toChar()
            cs[25] = (cs[21].code xor 0x7c).toChar()
            cs[22] = (cs[0].code xor 9).toChar()
            cs[16] = (cs[7].code xor 0x2d).toChar()
            cs[9] = (cs[23].code xor 0x2c).toChar()
            cs[11] = (cs[27].code xor 0x36).toChar()
            cs[3] = (cs[25].code xor 0x33).toChar()
            cs[14] = (cs[17].code xor 0x15).toChar()
            cs[29] = (cs[25].code xor 0x16).toChar()
            cs[2] = (cs[14].code xor 0x1a).toChar()
            cs[28] = (cs[3].code xor 0x28).toChar()
            cs[12] = (cs[9].code xor 0x18).toChar()
            cs[4] = (cs[25].code xor 0x3e).toChar()
            cs[5] = (cs[16].code xor 0x1d).toChar()
            cs[19] = (cs[17].code xor 2).toChar()
            return cs
        }
    }

    override fun getContentViewResourceId(): Int = LayoutIds.activitySinglepaneEmpty

    override fun onCreatePane(): Pane {
        // getLongExtra falls back to 0L when no extra matches the key, so a launch that skipped
        // call, or a key mismatch, reaches the fragment as id 0 rather than failing.
        return LoyaltyDetailFragment.newInstance(intent.getLongExtra(String(readExtraKeyChars((0x74fffbd4 xor 0x3298dc64) - 54)).intern(), 0L))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindowBackground()
    }

    private fun setWindowBackground() {
        // The returned Int is used directly as an ARGB color for the ColorDrawable.
        val surfaceColor = CardFormatter.resolveThemeData(this, AttrIds2.attrCapM)
        this.window.setBackgroundDrawable(ColorDrawable(surfaceColor))
    }

    // Decodes the key under which the id is read from the intent.
    private fun readExtraKeyChars(seed: Int): CharArray {
        // Same scheme as writeExtraKeyChars but with its own seed and XOR chain: all 30 slots are
        // filled once, in dependency order, starting from cs[0].
        val cs = CharArray(30)
        cs[0] = (0x2736 xor seed).toChar()
        cs[12] = (cs[0].code xor 0x20).toChar()
        cs[6] = (cs[0].code xor 0x35).toChar()
        cs[27] = (cs[0].code xor 0x13).toChar()
        cs[1] = (cs[6].code xor 0x16).toChar()
        cs[11] = (cs[0].code xor 0x25).toChar()
        cs[18] = (cs[1].code xor 6).toChar()
        cs[29] = (cs[12].code xor 0x28).toChar()
        cs[13] = (cs[27].code xor 0x1e).toChar()
        cs[3] = (cs[0].code xor 0x2d).toChar()
        cs[5] = (cs[6].code xor 0xd).toChar()
        cs[17] = (cs[27].code xor 0x29).toChar()
        cs[20] = (cs[3].code xor 0x18).toChar()
        cs[10] = (cs[1].code xor 0xe).toChar()
        cs[21] = (cs[18].code xor 0x47).toChar()
        cs[22] = (cs[17].code xor 0x33).toChar()
        cs[8] = (cs[1].code xor 0xa).toChar()
        cs[25] = (cs[13].code xor 0x13).toChar()
        // XOR with 0 copies cs[6], so slots 2 and 6 always hold the same character.
        cs[2] = (cs[6].code xor 0).toChar()
        cs[24] = (cs[29].code xor 0x10).toChar()
        cs[28] = (cs[6].code xor 0x30).toChar()
        cs[15] = (cs[27].code xor 0x2b).toChar()
        cs[16] = (cs[22].code xor 0x2c).toChar()
        cs[4] = (cs[5].code xor 0x18).toChar()
        cs[7] = (cs[16].code xor 0x2d).toChar()
        cs[26] = (cs[0].code xor 0xd).toChar()
        cs[19] = (cs[8].code xor 0x11).toChar()
        cs[14] = (cs[25].code xor 0x31).toChar()
        cs[9] = (cs[7].code xor 0x30).toChar()
        cs[23] = (cs[4].code xor 0x34).toChar()
        return cs
    }
}
