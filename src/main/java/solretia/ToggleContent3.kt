/*
 * Renders one toggleable section inside a composable lambda that takes the toggle flag, an item
 * that supplies the right-hand label, the Composer and a change bitmask. invoke merges the
 * caller's change bits with fresh comparisons and skips the group when the inputs are stable.
 * Otherwise it builds a SectionSpec from the held ContextItemB and the item's label, then draws it
 * through iconContent aligned to the end. Trace events surround the drawing only while tracing is
 * active, and traceChars builds the trace label.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import kotlin.jvm.internal.Lambda

/**
 * The held ContextItemB supplies the tag and content of every section this lambda draws, so rows
 * differ only by isToggled and item.
 */
class ToggleContent3(private val state: ContextItemB) : Lambda<Unit>(4), FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {
    override fun invoke(
        isToggled: Boolean,
        item: StringDecoder5,
        composer: Composer,
        changed: Int
    ) {
        // dirty packs per-argument change state: bits 0x0e describe isToggled and bits 0x70
        // describe item.
        var dirty: Int
        if ((changed and 0xe) == 0) {
            // The caller left the isToggled slot empty, so the composer compares it now: 4 means
            // changed and 2 means unchanged.
            dirty = changed or (if (composer.changed(isToggled)) 4 else 2)
        } else {
            // A non-zero slot means the caller already knows isToggled's state, so its bits are
            // kept without another comparison.
            dirty = changed
        }
        // The item slot is checked against the original changed value; 32 marks a change and 16
        // marks no change.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(item)) 32 else 16)
        }
        // Skip when neither argument changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Skipping reuses the previous output of this group, so neither createSection nor
            // iconContent runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed arithmetic runs only when tracing is on, so the label costs nothing
                // otherwise.
                val cs = traceChars(1621351201 - 1423896495 - 70)
                // The label is interned so repeated calls share one String instance.
                traceEventStart(1902961101, dirty, -1, String(cs).intern())
            }
            // createSection's result is cast to SectionSpec, and a result of any other type throws
            // ClassCastException here. Only dirty's isToggled bits are forwarded, matching the one
            // argument the returned lambda takes.
            iconContent(
                null,
                SamplePreviews.createSection(false, state.tag, item.rightContentLabel, state.content) as SectionSpec,
                null,
                alignment = Alignment.End
            ).invoke(isToggled, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the label for the trace event
    private fun traceChars(seed: Int): CharArray {
        val cs = CharArray(123)
        // This is the only entry that depends on seed. The negative Int constant is XORed with
        // seed and toChar keeps only the low 16 bits, so every other entry follows from this one.
        cs[18] = (0xffffeb40.toInt() xor seed).toChar()
        cs[107] = (cs[18].code xor 0x38).toChar()
        cs[28] = (cs[18].code xor 9).toChar()
        cs[35] = (cs[18].code xor 0xd).toChar()
        cs[56] = (cs[107].code xor 0x38).toChar()
        cs[59] = (cs[28].code xor 2).toChar()
        cs[73] = (cs[107].code xor 0x20).toChar()
        cs[63] = (cs[18].code xor 5).toChar()
        cs[6] = (cs[107].code xor 0x3d).toChar()
        cs[19] = (cs[18].code xor 0x42).toChar()
        // An XOR with 0 copies cs[19] unchanged.
        cs[33] = (cs[19].code xor 0).toChar()
        cs[14] = (cs[33].code xor 0x47).toChar()
        cs[37] = (cs[28].code xor 9).toChar()
        cs[86] = (cs[33].code xor 0x41).toChar()
        cs[27] = (cs[19].code xor 0x4a).toChar()
        cs[65] = (cs[28].code xor 0xe).toChar()
        cs[112] = (cs[27].code xor 0xd).toChar()
        cs[79] = (cs[59].code xor 2).toChar()
        cs[31] = (cs[56].code xor 0xb).toChar()
        cs[100] = (cs[28].code xor 0x26).toChar()
        cs[77] = (cs[65].code xor 5).toChar()
        cs[104] = (cs[14].code xor 0x3c).toChar()
        cs[29] = (cs[37].code xor 0x1f).toChar()
        cs[34] = (cs[29].code xor 7).toChar()
        cs[84] = (cs[27].code xor 5).toChar()
        cs[0] = (cs[107].code xor 0x37).toChar()
        cs[57] = (cs[73].code xor 0x1d).toChar()
        cs[58] = (cs[112].code xor 7).toChar()
        cs[109] = (cs[79].code xor 4).toChar()
        cs[108] = (cs[107].code xor 0x26).toChar()
        cs[2] = (cs[34].code xor 0x19).toChar()
        cs[40] = (cs[58].code xor 0x40).toChar()
        cs[7] = (cs[19].code xor 0x40).toChar()
        cs[60] = (cs[33].code xor 0).toChar()
        cs[119] = (cs[19].code xor 0x1b).toChar()
        cs[11] = (cs[59].code xor 9).toChar()
        cs[71] = (cs[0].code xor 6).toChar()
        cs[42] = (cs[35].code xor 8).toChar()
        cs[102] = (cs[59].code xor 0xb).toChar()
        cs[50] = (cs[108].code xor 0x36).toChar()
        cs[8] = (cs[7].code xor 0x1a).toChar()
        cs[43] = (cs[29].code xor 0).toChar()
        cs[25] = (cs[37].code xor 0x14).toChar()
        cs[92] = (cs[31].code xor 0x14).toChar()
        cs[32] = (cs[57].code xor 7).toChar()
        cs[67] = (cs[63].code xor 0xb).toChar()
        cs[21] = (cs[92].code xor 0x1c).toChar()
        cs[96] = (cs[11].code xor 0x22).toChar()
        cs[113] = (cs[37].code xor 2).toChar()
        cs[64] = (cs[2].code xor 0xe).toChar()
        cs[62] = (cs[58].code xor 2).toChar()
        cs[82] = (cs[27].code xor 0x4a).toChar()
        cs[80] = (cs[40].code xor 0x40).toChar()
        cs[78] = (cs[71].code xor 0x11).toChar()
        cs[44] = (cs[112].code xor 0x1d).toChar()
        cs[22] = (cs[19].code xor 0x4c).toChar()
        cs[111] = (cs[2].code xor 1).toChar()
        cs[20] = (cs[56].code xor 1).toChar()
        cs[30] = (cs[35].code xor 8).toChar()
        cs[89] = (cs[58].code xor 3).toChar()
        cs[47] = (cs[58].code xor 2).toChar()
        cs[101] = (cs[111].code xor 9).toChar()
        cs[69] = (cs[29].code xor 0x16).toChar()
        cs[68] = (cs[33].code xor 0x42).toChar()
        cs[74] = (cs[29].code xor 0x5d).toChar()
        cs[1] = (cs[74].code xor 0x41).toChar()
        cs[16] = (cs[104].code xor 0x3b).toChar()
        cs[120] = (cs[62].code xor 0x5c).toChar()
        cs[70] = (cs[35].code xor 0x35).toChar()
        cs[23] = (cs[7].code xor 0x1c).toChar()
        cs[39] = (cs[67].code xor 0x11).toChar()
        cs[114] = (cs[1].code xor 8).toChar()
        cs[36] = (cs[20].code xor 0xf).toChar()
        cs[54] = (cs[29].code xor 0x12).toChar()
        cs[9] = (cs[78].code xor 0x11).toChar()
        cs[41] = (cs[7].code xor 0x22).toChar()
        cs[52] = (cs[57].code xor 0x3d).toChar()
        cs[12] = (cs[9].code xor 4).toChar()
        cs[122] = (cs[65].code xor 0x42).toChar()
        cs[72] = (cs[73].code xor 0xc).toChar()
        cs[118] = (cs[57].code xor 0x53).toChar()
        cs[121] = (cs[22].code xor 0x57).toChar()
        cs[97] = (cs[22].code xor 0xb).toChar()
        cs[106] = (cs[113].code xor 0x3d).toChar()
        cs[5] = (cs[111].code xor 0xe).toChar()
        cs[61] = (cs[42].code xor 0x2a).toChar()
        cs[24] = (cs[121].code xor 0x5c).toChar()
        cs[98] = (cs[84].code xor 0x12).toChar()
        cs[90] = (cs[56].code xor 3).toChar()
        cs[116] = (cs[23].code xor 0x19).toChar()
        cs[3] = (cs[28].code xor 0x4b).toChar()
        cs[94] = (cs[71].code xor 0x45).toChar()
        cs[85] = (cs[108].code xor 0x1c).toChar()
        cs[81] = (cs[116].code xor 0x1f).toChar()
        cs[93] = (cs[65].code xor 0x55).toChar()
        cs[4] = (cs[107].code xor 0x26).toChar()
        cs[45] = (cs[30].code xor 0x2a).toChar()
        cs[38] = (cs[56].code xor 9).toChar()
        cs[110] = (cs[111].code xor 5).toChar()
        cs[76] = (cs[1].code xor 0).toChar()
        cs[10] = (cs[6].code xor 0x1b).toChar()
        cs[91] = (cs[33].code xor 0x5b).toChar()
        cs[51] = (cs[101].code xor 0x36).toChar()
        cs[66] = (cs[76].code xor 0xe).toChar()
        cs[53] = (cs[42].code xor 0x1b).toChar()
        cs[13] = (cs[5].code xor 0x16).toChar()
        cs[88] = (cs[119].code xor 0x4c).toChar()
        cs[83] = (cs[118].code xor 6).toChar()
        cs[55] = (cs[64].code xor 0xa).toChar()
        cs[15] = (cs[89].code xor 2).toChar()
        cs[117] = (cs[107].code xor 0x20).toChar()
        cs[105] = (cs[79].code xor 0x21).toChar()
        cs[46] = (cs[34].code xor 0x11).toChar()
        cs[26] = (cs[38].code xor 0x4b).toChar()
        cs[17] = (cs[45].code xor 0x22).toChar()
        cs[49] = (cs[101].code xor 0x30).toChar()
        cs[115] = (cs[73].code xor 0x5a).toChar()
        cs[95] = (cs[86].code xor 0x47).toChar()
        cs[75] = (cs[2].code xor 0xe).toChar()
        cs[103] = (cs[11].code xor 2).toChar()
        cs[48] = (cs[101].code xor 9).toChar()
        cs[87] = (cs[120].code xor 0x5e).toChar()
        // The array is returned with its length of 123 intact and is not trimmed, so the caller's
        // String(cs) covers all 123 entries.
        cs[99] = (cs[69].code xor 0x11).toChar()
        return cs
    }
}
