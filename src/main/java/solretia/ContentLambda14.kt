/*
 * Supplies a singleton composable content function that renders PasswordTextFieldPreview. On each
 * call it reads the changed bitmask and the composer's skipping flag, and reuses the previous
 * composition when both allow it. Otherwise it calls the preview inside a trace section. The
 * section's start and its end are each guarded by isTraceInProgress, so the label for that section
 * is built only while a trace is active and costs nothing in untraced runs.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * A single shared object stands in for a lambda of shape (Composer, Int) -> Unit, the form Compose
 * gives a composable with no parameters, so callers reuse one instance instead of allocating a new
 * one.
 */
object ContentLambda14 : (Composer, Int) -> Unit {

    /**
     * composer is the active composer driving this group, and i is the changed bitmask Compose
     * passes to decide whether work can be skipped.
     */
    override fun invoke(composer: Composer, i: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and skipping needs that result to be exactly 2. With
        // i = 2 the result is 2 and the call can skip. With i = 3 the result is 3, and with i = 10
        // it is 10, so both recompose even when the composer is skipping.
        if ((i and 0xb) == 2 && composer.skipping) {
            // Jumps past the content of this group without running it, keeping the composer's
            // position consistent with the previous composition.
            composer.skipToGroupEnd()
        } else {
            // Checked before any label work so untraced compositions never allocate the array or
            // the string.
            if (isTraceInProgress()) {
                // The trace label is assembled at runtime from chained XOR steps
                val cs = CharArray(141)
                // The seed entry comes from two constants whose XOR clears the upper 16 bits,
                // leaving a value that fits in a char. Later entries each read an index that has
                // already been assigned, so the order of the lines below must be kept.
                cs[138] = (0xffff80b5.toInt() xor 0xffff8080.toInt()).toChar()
                // Chaining means that altering the seed or any middle step changes every entry
                // derived from it further down the sequence.
                cs[87] = (cs[138].code xor 0x7e).toChar()
                cs[96] = (cs[138].code xor 0x18).toChar()
                cs[75] = (cs[87].code xor 8).toChar()
                cs[28] = (cs[138].code xor 0x50).toChar()
                cs[98] = (cs[138].code xor 0x1b).toChar()
                cs[116] = (cs[96].code xor 0x64).toChar()
                cs[71] = (cs[28].code xor 0xb).toChar()
                // XOR with 0 copies cs[71] unchanged, so positions 7 and 71 always hold the same
                // character. The same holds for the other XOR-0 lines, such as those filling
                // cs[16], cs[21], cs[42] and cs[94].
                cs[7] = (cs[71].code xor 0).toChar()
                cs[13] = (cs[138].code xor 0x41).toChar()
                cs[15] = (cs[28].code xor 0xa).toChar()
                cs[67] = (cs[7].code xor 0xb).toChar()
                cs[6] = (cs[87].code xor 0x22).toChar()
                cs[122] = (cs[116].code xor 0x26).toChar()
                cs[132] = (cs[87].code xor 0x18).toChar()
                cs[41] = (cs[98].code xor 0x4b).toChar()
                // cs[65] is built from cs[41], which was itself built from cs[98], showing how
                // each value can sit several steps away from the seed.
                cs[65] = (cs[41].code xor 0x41).toChar()
                cs[90] = (cs[98].code xor 0x42).toChar()
                cs[57] = (cs[65].code xor 0x4a).toChar()
                cs[104] = (cs[132].code xor 0x2a).toChar()
                cs[30] = (cs[57].code xor 7).toChar()
                cs[120] = (cs[57].code xor 0x1a).toChar()
                cs[47] = (cs[132].code xor 0x3e).toChar()
                cs[2] = (cs[116].code xor 0x24).toChar()
                cs[108] = (cs[116].code xor 0x3a).toChar()
                cs[134] = (cs[71].code xor 5).toChar()
                cs[124] = (cs[108].code xor 7).toChar()
                cs[9] = (cs[65].code xor 0x41).toChar()
                cs[107] = (cs[15].code xor 0x1a).toChar()
                cs[125] = (cs[13].code xor 0x15).toChar()
                cs[53] = (cs[28].code xor 9).toChar()
                cs[133] = (cs[9].code xor 0x4b).toChar()
                cs[99] = (cs[96].code xor 0x11).toChar()
                cs[25] = (cs[108].code xor 0xb).toChar()
                cs[80] = (cs[99].code xor 0x55).toChar()
                cs[64] = (cs[134].code xor 0x18).toChar()
                cs[23] = (cs[120].code xor 6).toChar()
                cs[4] = (cs[30].code xor 0x1b).toChar()
                cs[92] = (cs[67].code xor 8).toChar()
                cs[20] = (cs[90].code xor 1).toChar()
                cs[58] = (cs[28].code xor 2).toChar()
                cs[56] = (cs[41].code xor 0xc).toChar()
                cs[17] = (cs[30].code xor 8).toChar()
                cs[36] = (cs[98].code xor 0x5e).toChar()
                cs[32] = (cs[75].code xor 0x2d).toChar()
                cs[66] = (cs[65].code xor 0x70).toChar()
                cs[69] = (cs[108].code xor 7).toChar()
                cs[101] = (cs[90].code xor 2).toChar()
                cs[35] = (cs[108].code xor 0x1d).toChar()
                cs[62] = (cs[92].code xor 2).toChar()
                cs[52] = (cs[15].code xor 0xd).toChar()
                cs[63] = (cs[56].code xor 7).toChar()
                cs[106] = (cs[20].code xor 2).toChar()
                cs[49] = (cs[96].code xor 0x42).toChar()
                cs[27] = (cs[25].code xor 0x1c).toChar()
                cs[12] = (cs[27].code xor 5).toChar()
                cs[95] = (cs[32].code xor 0xf).toChar()
                cs[38] = (cs[41].code xor 0x11).toChar()
                cs[112] = (cs[87].code xor 0x1f).toChar()
                cs[61] = (cs[2].code xor 0x19).toChar()
                cs[91] = (cs[13].code xor 0x15).toChar()
                cs[16] = (cs[35].code xor 0).toChar()
                cs[94] = (cs[27].code xor 0).toChar()
                cs[118] = (cs[90].code xor 0x1c).toChar()
                cs[88] = (cs[118].code xor 4).toChar()
                cs[76] = (cs[13].code xor 0x1b).toChar()
                cs[128] = (cs[87].code xor 0x2e).toChar()
                cs[109] = (cs[90].code xor 0x52).toChar()
                cs[50] = (cs[91].code xor 0x12).toChar()
                cs[111] = (cs[66].code xor 0x7c).toChar()
                cs[29] = (cs[118].code xor 3).toChar()
                cs[135] = (cs[75].code xor 0x37).toChar()
                cs[136] = (cs[6].code xor 0x53).toChar()
                cs[139] = (cs[116].code xor 0x79).toChar()
                cs[45] = (cs[41].code xor 0x26).toChar()
                cs[51] = (cs[29].code xor 0x12).toChar()
                cs[78] = (cs[107].code xor 1).toChar()
                cs[72] = (cs[134].code xor 0x1b).toChar()
                cs[127] = (cs[95].code xor 0xf).toChar()
                cs[130] = (cs[98].code xor 0x7b).toChar()
                cs[59] = (cs[135].code xor 0x18).toChar()
                cs[93] = (cs[62].code xor 0xd).toChar()
                cs[123] = (cs[67].code xor 0xb).toChar()
                cs[1] = (cs[109].code xor 0x51).toChar()
                cs[26] = (cs[116].code xor 0x67).toChar()
                cs[83] = (cs[69].code xor 0x10).toChar()
                cs[21] = (cs[1].code xor 0).toChar()
                cs[70] = (cs[76].code xor 0x26).toChar()
                cs[3] = (cs[99].code xor 0x12).toChar()
                cs[55] = (cs[92].code xor 0x3e).toChar()
                cs[100] = (cs[50].code xor 0x12).toChar()
                cs[131] = (cs[108].code xor 0x37).toChar()
                cs[5] = (cs[133].code xor 0x4c).toChar()
                cs[0] = (cs[36].code xor 0x13).toChar()
                cs[46] = (cs[25].code xor 0x17).toChar()
                cs[60] = (cs[20].code xor 8).toChar()
                cs[39] = (cs[83].code xor 0x4a).toChar()
                cs[121] = (cs[127].code xor 0x2d).toChar()
                cs[117] = (cs[107].code xor 0x1b).toChar()
                cs[85] = (cs[58].code xor 0x23).toChar()
                cs[48] = (cs[2].code xor 0x1d).toChar()
                cs[105] = (cs[76].code xor 2).toChar()
                cs[19] = (cs[123].code xor 0x40).toChar()
                cs[43] = (cs[101].code xor 0x1a).toChar()
                cs[110] = (cs[109].code xor 0x1e).toChar()
                cs[103] = (cs[93].code xor 0xc).toChar()
                cs[74] = (cs[99].code xor 0x48).toChar()
                cs[129] = (cs[55].code xor 0x37).toChar()
                cs[113] = (cs[72].code xor 0x15).toChar()
                cs[114] = (cs[67].code xor 0x1d).toChar()
                cs[126] = (cs[64].code xor 0x1a).toChar()
                cs[54] = (cs[46].code xor 0xa).toChar()
                cs[42] = (cs[114].code xor 0).toChar()
                cs[84] = (cs[9].code xor 0x30).toChar()
                cs[34] = (cs[93].code xor 0xb).toChar()
                cs[81] = (cs[76].code xor 1).toChar()
                cs[24] = (cs[129].code xor 0xd).toChar()
                cs[137] = (cs[121].code xor 0x72).toChar()
                cs[86] = (cs[41].code xor 0x36).toChar()
                cs[102] = (cs[87].code xor 0x24).toChar()
                cs[79] = (cs[59].code xor 0xd).toChar()
                cs[22] = (cs[50].code xor 0x11).toChar()
                cs[115] = (cs[22].code xor 0x16).toChar()
                cs[73] = (cs[72].code xor 5).toChar()
                cs[140] = (cs[67].code xor 0x4c).toChar()
                cs[44] = (cs[16].code xor 0x40).toChar()
                cs[37] = (cs[55].code xor 0x26).toChar()
                cs[11] = (cs[139].code xor 0x5e).toChar()
                cs[18] = (cs[58].code xor 0xb).toChar()
                cs[8] = (cs[66].code xor 0x20).toChar()
                cs[89] = (cs[63].code xor 0x40).toChar()
                cs[31] = (cs[18].code xor 0xb).toChar()
                cs[82] = (cs[17].code xor 4).toChar()
                cs[14] = (cs[83].code xor 0xd).toChar()
                cs[77] = (cs[37].code xor 0x1b).toChar()
                cs[68] = (cs[127].code xor 0x16).toChar()
                cs[10] = (cs[61].code xor 6).toChar()
                cs[119] = (cs[56].code xor 0x1c).toChar()
                cs[33] = (cs[41].code xor 0x4b).toChar()
                cs[40] = (cs[1].code xor 0x1b).toChar()
                cs[97] = (cs[80].code xor 0x5a).toChar()
                // Every one of the 141 array slots goes into the label. intern() returns the
                // pooled instance, so repeated traces end up sharing one label object, though a
                // fresh String is still made first. The key -56478256 identifies this group in the
                // trace, and i is forwarded as the dirty bits.
                traceEventStart(-56478256, i, -1, String(cs).intern())
            }
            // Passing 0 as the changed value leaves the preview to judge from its own state
            // whether it can skip.
            PasswordTextFieldPreview(composer, 0)
            // Closes the section opened above, checked again so traceEventEnd is not called when
            // no trace is running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
