/*
 * Singleton two-argument composable body that renders a ScrollableScreen with a fresh AnchorSet, a
 * no-op action and a newly created style whose data is loaded first. invoke forwards to
 * renderContent, which either skips the whole group or renders it, wrapping the render in a trace
 * event while tracing is active. The trace text comes from traceChars, which fills a char array by
 * chained XOR from one key, so it is built only when a trace is running.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

object ScreenPreviewLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 2 and the composer allows skipping: changed = 2
        // gives 2 and 0xb = 2, and changed = 6 also gives 2, so both can skip, while changed = 3
        // gives 3 and always renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The text is built only inside this check, so rendering without tracing never runs
            // traceChars.
            if (isTraceInProgress()) {
                // The key is computed at run time from two constants, and since every char derives
                // from the seed chars[101], changing the key changes the whole text.
                val chars = traceChars((20 - 799353512) xor 0xe6eafd9b.toInt())
                // The event is keyed by a fixed integer and carries the caller's changed mask;
                // interning makes repeated renders share one String for the text.
                traceEventStart(-73889472, changed, -1, String(chars).intern())
            }
            // Each non-skipped render creates a new style and calls loadData on it before passing
            // it on, so ScrollableScreen always receives loaded data. OR-ing the same STABLE flag
            // several times sets it once, combined with 0x230.
            ScrollableScreen(
                AnchorSet(),
                NoOpAction23,
                createStyle().apply { loadData() },
                null,
                composer,
                ChangedFlags.STABLE or ChangedFlags.STABLE or ChangedFlags.STABLE or ChangedFlags.STABLE or ChangedFlags.STABLE or 0x230,
                8
            )
            // Checked again on its own, so the end event is emitted only when a trace is running
            // at that moment.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace info text handed to traceEventStart.
    private fun traceChars(key: Int): CharArray {
        // Holds the trace text in 138 slots; unset slots would stay the zero char, so the fill
        // order below matters.
        val chars = CharArray(138)
        // Seed slot: the only one taken from the key, and every later slot depends on it through a
        // chain of XORs.
        chars[101] = (0x28d9 xor key).toChar()
        // Each following slot XORs a constant with a slot assigned earlier, so moving a line above
        // the one it reads would read a zero char and change the text.
        chars[39] = (chars[101].code xor 0x43).toChar()
        chars[52] = (chars[39].code xor 3).toChar()
        chars[64] = (chars[39].code xor 0x3e).toChar()
        chars[10] = (chars[52].code xor 0x1c).toChar()
        chars[76] = (chars[39].code xor 5).toChar()
        chars[120] = (chars[10].code xor 0x34).toChar()
        chars[81] = (chars[39].code xor 2).toChar()
        chars[100] = (chars[120].code xor 0x74).toChar()
        chars[21] = (chars[64].code xor 0x3c).toChar()
        chars[111] = (chars[10].code xor 1).toChar()
        // XOR with 0 copies a slot, so slots 121 and 81 end up equal; the same holds for the other
        // XOR-with-0 lines.
        chars[121] = (chars[81].code xor 0).toChar()
        chars[74] = (chars[64].code xor 0x77).toChar()
        // This line and the next use the same expression, so slots 20 and 2 always match.
        chars[20] = (chars[21].code xor 2).toChar()
        chars[2] = (chars[21].code xor 2).toChar()
        chars[65] = (chars[111].code xor 0x1a).toChar()
        chars[71] = (chars[65].code xor 6).toChar()
        chars[50] = (chars[121].code xor 0xa).toChar()
        chars[134] = (chars[111].code xor 0x42).toChar()
        chars[83] = (chars[76].code xor 5).toChar()
        chars[97] = (chars[76].code xor 0xc).toChar()
        chars[125] = (chars[100].code xor 0x51).toChar()
        chars[9] = (chars[64].code xor 0x36).toChar()
        chars[62] = (chars[134].code xor 0x5d).toChar()
        chars[6] = (chars[134].code xor 0x58).toChar()
        chars[27] = (chars[81].code xor 0xc).toChar()
        chars[59] = (chars[6].code xor 0x1a).toChar()
        chars[49] = (chars[10].code xor 0).toChar()
        chars[137] = (chars[74].code xor 0xd).toChar()
        chars[132] = (chars[121].code xor 0x1b).toChar()
        chars[61] = (chars[120].code xor 0x24).toChar()
        chars[106] = (chars[20].code xor 3).toChar()
        chars[114] = (chars[101].code xor 6).toChar()
        chars[135] = (chars[125].code xor 0x54).toChar()
        chars[12] = (chars[81].code xor 0xe).toChar()
        chars[7] = (chars[135].code xor 0x59).toChar()
        chars[118] = (chars[9].code xor 0xb).toChar()
        chars[82] = (chars[52].code xor 0x1c).toChar()
        chars[108] = (chars[20].code xor 0).toChar()
        chars[130] = (chars[65].code xor 0x47).toChar()
        chars[48] = (chars[121].code xor 0xc).toChar()
        chars[102] = (chars[134].code xor 0xd).toChar()
        chars[80] = (chars[71].code xor 0x29).toChar()
        chars[55] = (chars[118].code xor 1).toChar()
        chars[36] = (chars[118].code xor 0x17).toChar()
        chars[109] = (chars[134].code xor 0x5e).toChar()
        chars[93] = (chars[76].code xor 4).toChar()
        chars[56] = (chars[27].code xor 0xe).toChar()
        chars[84] = (chars[109].code xor 0x3c).toChar()
        chars[104] = (chars[134].code xor 0x5f).toChar()
        chars[92] = (chars[83].code xor 0x43).toChar()
        chars[70] = (chars[49].code xor 6).toChar()
        chars[77] = (chars[36].code xor 0x16).toChar()
        chars[117] = (chars[39].code xor 2).toChar()
        chars[94] = (chars[48].code xor 2).toChar()
        chars[37] = (chars[12].code xor 0x4f).toChar()
        chars[91] = (chars[102].code xor 0x48).toChar()
        chars[105] = (chars[120].code xor 0x29).toChar()
        chars[46] = (chars[62].code xor 1).toChar()
        chars[123] = (chars[36].code xor 0x14).toChar()
        chars[89] = (chars[56].code xor 3).toChar()
        chars[23] = (chars[49].code xor 0).toChar()
        chars[17] = (chars[20].code xor 0xc).toChar()
        chars[22] = (chars[23].code xor 0x10).toChar()
        chars[128] = (chars[82].code xor 0x17).toChar()
        chars[75] = (chars[105].code xor 0x3f).toChar()
        chars[67] = (chars[106].code xor 9).toChar()
        chars[0] = (chars[108].code xor 0xe).toChar()
        chars[34] = (chars[56].code xor 0x1d).toChar()
        chars[40] = (chars[83].code xor 0x1d).toChar()
        chars[136] = (chars[81].code xor 0x5c).toChar()
        chars[116] = (chars[77].code xor 7).toChar()
        chars[96] = (chars[17].code xor 3).toChar()
        chars[24] = (chars[125].code xor 0xa).toChar()
        chars[126] = (chars[49].code xor 0).toChar()
        chars[58] = (chars[23].code xor 0x1d).toChar()
        chars[25] = (chars[62].code xor 0x14).toChar()
        chars[8] = (chars[84].code xor 0x27).toChar()
        chars[103] = (chars[128].code xor 4).toChar()
        chars[43] = (chars[52].code xor 0x28).toChar()
        chars[31] = (chars[50].code xor 0xe).toChar()
        chars[73] = (chars[128].code xor 0x16).toChar()
        chars[69] = (chars[83].code xor 8).toChar()
        chars[30] = (chars[104].code xor 0xd).toChar()
        chars[60] = (chars[34].code xor 0x11).toChar()
        chars[86] = (chars[130].code xor 0x5c).toChar()
        chars[18] = (chars[84].code xor 0x3f).toChar()
        chars[129] = (chars[71].code xor 1).toChar()
        chars[41] = (chars[69].code xor 0x11).toChar()
        chars[1] = (chars[31].code xor 4).toChar()
        chars[79] = (chars[135].code xor 0x52).toChar()
        chars[44] = (chars[74].code xor 0x4b).toChar()
        chars[53] = (chars[134].code xor 0x1f).toChar()
        // Same expression as the line above, so slots 19 and 53 always match.
        chars[19] = (chars[134].code xor 0x1f).toChar()
        chars[127] = (chars[67].code xor 2).toChar()
        chars[85] = (chars[101].code xor 0x4d).toChar()
        chars[13] = (chars[60].code xor 0x15).toChar()
        chars[131] = (chars[91].code xor 0x1f).toChar()
        chars[115] = (chars[62].code xor 0x3c).toChar()
        chars[68] = (chars[105].code xor 3).toChar()
        chars[42] = (chars[21].code xor 0x16).toChar()
        chars[90] = (chars[114].code xor 0x63).toChar()
        chars[38] = (chars[61].code xor 7).toChar()
        chars[113] = (chars[43].code xor 0x66).toChar()
        chars[98] = (chars[91].code xor 0x15).toChar()
        chars[87] = (chars[96].code xor 7).toChar()
        chars[95] = (chars[48].code xor 0xe).toChar()
        chars[28] = (chars[0].code xor 0xf).toChar()
        chars[57] = (chars[58].code xor 0x1f).toChar()
        chars[133] = (chars[18].code xor 0x56).toChar()
        chars[124] = (chars[129].code xor 0x3d).toChar()
        chars[107] = (chars[18].code xor 0x15).toChar()
        chars[122] = (chars[10].code xor 0).toChar()
        chars[4] = (chars[28].code xor 0x1e).toChar()
        chars[47] = (chars[91].code xor 0x27).toChar()
        chars[35] = (chars[48].code xor 2).toChar()
        chars[78] = (chars[86].code xor 0x1c).toChar()
        chars[72] = (chars[24].code xor 7).toChar()
        chars[63] = (chars[109].code xor 0xa).toChar()
        chars[99] = (chars[42].code xor 0x54).toChar()
        // Another XOR with 0, so slot 51 copies slot 128.
        chars[51] = (chars[128].code xor 0).toChar()
        chars[29] = (chars[36].code xor 0x10).toChar()
        chars[11] = (chars[92].code xor 0x40).toChar()
        chars[16] = (chars[20].code xor 3).toChar()
        chars[26] = (chars[123].code xor 0x43).toChar()
        chars[54] = (chars[24].code xor 0x2a).toChar()
        chars[14] = (chars[85].code xor 0xa).toChar()
        chars[3] = (chars[29].code xor 0x47).toChar()
        chars[112] = (chars[28].code xor 0x52).toChar()
        chars[119] = (chars[8].code xor 0x11).toChar()
        chars[88] = (chars[112].code xor 0x5b).toChar()
        chars[33] = (chars[114].code xor 0x47).toChar()
        chars[32] = (chars[111].code xor 7).toChar()
        chars[5] = (chars[127].code xor 7).toChar()
        chars[110] = (chars[37].code xor 0x5b).toChar()
        chars[66] = (chars[16].code xor 0).toChar()
        chars[45] = (chars[53].code xor 0x5c).toChar()
        // Same expression as slot 33, so slots 15 and 33 are equal.
        chars[15] = (chars[114].code xor 0x47).toChar()
        // Returns the raw array; renderContent turns it into an interned String.
        return chars
    }
}
