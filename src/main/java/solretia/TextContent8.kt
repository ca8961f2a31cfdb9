/*
 * Renders a BannerItem through StringTable5.CurrencyItem as a three-argument composable lambda
 * taking Options2, the Composer and the changed bitmask. invoke only forwards to renderContent,
 * which either skips the group when the mask and composer allow it or emits the item, merging
 * enabled and configValue from the options with the headline, captions, detail and modifier held
 * in info. While Compose tracing records, the emit path is bracketed by traceEventStart and
 * traceEventEnd, with a label assembled in place from XOR-chained characters. info is fixed at
 * construction, so only options and changed vary between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The 3 passed to LambdaBase equals invoke's parameter count.
 */
class TextContent8 internal constructor(
    private val info: BannerItem
) : LambdaBase<Unit>(3), (Options2, Composer, Int) -> Unit {
    override fun invoke(options: Options2, composer: Composer, changed: Int) {
        renderContent(options, composer, changed)
    }

    /**
     * Must run inside the current composition with its own Composer, since it either skips that
     * composer's group or emits CurrencyItem into it.
     */
    fun renderContent(options: Options2, composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // changed and 0xb keeps bits 0, 1 and 3 and ignores bit 2: changed = 6 gives 2 and may
            // skip, changed = 3 gives 3 and always renders; skipToGroupEnd leaves the earlier
            // output in place and calls nothing below.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is recording, so ordinary composition never
            // pays for the 126-character string.
            if (isTraceInProgress()) {
                // Built from XOR-encoded characters
                val text: String = run {
                    // 126 slots seeded at cs[42]; after the seed, every assignment XORs a slot
                    // already set above it, so the lines cannot be reordered without reading the
                    // array's default zero char.
                    val cs = CharArray(126)
                    // (0x5b05ec1e xor 0xae00951) - 16 is plain Int arithmetic; XOR with 0xe556 and
                    // toChar, which keeps the low 16 bits, gives the seed.
                    cs[42] = (0xe556 xor ((0x5b05ec1e xor 0xae00951) - 16)).toChar()
                    cs[110] = (cs[42].code xor 0x3c).toChar()
                    cs[32] = (cs[110].code xor 0x3b).toChar()
                    cs[105] = (cs[42].code xor 0x1d).toChar()
                    cs[66] = (cs[110].code xor 0x1).toChar()
                    cs[21] = (cs[105].code xor 0x1b).toChar()
                    cs[60] = (cs[21].code xor 0xe).toChar()
                    cs[100] = (cs[66].code xor 0x74).toChar()
                    cs[107] = (cs[66].code xor 0x31).toChar()
                    cs[124] = (cs[21].code xor 0x5d).toChar()
                    cs[82] = (cs[105].code xor 0x1b).toChar()
                    cs[4] = (cs[60].code xor 0x13).toChar()
                    cs[58] = (cs[100].code xor 0x68).toChar()
                    cs[43] = (cs[107].code xor 0x16).toChar()
                    cs[3] = (cs[58].code xor 0x66).toChar()
                    cs[85] = (cs[32].code xor 0xb).toChar()
                    cs[125] = (cs[124].code xor 0x1b).toChar()
                    cs[115] = (cs[100].code xor 0x42).toChar()
                    cs[113] = (cs[3].code xor 0x62).toChar()
                    cs[117] = (cs[21].code xor 0x3).toChar()
                    cs[95] = (cs[117].code xor 0x1).toChar()
                    cs[75] = (cs[113].code xor 0x3c).toChar()
                    cs[15] = (cs[66].code xor 0x3b).toChar()
                    cs[109] = (cs[115].code xor 0xe).toChar()
                    cs[39] = (cs[75].code xor 0x3).toChar()
                    cs[44] = (cs[60].code xor 0x15).toChar()
                    cs[111] = (cs[32].code xor 0x2a).toChar()
                    cs[59] = (cs[60].code xor 0x4).toChar()
                    cs[8] = (cs[3].code xor 0x5a).toChar()
                    cs[98] = (cs[124].code xor 0x41).toChar()
                    // xor 0x0 copies a slot outright: cs[29] equals cs[98], as do cs[65] and
                    // cs[107], cs[26] and cs[3], cs[71] and cs[83], cs[57] and cs[88], and cs[74]
                    // and cs[53].
                    cs[29] = (cs[98].code xor 0x0).toChar()
                    cs[90] = (cs[58].code xor 0x29).toChar()
                    cs[64] = (cs[59].code xor 0xb).toChar()
                    cs[87] = (cs[39].code xor 0x7).toChar()
                    cs[31] = (cs[115].code xor 0x5).toChar()
                    cs[79] = (cs[124].code xor 0x5c).toChar()
                    cs[47] = (cs[100].code xor 0x4c).toChar()
                    cs[120] = (cs[107].code xor 0x11).toChar()
                    cs[65] = (cs[107].code xor 0x0).toChar()
                    cs[0] = (cs[109].code xor 0xf).toChar()
                    cs[72] = (cs[60].code xor 0x5).toChar()
                    cs[70] = (cs[44].code xor 0x35).toChar()
                    cs[9] = (cs[44].code xor 0x11).toChar()
                    cs[56] = (cs[32].code xor 0x2).toChar()
                    cs[16] = (cs[72].code xor 0xa).toChar()
                    cs[92] = (cs[4].code xor 0x1d).toChar()
                    cs[35] = (cs[120].code xor 0x15).toChar()
                    cs[80] = (cs[9].code xor 0x4b).toChar()
                    cs[53] = (cs[113].code xor 0x2d).toChar()
                    cs[45] = (cs[4].code xor 0x31).toChar()
                    cs[36] = (cs[16].code xor 0xc).toChar()
                    cs[30] = (cs[117].code xor 0x5).toChar()
                    cs[102] = (cs[92].code xor 0x23).toChar()
                    cs[116] = (cs[79].code xor 0xb).toChar()
                    cs[83] = (cs[29].code xor 0x1d).toChar()
                    cs[28] = (cs[120].code xor 0x11).toChar()
                    cs[34] = (cs[60].code xor 0x15).toChar()
                    cs[94] = (cs[43].code xor 0xa).toChar()
                    cs[41] = (cs[105].code xor 0x38).toChar()
                    cs[96] = (cs[117].code xor 0x3).toChar()
                    cs[68] = (cs[95].code xor 0x15).toChar()
                    cs[10] = (cs[72].code xor 0x16).toChar()
                    cs[67] = (cs[87].code xor 0x11).toChar()
                    cs[101] = (cs[75].code xor 0x58).toChar()
                    cs[84] = (cs[21].code xor 0x1b).toChar()
                    cs[11] = (cs[105].code xor 0x1a).toChar()
                    cs[26] = (cs[3].code xor 0x0).toChar()
                    cs[69] = (cs[94].code xor 0xd).toChar()
                    cs[52] = (cs[28].code xor 0x29).toChar()
                    cs[103] = (cs[75].code xor 0x19).toChar()
                    cs[38] = (cs[15].code xor 0xa).toChar()
                    cs[118] = (cs[35].code xor 0x4f).toChar()
                    cs[48] = (cs[9].code xor 0x9).toChar()
                    cs[76] = (cs[98].code xor 0x7).toChar()
                    cs[93] = (cs[39].code xor 0x1d).toChar()
                    cs[121] = (cs[116].code xor 0x5f).toChar()
                    cs[2] = (cs[26].code xor 0x43).toChar()
                    cs[14] = (cs[117].code xor 0x5).toChar()
                    cs[71] = (cs[83].code xor 0x0).toChar()
                    cs[123] = (cs[96].code xor 0x58).toChar()
                    cs[20] = (cs[67].code xor 0x8).toChar()
                    cs[12] = (cs[15].code xor 0xe).toChar()
                    cs[17] = (cs[70].code xor 0x20).toChar()
                    cs[46] = (cs[56].code xor 0x9).toChar()
                    cs[18] = (cs[105].code xor 0x18).toChar()
                    cs[62] = (cs[12].code xor 0xd).toChar()
                    cs[112] = (cs[120].code xor 0x27).toChar()
                    cs[27] = (cs[62].code xor 0x8).toChar()
                    cs[51] = (cs[75].code xor 0x23).toChar()
                    cs[89] = (cs[51].code xor 0x6f).toChar()
                    cs[63] = (cs[34].code xor 0x1d).toChar()
                    cs[24] = (cs[100].code xor 0x49).toChar()
                    cs[49] = (cs[14].code xor 0x3c).toChar()
                    cs[13] = (cs[71].code xor 0x1a).toChar()
                    cs[73] = (cs[53].code xor 0x22).toChar()
                    cs[99] = (cs[36].code xor 0x5c).toChar()
                    cs[50] = (cs[34].code xor 0x30).toChar()
                    cs[1] = (cs[41].code xor 0x23).toChar()
                    cs[97] = (cs[63].code xor 0x1c).toChar()
                    cs[86] = (cs[111].code xor 0x2a).toChar()
                    cs[122] = (cs[64].code xor 0x5a).toChar()
                    cs[104] = (cs[51].code xor 0x20).toChar()
                    cs[78] = (cs[107].code xor 0xa).toChar()
                    cs[61] = (cs[125].code xor 0x4d).toChar()
                    cs[54] = (cs[76].code xor 0x16).toChar()
                    cs[19] = (cs[87].code xor 0x5a).toChar()
                    cs[77] = (cs[116].code xor 0xc).toChar()
                    cs[108] = (cs[92].code xor 0x3).toChar()
                    cs[119] = (cs[1].code xor 0x4).toChar()
                    cs[5] = (cs[0].code xor 0x1).toChar()
                    cs[33] = (cs[104].code xor 0x5d).toChar()
                    cs[88] = (cs[69].code xor 0x5a).toChar()
                    cs[114] = (cs[21].code xor 0xe).toChar()
                    cs[91] = (cs[39].code xor 0x1d).toChar()
                    cs[57] = (cs[88].code xor 0x0).toChar()
                    cs[74] = (cs[53].code xor 0x0).toChar()
                    cs[40] = (cs[77].code xor 0x47).toChar()
                    cs[37] = (cs[110].code xor 0x39).toChar()
                    cs[7] = (cs[85].code xor 0xb).toChar()
                    cs[6] = (cs[121].code xor 0x53).toChar()
                    cs[81] = (cs[71].code xor 0xd).toChar()
                    cs[23] = (cs[27].code xor 0x16).toChar()
                    cs[106] = (cs[31].code xor 0x24).toChar()
                    cs[55] = (cs[79].code xor 0xb).toChar()
                    cs[25] = (cs[96].code xor 0x17).toChar()
                    cs[22] = (cs[66].code xor 0x36).toChar()
                    String(cs)
                }.intern()
                // changed goes to the trace as the first dirty mask and -1 as the second, with the
                // assembled label as the event info.
                traceEventStart(1549688474, changed, -1, text)
            }
            // Options supply only enabled and configValue; every other CurrencyItem input comes
            // from info.
            val enabled = options.enabled
            val configValue = options.configValue
            val headline = info.headline
            val headlineText = info.headlineText
            val caption2 = info.caption2
            val modifier = info.modifier
            // Arguments are positional in the order headline, caption2, detail, enabled, modifier,
            // headlineText, caption, configValue, which differs from the reads above, so keep
            // same-typed values aligned when editing; the trailing 0, 0 pass no change bits
            // onward.
            StringTable5.CurrencyItem(
                headline, caption2, info.detail, enabled, modifier, headlineText, info.caption, configValue,
                composer, 0, 0
            )
            // Closes the event opened above; start and end both sit on the rendering path, never
            // on the skip path.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
