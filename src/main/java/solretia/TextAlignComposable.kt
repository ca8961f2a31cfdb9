/*
 * Adapts a three-argument function into a composable body that draws styled text. invoke casts the
 * untyped composer and flag arguments, then content either skips the group or calls StyledText
 * with the captured title, line limit and style, plus the soft-wrap and alignment read from the
 * TextStyleInfo argument. While tracing is on, the body is bracketed by a trace start and end, and
 * the start names the section with a string rebuilt by decodeChars.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign

/**
 * Title, maxLines, style and modifierFlags are fixed at construction; only the TextStyleInfo
 * changes between invocations.
 */
internal class TextAlignComposable(
    private val title: String,
    private val maxLines: Int,
    private val style: StringDecoder5,
    private val modifierFlags: Int,
) : TriFunction<TextStyleInfo, Any?, Any?, Unit> {
    /**
     * The casts throw ClassCastException if a caller passes anything but a Composer and a Number.
     */
    override fun invoke(fc: TextStyleInfo, composer: Any?, changed: Any?) {
        content(fc, composer as Composer, (changed as Number).toInt())
    }

    private fun content(fc: TextStyleInfo, composer: Composer, changed: Int) {
        // The 0xb mask keeps bits 0, 1 and 3 of changed and drops bit 2; a result of exactly 2
        // plus a skipping composer lets the previous output stand. For example, changed 6 gives 6
        // and 0xb = 2 and can skip, while changed 3 gives 3 and must run.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is a constant expression, so the same characters are rebuilt on each
                // traced run, and intern then returns one shared String for the section name.
                val cs = decodeChars((102 - 862230572) xor 0xa69bdbde.toInt())
                traceEventStart(-843685197, changed, -1, String(cs).intern())
            }
            val softWrap = fc.isSoftWrap
            val align: TextAlign = fc.align
            // The flags for StyledText shift modifierFlags right by 3, keep bits 1 to 3 with 0xe
            // and set 0x180; for modifierFlags 0x30 that is 6 and 0xe = 6, giving 0x186, and for
            // 0x07 it is just 0x180.
            StyledText(
                title, softWrap, DEFAULT, align, maxLines, style.leftContentValue, composer,
                ((modifierFlags shr 3) and 0xe) or 0x180, 0
            )
            // Closes the trace section opened above, checked the same way so start and end pair up
            // while tracing stays on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

// Rebuilds an encoded char sequence from the given seed.
private fun decodeChars(seed: Int): CharArray {
    // Fills a fixed 98-slot array: slot 61 comes from the seed and each later assignment XORs a
    // constant into a slot set earlier, so every written character depends on the seed.
    val cs = CharArray(98)
    cs[61] = (0xffffb3d8.toInt() xor seed).toChar()
    cs[11] = (cs[61].code xor 0x52).toChar()
    cs[93] = (cs[11].code xor 0x54).toChar()
    cs[58] = (cs[61].code xor 0x53).toChar()
    cs[40] = (cs[11].code xor 0x40).toChar()
    cs[81] = (cs[58].code xor 3).toChar()
    cs[77] = (cs[11].code xor 0x1a).toChar()
    cs[17] = (cs[77].code xor 0x15).toChar()
    cs[91] = (cs[17].code xor 0xa).toChar()
    cs[33] = (cs[11].code xor 0x40).toChar()
    cs[2] = (cs[61].code xor 0x51).toChar()
    cs[38] = (cs[40].code xor 0x4b).toChar()
    cs[80] = (cs[61].code xor 0x50).toChar()
    cs[27] = (cs[2].code xor 9).toChar()
    cs[62] = (cs[61].code xor 0x5d).toChar()
    cs[25] = (cs[40].code xor 0x56).toChar()
    cs[29] = (cs[80].code xor 0x1f).toChar()
    cs[51] = (cs[29].code xor 0x1c).toChar()
    cs[92] = (cs[17].code xor 0x15).toChar()
    cs[5] = (cs[25].code xor 0x1a).toChar()
    cs[90] = (cs[33].code xor 0).toChar()
    cs[14] = (cs[17].code xor 8).toChar()
    cs[9] = (cs[17].code xor 4).toChar()
    cs[4] = (cs[77].code xor 6).toChar()
    cs[23] = (cs[14].code xor 0x1b).toChar()
    cs[41] = (cs[5].code xor 0x2e).toChar()
    cs[13] = (cs[51].code xor 0x1b).toChar()
    cs[84] = (cs[90].code xor 0x7d).toChar()
    cs[20] = (cs[33].code xor 0x43).toChar()
    cs[7] = (cs[5].code xor 0xc).toChar()
    cs[57] = (cs[14].code xor 0).toChar()
    cs[0] = (cs[5].code xor 1).toChar()
    cs[89] = (cs[58].code xor 3).toChar()
    cs[47] = (cs[62].code xor 0).toChar()
    cs[22] = (cs[25].code xor 0x1a).toChar()
    cs[69] = (cs[11].code xor 0x1b).toChar()
    cs[82] = (cs[58].code xor 0x3a).toChar()
    cs[30] = (cs[20].code xor 4).toChar()
    cs[16] = (cs[57].code xor 7).toChar()
    cs[65] = (cs[58].code xor 1).toChar()
    cs[79] = (cs[77].code xor 0x11).toChar()
    cs[12] = (cs[23].code xor 0x13).toChar()
    cs[53] = (cs[29].code xor 0x30).toChar()
    cs[68] = (cs[7].code xor 1).toChar()
    cs[72] = (cs[81].code xor 0x4c).toChar()
    cs[34] = (cs[69].code xor 1).toChar()
    cs[78] = (cs[23].code xor 0x31).toChar()
    cs[18] = (cs[5].code xor 0xe).toChar()
    cs[74] = (cs[91].code xor 0x27).toChar()
    cs[52] = (cs[82].code xor 0x3b).toChar()
    cs[59] = (cs[7].code xor 0).toChar()
    cs[37] = (cs[23].code xor 0x1e).toChar()
    cs[88] = (cs[29].code xor 0x16).toChar()
    cs[15] = (cs[62].code xor 0xe).toChar()
    cs[48] = (cs[47].code xor 0x11).toChar()
    cs[36] = (cs[30].code xor 0xb).toChar()
    cs[94] = (cs[34].code xor 0x41).toChar()
    cs[55] = (cs[11].code xor 0x1e).toChar()
    cs[39] = (cs[62].code xor 0x12).toChar()
    cs[75] = (cs[18].code xor 5).toChar()
    cs[32] = (cs[55].code xor 0x1e).toChar()
    cs[42] = (cs[88].code xor 4).toChar()
    cs[83] = (cs[72].code xor 0x64).toChar()
    cs[85] = (cs[17].code xor 0x2d).toChar()
    cs[95] = (cs[75].code xor 0x5d).toChar()
    cs[97] = (cs[69].code xor 0x5c).toChar()
    cs[50] = (cs[91].code xor 2).toChar()
    cs[67] = (cs[13].code xor 0x19).toChar()
    cs[49] = (cs[29].code xor 7).toChar()
    cs[56] = (cs[18].code xor 0x18).toChar()
    cs[26] = (cs[89].code xor 0x42).toChar()
    cs[28] = (cs[67].code xor 8).toChar()
    cs[87] = (cs[82].code xor 0x37).toChar()
    cs[1] = (cs[41].code xor 0x23).toChar()
    cs[21] = (cs[12].code xor 0xe).toChar()
    cs[10] = (cs[48].code xor 2).toChar()
    cs[66] = (cs[69].code xor 0xc).toChar()
    cs[63] = (cs[11].code xor 0).toChar()
    cs[60] = (cs[53].code xor 0x6d).toChar()
    cs[31] = (cs[25].code xor 0x1f).toChar()
    cs[54] = (cs[58].code xor 0xe).toChar()
    cs[45] = (cs[13].code xor 0x18).toChar()
    cs[76] = (cs[10].code xor 1).toChar()
    cs[71] = (cs[15].code xor 0x51).toChar()
    cs[70] = (cs[60].code xor 0x5d).toChar()
    cs[96] = (cs[84].code xor 0x63).toChar()
    cs[73] = (cs[20].code xor 0x45).toChar()
    cs[35] = (cs[80].code xor 0xd).toChar()
    cs[19] = (cs[83].code xor 0x6a).toChar()
    cs[43] = (cs[51].code xor 0xd).toChar()
    cs[24] = (cs[7].code xor 7).toChar()
    cs[3] = (cs[77].code xor 0x5a).toChar()
    cs[8] = (cs[18].code xor 0x18).toChar()
    cs[44] = (cs[69].code xor 0x10).toChar()
    cs[86] = (cs[89].code xor 0xd).toChar()
    cs[64] = (cs[47].code xor 0xe).toChar()
    cs[46] = (cs[65].code xor 0x2d).toChar()
    cs[6] = (cs[81].code xor 5).toChar()
    return cs
}
