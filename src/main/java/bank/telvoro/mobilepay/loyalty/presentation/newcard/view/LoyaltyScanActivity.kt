/*
 * Hosts the loyalty scan screen. createIntent packs two booleans into an Intent, and onCreatePane
 * reads two booleans back from the launching Intent. It passes them, in that order, to
 * LoyaltyScanFragment.newInstance as the manual-entry and known-merchant flags. None of the four
 * extra keys is a literal: each is a String built at runtime from a CharArray that a private
 * helper fills from an integer seed, with two helpers for reading and two in the companion for
 * writing. The activity itself only supplies the single-pane layout id and the pane, and the
 * fragment does the scanning and sets the result.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import android.content.Context
import android.content.Intent

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity

import solretia.ActivitySinglepaneEmptyBinding
import solretia.Releasable
import solretia.BadgeDefaults
import solretia.PaneFragment as Pane
import bank.telvoro.mobilepay.R
private const val EXTRA_ENABLE_MANUAL = "LoyaltyScanActivity.EXTRA_ENABLE_MANUAL"
private const val EXTRA_KNOWN_MERCHANT = "LoyaltyScanActivity.EXTRA_KNOWN_MERCHANT"

/**
 * Android activity для сканирования лояльности.
 */
class LoyaltyScanActivity :
    ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {

    override fun getContentViewResourceId(): Int {
        return R.layout.activity_singlepane_empty
    }

    override fun onCreatePane(): Pane {
        // The first argument is the manual-entry flag, which falls back to false when the extra is
        // missing, so an Intent not built by createIntent launches with manual entry off. The
        // second, the known-merchant flag, falls back to true. Both key Strings are rebuilt from
        // their seeds on every call and then interned.
        return LoyaltyScanFragment.newInstance(
            intent.getBooleanExtra(
                String(decodeFirstReadKey((0x7ad182c7 xor 0x39cb5e7a) + 118)).intern(),
                false
            ),
            intent.getBooleanExtra(String(decodeSecondReadKey((0x77167fad xor 0x430fb9ae) + 10)).intern(), true)
        )
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private fun decodeSecondReadKey(seed: Int): CharArray {
        // The array is sized so index 38 is the highest slot written below. Index 10 is seeded
        // first and the remaining slots follow as a chain.
        val cs = CharArray(39)
        cs[10] = (0xffffc663.toInt() xor seed).toChar()
        cs[12] = (cs[10].code xor 0xd).toChar()
        cs[7] = (cs[12].code xor 0x30).toChar()
        cs[18] = (cs[10].code xor 0x17).toChar()
        cs[31] = (cs[12].code xor 0x26).toChar()
        cs[29] = (cs[31].code xor 7).toChar()
        cs[3] = (cs[10].code xor 0xf).toChar()
        cs[35] = (cs[31].code xor 0xb).toChar()
        cs[15] = (cs[29].code xor 0x34).toChar()
        cs[32] = (cs[15].code xor 0x29).toChar()
        cs[0] = (cs[7].code xor 0x1f).toChar()
        cs[25] = (cs[12].code xor 0x3c).toChar()
        cs[13] = (cs[15].code xor 2).toChar()
        cs[37] = (cs[3].code xor 0x20).toChar()
        cs[2] = (cs[12].code xor 0x1a).toChar()
        cs[23] = (cs[7].code xor 1).toChar()
        cs[30] = (cs[2].code xor 0x35).toChar()
        cs[16] = (cs[35].code xor 0x27).toChar()
        // XOR with 0 copies cs[16] unchanged, so indices 14 and 16 hold the same char.
        cs[14] = (cs[16].code xor 0).toChar()
        cs[28] = (cs[12].code xor 0x22).toChar()
        cs[19] = (cs[25].code xor 0x71).toChar()
        cs[17] = (cs[31].code xor 0x31).toChar()
        cs[38] = (cs[29].code xor 0xe).toChar()
        cs[20] = (cs[12].code xor 0x26).toChar()
        cs[24] = (cs[29].code xor 3).toChar()
        cs[5] = (cs[2].code xor 0xd).toChar()
        cs[11] = (cs[31].code xor 4).toChar()
        cs[22] = (cs[7].code xor 7).toChar()
        // This is also an XOR with 0, so index 26 is a copy of index 31.
        cs[26] = (cs[31].code xor 0).toChar()
        cs[36] = (cs[0].code xor 0x19).toChar()
        cs[33] = (cs[28].code xor 0xc).toChar()
        cs[27] = (cs[11].code xor 0xf).toChar()
        cs[1] = (cs[33].code xor 0x22).toChar()
        cs[21] = (cs[22].code xor 0xc).toChar()
        cs[4] = (cs[38].code xor 0x20).toChar()
        cs[6] = (cs[29].code xor 0x3b).toChar()
        cs[34] = (cs[0].code xor 0xd).toChar()
        cs[8] = (cs[10].code xor 0xd).toChar()
        cs[9] = (cs[15].code xor 0x17).toChar()
        // The array is returned to onCreatePane, which wraps it in a new String for the
        // manual-entry lookup.
        return cs
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private fun decodeFirstReadKey(seed: Int): CharArray {
        // This array is one slot longer than the second reading helper's because index 39 is
        // written below. Here the chain starts at index 25.
        val cs = CharArray(40)
        // This is the only seed-dependent entry. The same 16-bit truncation applies as in
        // decodeSecondReadKey, but with its own constant.
        cs[25] = (0xffffdd6c.toInt() xor seed).toChar()
        cs[35] = (cs[25].code xor 0x1c).toChar()
        cs[36] = (cs[35].code xor 0xb).toChar()
        cs[4] = (cs[35].code xor 0x2f).toChar()
        cs[9] = (cs[35].code xor 0x22).toChar()
        cs[26] = (cs[25].code xor 0x14).toChar()
        cs[0] = (cs[4].code xor 0x20).toChar()
        cs[16] = (cs[35].code xor 0x2a).toChar()
        cs[22] = (cs[26].code xor 0x1f).toChar()
        cs[15] = (cs[9].code xor 0x17).toChar()
        cs[20] = (cs[15].code xor 0x33).toChar()
        cs[8] = (cs[9].code xor 2).toChar()
        cs[27] = (cs[8].code xor 0x2d).toChar()
        cs[33] = (cs[16].code xor 0x2c).toChar()
        cs[7] = (cs[22].code xor 7).toChar()
        cs[18] = (cs[0].code xor 0x35).toChar()
        cs[24] = (cs[27].code xor 0xf).toChar()
        cs[34] = (cs[0].code xor 0x1e).toChar()
        cs[5] = (cs[16].code xor 0x1d).toChar()
        cs[2] = (cs[7].code xor 0x2a).toChar()
        cs[31] = (cs[9].code xor 0x3e).toChar()
        cs[17] = (cs[26].code xor 0x3f).toChar()
        cs[37] = (cs[27].code xor 0xf).toChar()
        cs[21] = (cs[5].code xor 0x2c).toChar()
        cs[38] = (cs[24].code xor 0xf).toChar()
        cs[28] = (cs[26].code xor 4).toChar()
        // Two XORs chain here: cs[19] is cs[28] XOR 0x61, and cs[30] below is cs[19] XOR 0x60,
        // which works out to cs[28] XOR 0x01.
        cs[19] = (cs[28].code xor 0x61).toChar()
        cs[30] = (cs[19].code xor 0x60).toChar()
        cs[14] = (cs[34].code xor 0x3b).toChar()
        cs[11] = (cs[14].code xor 0x28).toChar()
        cs[13] = (cs[14].code xor 0x1d).toChar()
        cs[1] = (cs[31].code xor 0x30).toChar()
        cs[32] = (cs[7].code xor 0x1e).toChar()
        cs[6] = (cs[28].code xor 0x36).toChar()
        cs[39] = (cs[35].code xor 0x17).toChar()
        cs[12] = (cs[21].code xor 0x3b).toChar()
        cs[23] = (cs[24].code xor 0x13).toChar()
        cs[10] = (cs[39].code xor 0x3a).toChar()
        cs[3] = (cs[11].code xor 0x20).toChar()
        cs[29] = (cs[25].code xor 8).toChar()
        // onCreatePane uses this result as the key for the manual-entry extra.
        return cs
    }

    /**
     * The writing side lives in the companion, so callers can build the Intent without an activity
     * instance.
     */
    companion object {
        /**
         * Both flags default to true here, while onCreatePane falls back to false only for a
         * missing manual flag. putExtra returns the same Intent, so the two calls chain. The keys
         * come from the companion's own helpers, not the ones onCreatePane reads with.
         */
        fun createIntent(context: Context, enableManualEntry: Boolean = true, knownMerchant: Boolean = true): Intent {
            return Intent(context, LoyaltyScanActivity::class.java)
                .putExtra(String(decodeFirstWriteKey((-78 - 780367808) xor 0xa9806797.toInt())).intern(), enableManualEntry)
                .putExtra(String(decodeSecondWriteKey(1301001820 - 1068001609 + 68)).intern(), knownMerchant)
        }

        // Rebuilds an obfuscated intent extra key from the given seed.
        private fun decodeFirstWriteKey(seed: Int): CharArray {
            // This uses the same chained scheme as the reading helpers: index 27 takes the seed,
            // and each following entry derives from a slot filled above it.
            val cs = CharArray(39)
            cs[27] = (0xffffe02b.toInt() xor seed).toChar()
            cs[24] = (cs[27].code xor 0xf).toChar()
            // XOR with 0 makes index 37 a copy of index 24.
            cs[37] = (cs[24].code xor 0).toChar()
            cs[30] = (cs[24].code xor 0xd).toChar()
            cs[25] = (cs[30].code xor 0x13).toChar()
            cs[3] = (cs[27].code xor 0x2f).toChar()
            cs[35] = (cs[3].code xor 0x2f).toChar()
            cs[1] = (cs[24].code xor 0x2e).toChar()
            cs[0] = (cs[25].code xor 0x13).toChar()
            cs[23] = (cs[37].code xor 0x13).toChar()
            cs[8] = (cs[35].code xor 0x2d).toChar()
            cs[5] = (cs[37].code xor 0x35).toChar()
            cs[20] = (cs[30].code xor 9).toChar()
            cs[33] = (cs[25].code xor 0x12).toChar()
            cs[38] = (cs[27].code xor 2).toChar()
            cs[21] = (cs[0].code xor 0x14).toChar()
            cs[17] = (cs[37].code xor 0x35).toChar()
            cs[16] = (cs[5].code xor 0x1d).toChar()
            cs[18] = (cs[24].code xor 0x38).toChar()
            cs[31] = (cs[17].code xor 0x31).toChar()
            cs[12] = (cs[31].code xor 0x26).toChar()
            cs[14] = (cs[12].code xor 0xa).toChar()
            cs[28] = (cs[25].code xor 0x1e).toChar()
            cs[10] = (cs[20].code xor 0x2b).toChar()
            cs[22] = (cs[38].code xor 0x18).toChar()
            cs[29] = (cs[8].code xor 0x21).toChar()
            cs[32] = (cs[20].code xor 0x1a).toChar()
            cs[9] = (cs[37].code xor 0x20).toChar()
            cs[4] = (cs[20].code xor 0x29).toChar()
            cs[2] = (cs[30].code xor 0x35).toChar()
            cs[19] = (cs[1].code xor 0x41).toChar()
            cs[6] = (cs[12].code xor 0x1a).toChar()
            cs[15] = (cs[2].code xor 0xf).toChar()
            cs[13] = (cs[6].code xor 0xd).toChar()
            cs[34] = (cs[31].code xor 4).toChar()
            cs[7] = (cs[4].code xor 0x3f).toChar()
            cs[26] = (cs[10].code xor 0x2b).toChar()
            cs[36] = (cs[14].code xor 0x3c).toChar()
            cs[11] = (cs[4].code xor 0x2d).toChar()
            return cs
        }

        // Rebuilds an obfuscated intent extra key from the given seed.
        private fun decodeSecondWriteKey(seed: Int): CharArray {
            val cs = CharArray(40)
            // This seed constant has no high bits set, unlike the other helpers, but toChar()
            // still drops anything above the low 16 bits of the XOR result.
            cs[22] = (0x4d03 xor seed).toChar()
            cs[28] = (cs[22].code xor 0x1b).toChar()
            cs[14] = (cs[22].code xor 0x3d).toChar()
            cs[38] = (cs[28].code xor 1).toChar()
            cs[6] = (cs[22].code xor 0x2d).toChar()
            cs[31] = (cs[38].code xor 0x11).toChar()
            cs[29] = (cs[28].code xor 0x18).toChar()
            cs[30] = (cs[22].code xor 0x1a).toChar()
            cs[19] = (cs[14].code xor 0x47).toChar()
            cs[39] = (cs[29].code xor 3).toChar()
            cs[23] = (cs[14].code xor 0x3b).toChar()
            cs[33] = (cs[30].code xor 0xb).toChar()
            cs[24] = (cs[28].code xor 0xe).toChar()
            cs[26] = (cs[24].code xor 0xa).toChar()
            cs[25] = (cs[19].code xor 0x71).toChar()
            cs[36] = (cs[14].code xor 0x21).toChar()
            cs[4] = (cs[33].code xor 0x29).toChar()
            cs[34] = (cs[39].code xor 6).toChar()
            cs[15] = (cs[33].code xor 0x33).toChar()
            cs[8] = (cs[25].code xor 0x3c).toChar()
            // Indices 8 and 12 end up equal, since both are cs[25] XOR 0x3c.
            cs[12] = (cs[25].code xor 0x3c).toChar()
            cs[5] = (cs[19].code xor 0x5a).toChar()
            cs[20] = (cs[29].code xor 0x12).toChar()
            cs[32] = (cs[25].code xor 0x12).toChar()
            // XOR with 0 makes index 2 a copy of index 6.
            cs[2] = (cs[6].code xor 0).toChar()
            cs[21] = (cs[36].code xor 0x10).toChar()
            cs[27] = (cs[4].code xor 0x22).toChar()
            cs[1] = (cs[27].code xor 0x21).toChar()
            cs[11] = (cs[8].code xor 0x22).toChar()
            cs[16] = (cs[24].code xor 0x28).toChar()
            cs[13] = (cs[31].code xor 0x2b).toChar()
            cs[3] = (cs[33].code xor 0x24).toChar()
            cs[17] = (cs[8].code xor 0x17).toChar()
            cs[9] = (cs[22].code xor 0x35).toChar()
            cs[18] = (cs[1].code xor 0x16).toChar()
            // Index 37 likewise copies index 11, and index 35 next differs from it only in bit
            // 0x02.
            cs[37] = (cs[11].code xor 0).toChar()
            cs[35] = (cs[37].code xor 2).toChar()
            cs[0] = (cs[13].code xor 0x38).toChar()
            cs[7] = (cs[35].code xor 0x10).toChar()
            cs[10] = (cs[9].code xor 0xf).toChar()
            // createIntent uses this array as the key for the known-merchant extra.
            return cs
        }
    }
}
