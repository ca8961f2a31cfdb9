/*
 * Renders a text label as a three-argument composable lambda that takes a TextStyleInfo, a
 * Composer and an int of change bits. invoke forwards to renderLabel, which either skips the group
 * or draws AlignedText from the captured scope's value plus the style's wrap, alignment and text
 * fields. When tracing is active, the draw sits between a trace start and end, and unmaskLongTable
 * rebuilds the start event's label string from a seed integer on each traced call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The only state is scope, read once per render for its value. The 3 passed to LambdaBase matches
 * the three parameters of invoke.
 */
class LabelContent4(private val scope: CustomActionItem2): LambdaBase<Unit>(3), TriFunction<TextStyleInfo, Composer?, Int, Unit> {
    /**
     * fc supplies softWrap, align and text, while i carries the change bits that decide whether
     * rendering may be skipped.
     */
    fun renderLabel(fc: TextStyleInfo, composer: Composer?, i: Int) {
        // Because the infix and binds tighter than !=, this tests (i and 11) != 2. For example, i
        // = 2 gives 2 and 11 = 2, so it renders only if the composer is not skipping, while i = 3
        // gives 3 and always renders. When that first test is false, composer is dereferenced with
        // !!, so a null composer there throws.
        if (i and 11 != 2 || !composer!!.skipping) {
            // The label string is built only while a trace is in progress, so the 132-step char
            // table is not computed otherwise.
            if (isTraceInProgress()) {
                // i is passed as the first dirty value and -1 as the second. The seed expression
                // evaluates to 1307440070 + 360099440 - 34 = 1667539476, and the built characters
                // are interned, so repeated traced renders share one String instance.
                traceEventStart(
                    -1641607885,
                    i,
                    -1,
                    String(unmaskLongTable(1307440070 - -360099440 - 34)).intern()
                )
            }
            // Only the captured scope.value and three fields of fc vary between calls.
            // LabelDefaults.Default, false, 384 and 16 are the same on every render.
            AlignedText(
                scope.value,
                fc.softWrap,
                LabelDefaults.Default,
                fc.align,
                false,
                fc.text,
                composer,
                384,
                16
            )
            // Uses the same guard as traceEventStart, so an end event is emitted only while
            // tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when (i and 11) == 2 and composer.skipping is true, so composer is
            // non-null here. The group's earlier output is kept instead of being redrawn.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Entry point used through TriFunction. The arguments reach renderLabel unchanged and in the
     * same order.
     */
    override fun invoke(o: TextStyleInfo, o1: Composer?, o2: Int) {
        this.renderLabel(o, o1, o2)
    }

    // Builds the trace-event label characters from an encoded seed.
    private fun unmaskLongTable(i: Int): CharArray {
        val cs = CharArray(132)
        // Only this line reads the seed. toChar keeps the low 16 bits of the xor result, and the
        // later slots are derived from cs[7] through chains of xors.
        cs[7] = (i xor 0xFFFFA27A.toInt()).toChar()
        cs[44] = (cs[7].code xor 0x1A).toChar()
        cs[124] = (cs[7].code xor 0x40).toChar()
        cs[113] = (cs[44].code xor 0x21).toChar()
        cs[130] = (cs[7].code xor 0x59).toChar()
        cs[45] = (cs[113].code xor 0x16).toChar()
        cs[115] = (cs[45].code xor 0x10).toChar()
        cs[81] = (cs[44].code xor 0x15).toChar()
        cs[116] = (cs[113].code xor 1).toChar()
        cs[70] = (cs[81].code xor 4).toChar()
        cs[14] = (cs[44].code xor 0x1D).toChar()
        cs[84] = (cs[113].code xor 0x3B).toChar()
        cs[96] = (cs[81].code xor 0xF).toChar()
        cs[106] = (cs[96].code xor 7).toChar()
        cs[60] = (cs[130].code xor 0x19).toChar()
        cs[95] = (cs[14].code xor 6).toChar()
        cs[22] = (cs[130].code xor 0x55).toChar()
        // Xor with 0 copies the source character unchanged, so cs[64] equals cs[70]. Several later
        // slots are filled the same way.
        cs[64] = (cs[70].code xor 0).toChar()
        cs[27] = (cs[64].code xor 1).toChar()
        cs[49] = (cs[96].code xor 0x3B).toChar()
        cs[68] = (cs[27].code xor 8).toChar()
        cs[11] = (cs[95].code xor 1).toChar()
        cs[32] = (cs[45].code xor 0x2D).toChar()
        cs[94] = (cs[96].code xor 0).toChar()
        cs[105] = (cs[44].code xor 0x38).toChar()
        cs[122] = (cs[124].code xor 0x40).toChar()
        cs[79] = (cs[49].code xor 0x7B).toChar()
        cs[20] = (cs[27].code xor 9).toChar()
        cs[36] = (cs[14].code xor 0xB).toChar()
        cs[0] = (cs[20].code xor 0xE).toChar()
        cs[104] = (cs[94].code xor 0x46).toChar()
        cs[90] = (cs[11].code xor 0x50).toChar()
        cs[72] = (cs[20].code xor 0xE).toChar()
        cs[21] = (cs[90].code xor 0x51).toChar()
        cs[50] = (cs[64].code xor 0x21).toChar()
        cs[110] = (cs[44].code xor 0x11).toChar()
        cs[18] = (cs[27].code xor 8).toChar()
        cs[128] = (cs[18].code xor 0x5A).toChar()
        cs[112] = (cs[128].code xor 0x5A).toChar()
        cs[4] = (cs[7].code xor 0x1C).toChar()
        cs[26] = (cs[116].code xor 0x7A).toChar()
        cs[51] = (cs[128].code xor 0x65).toChar()
        cs[107] = (cs[14].code xor 0x1A).toChar()
        cs[99] = (cs[32].code xor 1).toChar()
        cs[47] = (cs[81].code xor 0xD).toChar()
        cs[93] = (cs[110].code xor 4).toChar()
        cs[53] = (cs[20].code xor 0x1F).toChar()
        cs[56] = (cs[93].code xor 0xD).toChar()
        cs[13] = (cs[99].code xor 0x1B).toChar()
        cs[39] = (cs[45].code xor 0x30).toChar()
        cs[69] = (cs[115].code xor 0x26).toChar()
        cs[54] = (cs[128].code xor 0x57).toChar()
        cs[17] = (cs[11].code xor 0xF).toChar()
        cs[97] = (cs[104].code xor 0x51).toChar()
        cs[31] = (cs[116].code xor 0x33).toChar()
        cs[66] = (cs[93].code xor 0x37).toChar()
        cs[109] = (cs[106].code xor 0x2A).toChar()
        cs[48] = (cs[112].code xor 0).toChar()
        cs[108] = (cs[22].code xor 0x16).toChar()
        cs[91] = (cs[11].code xor 0x40).toChar()
        cs[73] = (cs[107].code xor 0x1C).toChar()
        cs[88] = (cs[32].code xor 0x1B).toChar()
        cs[74] = (cs[93].code xor 0xF).toChar()
        cs[35] = (cs[66].code xor 0x37).toChar()
        cs[33] = (cs[32].code xor 0x40).toChar()
        cs[118] = (cs[47].code xor 0xD).toChar()
        cs[15] = (cs[66].code xor 0x39).toChar()
        cs[3] = (cs[49].code xor 0x7B).toChar()
        cs[100] = (cs[66].code xor 0x23).toChar()
        cs[2] = (cs[50].code xor 0x29).toChar()
        cs[71] = (cs[69].code xor 0x5B).toChar()
        cs[114] = (cs[99].code xor 0x2B).toChar()
        cs[123] = (cs[81].code xor 6).toChar()
        cs[62] = (cs[91].code xor 0x4F).toChar()
        cs[16] = (cs[115].code xor 0x3D).toChar()
        cs[129] = (cs[56].code xor 0x5D).toChar()
        cs[59] = (cs[56].code xor 0xB).toChar()
        cs[19] = (cs[130].code xor 0x19).toChar()
        cs[125] = (cs[45].code xor 0x28).toChar()
        cs[98] = (cs[95].code xor 2).toChar()
        cs[102] = (cs[98].code xor 0x53).toChar()
        cs[120] = (cs[27].code xor 8).toChar()
        cs[127] = (cs[0].code xor 0x59).toChar()
        cs[75] = (cs[15].code xor 0x1B).toChar()
        cs[87] = (cs[27].code xor 0xB).toChar()
        cs[85] = (cs[118].code xor 0x18).toChar()
        cs[126] = (cs[95].code xor 0x1B).toChar()
        cs[61] = (cs[22].code xor 0x2E).toChar()
        cs[58] = (cs[7].code xor 0).toChar()
        cs[63] = (cs[69].code xor 0x17).toChar()
        cs[117] = (cs[7].code xor 0x1C).toChar()
        cs[12] = (cs[99].code xor 0xE).toChar()
        cs[37] = (cs[45].code xor 0x2F).toChar()
        cs[40] = (cs[113].code xor 0x7B).toChar()
        cs[43] = (cs[11].code xor 0x1D).toChar()
        cs[38] = (cs[120].code xor 9).toChar()
        cs[41] = (cs[58].code xor 0x22).toChar()
        cs[30] = (cs[20].code xor 4).toChar()
        cs[131] = (cs[87].code xor 0x46).toChar()
        cs[78] = (cs[33].code xor 0x5A).toChar()
        cs[34] = (cs[97].code xor 0xD).toChar()
        cs[80] = (cs[72].code xor 0x5F).toChar()
        cs[82] = (cs[60].code xor 0x40).toChar()
        cs[103] = (cs[88].code xor 0x55).toChar()
        cs[89] = (cs[84].code xor 0x1D).toChar()
        cs[121] = (cs[15].code xor 6).toChar()
        cs[28] = (cs[74].code xor 0xB).toChar()
        cs[55] = (cs[73].code xor 6).toChar()
        cs[65] = (cs[68].code xor 0).toChar()
        cs[46] = (cs[4].code xor 0x17).toChar()
        cs[52] = (cs[69].code xor 0x21).toChar()
        cs[24] = (cs[73].code xor 6).toChar()
        cs[10] = (cs[17].code xor 0x13).toChar()
        cs[119] = (cs[36].code xor 0xB).toChar()
        cs[76] = (cs[46].code xor 0).toChar()
        cs[6] = (cs[94].code xor 7).toChar()
        cs[86] = (cs[78].code xor 0x19).toChar()
        cs[111] = (cs[53].code xor 0x1E).toChar()
        cs[29] = (cs[19].code xor 0x5D).toChar()
        cs[77] = (cs[63].code xor 0xC).toChar()
        cs[25] = (cs[2].code xor 0x15).toChar()
        cs[92] = (cs[16].code xor 0x52).toChar()
        cs[8] = (cs[104].code xor 0x5C).toChar()
        cs[42] = (cs[27].code xor 0xD).toChar()
        cs[57] = (cs[48].code xor 5).toChar()
        cs[101] = (cs[86].code xor 0x1E).toChar()
        cs[1] = (cs[13].code xor 0x1B).toChar()
        cs[23] = (cs[1].code xor 0x1D).toChar()
        cs[67] = (cs[69].code xor 0x14).toChar()
        cs[9] = (cs[131].code xor 0x4C).toChar()
        cs[83] = (cs[113].code xor 0x3A).toChar()
        // After this last assignment, the array is returned as is, and the caller turns it into a
        // String.
        cs[5] = (cs[24].code xor 0xB).toChar()
        return cs
    }

}
