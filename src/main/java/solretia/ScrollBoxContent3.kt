package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The constructor argument 4 matches the four parameters invoke takes.
 */
object ScrollBoxContent3 : LambdaBase<Any>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any> {
    /**
     * All four arguments are cast without checks, so a null or wrongly typed value throws. Unit is
     * returned because the signature requires a non-null Any.
     */
    override fun invoke(scopeArg: Any?, stateArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        Content(scopeArg as BoxScope, stateArg as ScrollState, composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }

    fun Content(box: BoxScope, scrollState: ScrollState, composer: Composer, changed: Int) {
        // 0x281 selects bits 0, 7 and 9. Skipping needs bit 7 set, bits 0 and 9 clear, and a
        // composer that reports it may skip.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label is built only while tracing runs. Each element after the first comes
                // from an earlier one, so the order of these statements must be kept.
                val cs1 = CharArray(112)
                // toChar keeps only the low 16 bits of this XOR.
                cs1[87] = (0xffffaedb.toInt() xor 0xffffaea2.toInt()).toChar()
                cs1[75] = (cs1[87].code xor 0x14).toChar()
                cs1[0] = (cs1[87].code xor 0x1a).toChar()
                cs1[12] = (cs1[87].code xor 0x18).toChar()
                cs1[24] = (cs1[75].code xor 4).toChar()
                cs1[68] = (cs1[87].code xor 0x15).toChar()
                cs1[100] = (cs1[12].code xor 0x34).toChar()
                cs1[18] = (cs1[100].code xor 0x39).toChar()
                cs1[64] = (cs1[68].code xor 0x1f).toChar()
                cs1[8] = (cs1[100].code xor 0x21).toChar()
                cs1[32] = (cs1[75].code xor 3).toChar()
                cs1[62] = (cs1[18].code xor 0xf).toChar()
                cs1[98] = (cs1[18].code xor 0x19).toChar()
                cs1[91] = (cs1[68].code xor 0x1f).toChar()
                cs1[58] = (cs1[62].code xor 0x10).toChar()
                cs1[84] = (cs1[87].code xor 0x17).toChar()
                cs1[36] = (cs1[18].code xor 5).toChar()
                cs1[79] = (cs1[18].code xor 0x41).toChar()
                cs1[14] = (cs1[12].code xor 8).toChar()
                cs1[88] = (cs1[58].code xor 0x1e).toChar()
                cs1[11] = (cs1[88].code xor 3).toChar()
                cs1[47] = (cs1[98].code xor 0x19).toChar()
                cs1[20] = (cs1[75].code xor 0).toChar()
                cs1[21] = (cs1[18].code xor 3).toChar()
                cs1[39] = (cs1[24].code xor 0x2a).toChar()
                cs1[4] = (cs1[91].code xor 1).toChar()
                cs1[28] = (cs1[24].code xor 0xc).toChar()
                cs1[49] = (cs1[91].code xor 0x20).toChar()
                cs1[16] = (cs1[39].code xor 0x2d).toChar()
                cs1[38] = (cs1[84].code xor 0x40).toChar()
                cs1[15] = (cs1[100].code xor 0x3a).toChar()
                cs1[43] = (cs1[4].code xor 0x1d).toChar()
                cs1[44] = (cs1[11].code xor 0x1d).toChar()
                cs1[63] = (cs1[12].code xor 0x14).toChar()
                cs1[66] = (cs1[63].code xor 1).toChar()
                cs1[77] = (cs1[8].code xor 0x10).toChar()
                cs1[29] = (cs1[16].code xor 0x1d).toChar()
                cs1[95] = (cs1[20].code xor 0x2b).toChar()
                cs1[105] = (cs1[11].code xor 0x40).toChar()
                cs1[93] = (cs1[11].code xor 0x4e).toChar()
                cs1[111] = (cs1[68].code xor 0x45).toChar()
                cs1[103] = (cs1[105].code xor 0x42).toChar()
                cs1[30] = (cs1[93].code xor 0x49).toChar()
                cs1[50] = (cs1[111].code xor 0x40).toChar()
                cs1[96] = (cs1[91].code xor 0x1c).toChar()
                cs1[35] = (cs1[79].code xor 0x59).toChar()
                cs1[74] = (cs1[20].code xor 0xc).toChar()
                cs1[26] = (cs1[0].code xor 0x4d).toChar()
                cs1[6] = (cs1[26].code xor 0x47).toChar()
                cs1[82] = (cs1[30].code xor 0x55).toChar()
                cs1[83] = (cs1[79].code xor 0x4c).toChar()
                cs1[17] = (cs1[74].code xor 0).toChar()
                cs1[72] = (cs1[32].code xor 0x40).toChar()
                cs1[85] = (cs1[63].code xor 0x1a).toChar()
                cs1[33] = (cs1[85].code xor 0x41).toChar()
                cs1[80] = (cs1[62].code xor 0x50).toChar()
                cs1[61] = (cs1[28].code xor 0xa).toChar()
                cs1[54] = (cs1[84].code xor 0xb).toChar()
                cs1[71] = (cs1[93].code xor 0x54).toChar()
                cs1[104] = (cs1[98].code xor 6).toChar()
                cs1[34] = (cs1[83].code xor 0x14).toChar()
                cs1[48] = (cs1[84].code xor 0xb).toChar()
                cs1[90] = (cs1[111].code xor 0x5c).toChar()
                cs1[53] = (cs1[83].code xor 0xd).toChar()
                cs1[70] = (cs1[68].code xor 0x27).toChar()
                cs1[78] = (cs1[35].code xor 0x15).toChar()
                cs1[25] = (cs1[105].code xor 0x56).toChar()
                cs1[13] = (cs1[75].code xor 0x19).toChar()
                cs1[51] = (cs1[104].code xor 0x1d).toChar()
                cs1[67] = (cs1[64].code xor 0x1a).toChar()
                cs1[81] = (cs1[43].code xor 0x41).toChar()
                cs1[92] = (cs1[103].code xor 0x52).toChar()
                cs1[86] = (cs1[78].code xor 0xf).toChar()
                cs1[110] = (cs1[98].code xor 0x47).toChar()
                cs1[41] = (cs1[92].code xor 0x53).toChar()
                cs1[7] = (cs1[63].code xor 0x1b).toChar()
                cs1[99] = (cs1[29].code xor 0).toChar()
                cs1[109] = (cs1[81].code xor 0x19).toChar()
                cs1[57] = (cs1[29].code xor 0x1d).toChar()
                cs1[23] = (cs1[109].code xor 0x45).toChar()
                cs1[89] = (cs1[15].code xor 0).toChar()
                cs1[19] = (cs1[61].code xor 0x41).toChar()
                cs1[31] = (cs1[72].code xor 0x49).toChar()
                cs1[107] = (cs1[96].code xor 0x1b).toChar()
                cs1[106] = (cs1[34].code xor 0x1e).toChar()
                cs1[45] = (cs1[20].code xor 0xc).toChar()
                cs1[60] = (cs1[24].code xor 0x2f).toChar()
                cs1[2] = (cs1[98].code xor 0x18).toChar()
                cs1[94] = (cs1[33].code xor 6).toChar()
                cs1[5] = (cs1[4].code xor 0x10).toChar()
                cs1[37] = (cs1[87].code xor 0x15).toChar()
                cs1[102] = (cs1[32].code xor 7).toChar()
                cs1[97] = (cs1[17].code xor 2).toChar()
                cs1[10] = (cs1[28].code xor 0x17).toChar()
                cs1[1] = (cs1[8].code xor 0x1b).toChar()
                cs1[101] = (cs1[104].code xor 7).toChar()
                cs1[59] = (cs1[23].code xor 0x56).toChar()
                cs1[55] = (cs1[111].code xor 0x5d).toChar()
                cs1[9] = (cs1[48].code xor 0).toChar()
                cs1[22] = (cs1[97].code xor 1).toChar()
                cs1[52] = (cs1[110].code xor 0x55).toChar()
                cs1[42] = (cs1[102].code xor 0x19).toChar()
                cs1[56] = (cs1[72].code xor 0x41).toChar()
                cs1[3] = (cs1[25].code xor 0x56).toChar()
                cs1[73] = (cs1[87].code xor 0x15).toChar()
                cs1[65] = (cs1[52].code xor 0x32).toChar()
                cs1[27] = (cs1[96].code xor 0xb).toChar()
                cs1[76] = (cs1[68].code xor 0xe).toChar()
                cs1[108] = (cs1[97].code xor 0x59).toChar()
                cs1[40] = (cs1[62].code xor 0xc).toChar()
                cs1[46] = (cs1[39].code xor 0x21).toChar()
                cs1[69] = (cs1[7].code xor 0x1d).toChar()
                // intern() makes equal labels share one String instance across recompositions.
                traceEventStart(1944180784, changed, -1, String(cs1).intern())
            }
            // The trailing integer arguments are the changed and default masks of the callee.
            requestFocus(0L, ComposeLambdas.focusLambda, composer, 48, 1)
            // This closes the trace section opened under the same condition above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
