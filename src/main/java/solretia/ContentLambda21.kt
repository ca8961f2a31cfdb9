/*
 * Supplies an empty composable body as a single shared lambda object. invoke hands the composer
 * and the changed mask to Content. Content skips the group when the mask reports no change and the
 * composer is skipping; otherwise it opens and closes a trace section around no UI at all. When
 * tracing is on, the section label is rebuilt from a character array on each such call and
 * interned before traceEventStart, and traceEventEnd follows right away under a second tracing
 * check. No state is kept between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * One shared instance is enough because the body reads no captured values; the 2 given to
 * LambdaBase matches the two parameters of invoke.
 */
object ContentLambda21 : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    // Empty content: skips when unchanged, otherwise only records the trace section
    fun Content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and skipping needs exactly bit 1 left: changed =
        // 2 or 6 can skip because bit 2 is ignored, while changed = 3 (bit 0 set) or 0 runs the
        // else branch. The mask test and composer.skipping must both hold before skipToGroupEnd
        // leaves the group as it was recorded.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label array is built only inside this check, so no array work is done when no
            // trace is being recorded.
            if (isTraceInProgress()) {
                // The 112-character label is filled slot by slot: cs[18] is seeded from two
                // constants, and later assignments XOR a constant into slots already set above
                // them, so the order of these lines is part of the result.
                val cs = CharArray(112)
                cs[18] = (0xffffe493.toInt() xor 0xffffe4ff.toInt()).toChar()
                cs[68] = (cs[18].code xor 0xd).toChar()
                cs[60] = (cs[18].code xor 0x2e).toChar()
                cs[99] = (cs[18].code xor 0x2d).toChar()
                cs[13] = (cs[60].code xor 0x36).toChar()
                cs[71] = (cs[99].code xor 0x35).toChar()
                cs[61] = (cs[68].code xor 0).toChar()
                cs[77] = (cs[18].code xor 8).toChar()
                cs[78] = (cs[61].code xor 0).toChar()
                cs[9] = (cs[60].code xor 0x27).toChar()
                cs[34] = (cs[9].code xor 7).toChar()
                cs[44] = (cs[99].code xor 0x32).toChar()
                cs[8] = (cs[68].code xor 0x15).toChar()
                cs[79] = (cs[78].code xor 0x4c).toChar()
                cs[81] = (cs[79].code xor 3).toChar()
                cs[28] = (cs[78].code xor 4).toChar()
                cs[59] = (cs[13].code xor 0x50).toChar()
                cs[95] = (cs[28].code xor 0x27).toChar()
                cs[7] = (cs[34].code xor 0xc).toChar()
                cs[82] = (cs[81].code xor 0x12).toChar()
                cs[19] = (cs[79].code xor 3).toChar()
                cs[17] = (cs[19].code xor 0x4f).toChar()
                cs[52] = (cs[82].code xor 0x5b).toChar()
                cs[55] = (cs[60].code xor 0x36).toChar()
                cs[30] = (cs[71].code xor 0x1d).toChar()
                cs[111] = (cs[18].code xor 0x45).toChar()
                cs[66] = (cs[95].code xor 0x32).toChar()
                cs[64] = (cs[60].code xor 3).toChar()
                cs[106] = (cs[28].code xor 0xe).toChar()
                cs[32] = (cs[9].code xor 0xb).toChar()
                cs[43] = (cs[64].code xor 0x2e).toChar()
                cs[41] = (cs[82].code xor 0x51).toChar()
                cs[105] = (cs[59].code xor 0xa).toChar()
                cs[37] = (cs[105].code xor 0x5d).toChar()
                cs[54] = (cs[18].code xor 9).toChar()
                cs[94] = (cs[7].code xor 0x46).toChar()
                cs[2] = (cs[95].code xor 0x2f).toChar()
                cs[0] = (cs[61].code xor 2).toChar()
                cs[96] = (cs[111].code xor 0x48).toChar()
                cs[29] = (cs[105].code xor 0x5d).toChar()
                cs[6] = (cs[60].code xor 0x2b).toChar()
                cs[92] = (cs[106].code xor 0x55).toChar()
                cs[5] = (cs[95].code xor 0x20).toChar()
                cs[72] = (cs[43].code xor 0x41).toChar()
                cs[46] = (cs[111].code xor 0x4b).toChar()
                cs[63] = (cs[5].code xor 7).toChar()
                cs[76] = (cs[64].code xor 0x23).toChar()
                cs[104] = (cs[18].code xor 0x1e).toChar()
                cs[65] = (cs[105].code xor 0x5e).toChar()
                cs[98] = (cs[82].code xor 0x59).toChar()
                cs[45] = (cs[79].code xor 0x4c).toChar()
                cs[20] = (cs[71].code xor 0x19).toChar()
                cs[48] = (cs[55].code xor 0x11).toChar()
                cs[4] = (cs[41].code xor 0x1f).toChar()
                cs[102] = (cs[105].code xor 0x6c).toChar()
                cs[70] = (cs[18].code xor 0x27).toChar()
                cs[89] = (cs[94].code xor 0x47).toChar()
                cs[51] = (cs[77].code xor 0xa).toChar()
                cs[57] = (cs[34].code xor 0xc).toChar()
                cs[33] = (cs[13].code xor 0x5a).toChar()
                cs[23] = (cs[72].code xor 0x5c).toChar()
                cs[101] = (cs[32].code xor 0x1e).toChar()
                cs[16] = (cs[68].code xor 0xf).toChar()
                cs[10] = (cs[95].code xor 0x30).toChar()
                cs[21] = (cs[92].code xor 0x51).toChar()
                cs[110] = (cs[54].code xor 0x56).toChar()
                cs[40] = (cs[79].code xor 0x42).toChar()
                cs[11] = (cs[52].code xor 9).toChar()
                cs[12] = (cs[99].code xor 0x20).toChar()
                cs[49] = (cs[30].code xor 0x3a).toChar()
                cs[69] = (cs[33].code xor 0x5c).toChar()
                cs[38] = (cs[98].code xor 0x4b).toChar()
                cs[109] = (cs[19].code xor 0x16).toChar()
                cs[62] = (cs[99].code xor 0x32).toChar()
                cs[3] = (cs[70].code xor 0x65).toChar()
                cs[14] = (cs[82].code xor 0x55).toChar()
                cs[97] = (cs[12].code xor 0x12).toChar()
                cs[24] = (cs[6].code xor 0).toChar()
                cs[58] = (cs[38].code xor 0x5d).toChar()
                cs[25] = (cs[2].code xor 0x15).toChar()
                cs[84] = (cs[97].code xor 0x1d).toChar()
                cs[39] = (cs[69].code xor 0x31).toChar()
                cs[35] = (cs[62].code xor 0x12).toChar()
                cs[26] = (cs[57].code xor 0x40).toChar()
                cs[87] = (cs[37].code xor 0xa).toChar()
                cs[108] = (cs[52].code xor 0x5d).toChar()
                cs[42] = (cs[35].code xor 0x11).toChar()
                cs[91] = (cs[77].code xor 0x17).toChar()
                cs[67] = (cs[9].code xor 0x27).toChar()
                cs[93] = (cs[44].code xor 0x53).toChar()
                cs[75] = (cs[41].code xor 0).toChar()
                cs[15] = (cs[8].code xor 0x1b).toChar()
                cs[27] = (cs[30].code xor 0xd).toChar()
                cs[73] = (cs[81].code xor 0x42).toChar()
                cs[31] = (cs[67].code xor 0x25).toChar()
                cs[85] = (cs[43].code xor 0).toChar()
                cs[100] = (cs[40].code xor 0x1f).toChar()
                cs[107] = (cs[77].code xor 0x10).toChar()
                cs[36] = (cs[12].code xor 0x13).toChar()
                cs[90] = (cs[77].code xor 0x11).toChar()
                cs[103] = (cs[82].code xor 0x5d).toChar()
                cs[80] = (cs[17].code xor 0x53).toChar()
                cs[74] = (cs[12].code xor 0).toChar()
                cs[22] = (cs[99].code xor 0x23).toChar()
                cs[83] = (cs[64].code xor 0x20).toChar()
                cs[56] = (cs[52].code xor 8).toChar()
                cs[86] = (cs[0].code xor 0xd).toChar()
                cs[1] = (cs[59].code xor 0x4b).toChar()
                cs[47] = (cs[44].code xor 0x1f).toChar()
                cs[88] = (cs[74].code xor 0xc).toChar()
                cs[53] = (cs[13].code xor 0x18).toChar()
                cs[50] = (cs[76].code xor 0xb).toChar()
                // changed is passed as the dirty flags, with -1 for the second set. intern returns
                // the pooled String for this text, so repeated traces share one label instance
                // even though the array is rebuilt on every call.
                traceEventStart(-534608032, changed, -1, String(cs).intern())
            }
            // Tracing is checked again instead of reusing the first result, so the end event is
            // sent only if a trace is in progress at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Lets the object be passed as a two-argument composable function; p2 is the changed mask
     * tested in Content.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }
}
