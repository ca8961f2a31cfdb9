/*
 * Renders MessageCardPreview as a two-argument composable lambda that takes a Composer and change
 * flags, with one shared Instance created through the companion object. invoke forwards to content
 * and returns Unit, so callers using the generic function interface receive Any?. content either
 * skips the whole group, when the change flags and the composer allow it, or calls the preview.
 * When a trace is running, content builds a label in a char array before traceEventStart, and
 * traceEventEnd closes the section after the preview returns.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The constructor is private, so Instance is the only object of this class. It keeps no fields, so
 * one instance can serve every call. The 2 given to LambdaBase equals the number of parameters
 * invoke takes.
 */
class PagerPreviewLambda private constructor() : LambdaBase<Any?>(2), ComposableFunction2<Composer, Int, Any?> {
    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of changed. Skipping needs that result to be
        // exactly 2 and the composer to report that it may skip. For example, changed = 2 gives 2
        // and can skip, while changed = 3 gives 3 and changed = 10 gives 10, so both of those run
        // the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping leaves what this group emitted on an earlier pass in place instead of
            // calling the preview again.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is being recorded, so normal composition pays
            // nothing for it.
            if (isTraceInProgress()) {
                // Trace label is assembled at runtime
                val cs = CharArray(125)
                cs[80] = (0x31b1 xor 0x31c5).toChar()
                // This reads the cell filled just above, which is the dependency the ordering rule
                // protects.
                cs[64] = (cs[80].code xor 7).toChar()
                cs[114] = (cs[64].code xor 0x26).toChar()
                cs[8] = (cs[64].code xor 7).toChar()
                cs[98] = (cs[80].code xor 0x1b).toChar()
                cs[37] = (cs[64].code xor 7).toChar()
                cs[73] = (cs[80].code xor 0x15).toChar()
                cs[48] = (cs[64].code xor 3).toChar()
                cs[105] = (cs[114].code xor 0x38).toChar()
                cs[121] = (cs[73].code xor 0x50).toChar()
                cs[31] = (cs[73].code xor 6).toChar()
                cs[74] = (cs[114].code xor 0x21).toChar()
                cs[85] = (cs[64].code xor 0x11).toChar()
                cs[21] = (cs[85].code xor 0xd).toChar()
                cs[47] = (cs[73].code xor 0xc).toChar()
                cs[43] = (cs[21].code xor 0xa).toChar()
                cs[42] = (cs[114].code xor 0x21).toChar()
                cs[24] = (cs[37].code xor 0x1d).toChar()
                cs[45] = (cs[64].code xor 0x30).toChar()
                cs[59] = (cs[31].code xor 0xb).toChar()
                cs[39] = (cs[48].code xor 3).toChar()
                cs[41] = (cs[21].code xor 0xe).toChar()
                cs[120] = (cs[21].code xor 0x55).toChar()
                cs[102] = (cs[37].code xor 0x54).toChar()
                cs[118] = (cs[105].code xor 6).toChar()
                cs[108] = (cs[118].code xor 0x12).toChar()
                cs[115] = (cs[21].code xor 0x2b).toChar()
                cs[78] = (cs[43].code xor 0x36).toChar()
                cs[101] = (cs[74].code xor 0x4a).toChar()
                cs[27] = (cs[47].code xor 9).toChar()
                cs[52] = (cs[43].code xor 7).toChar()
                cs[60] = (cs[78].code xor 0x36).toChar()
                cs[110] = (cs[120].code xor 0x4e).toChar()
                cs[106] = (cs[80].code xor 4).toChar()
                cs[63] = (cs[105].code xor 3).toChar()
                cs[55] = (cs[64].code xor 0x20).toChar()
                cs[76] = (cs[63].code xor 0x3b).toChar()
                cs[72] = (cs[118].code xor 0x1f).toChar()
                cs[88] = (cs[59].code xor 0x41).toChar()
                cs[69] = (cs[60].code xor 0x11).toChar()
                cs[116] = (cs[85].code xor 0x31).toChar()
                cs[32] = (cs[21].code xor 1).toChar()
                cs[79] = (cs[118].code xor 0x20).toChar()
                cs[107] = (cs[21].code xor 0x1b).toChar()
                cs[70] = (cs[73].code xor 0x18).toChar()
                cs[49] = (cs[48].code xor 0x1f).toChar()
                cs[13] = (cs[98].code xor 0x1b).toChar()
                cs[35] = (cs[107].code xor 0x19).toChar()
                cs[28] = (cs[70].code xor 0x1c).toChar()
                cs[61] = (cs[21].code xor 0x1b).toChar()
                cs[12] = (cs[64].code xor 0x12).toChar()
                cs[95] = (cs[12].code xor 0xf).toChar()
                cs[25] = (cs[118].code xor 0x13).toChar()
                cs[94] = (cs[78].code xor 0x3c).toChar()
                cs[87] = (cs[60].code xor 4).toChar()
                cs[29] = (cs[102].code xor 0x53).toChar()
                cs[104] = (cs[115].code xor 1).toChar()
                cs[2] = (cs[95].code xor 3).toChar()
                cs[34] = (cs[35].code xor 8).toChar()
                cs[123] = (cs[34].code xor 0x55).toChar()
                cs[91] = (cs[37].code xor 0x48).toChar()
                cs[40] = (cs[87].code xor 0x15).toChar()
                cs[57] = (cs[27].code xor 0xa).toChar()
                cs[51] = (cs[110].code xor 0x15).toChar()
                cs[97] = (cs[48].code xor 0x1d).toChar()
                cs[111] = (cs[27].code xor 5).toChar()
                cs[10] = (cs[55].code xor 0x21).toChar()
                cs[3] = (cs[43].code xor 0x4b).toChar()
                cs[44] = (cs[116].code xor 0x7d).toChar()
                cs[75] = (cs[88].code xor 0x48).toChar()
                cs[112] = (cs[108].code xor 0xd).toChar()
                cs[77] = (cs[75].code xor 0x21).toChar()
                cs[33] = (cs[63].code xor 0x40).toChar()
                cs[92] = (cs[74].code xor 0x15).toChar()
                cs[83] = (cs[29].code xor 0x12).toChar()
                cs[109] = (cs[60].code xor 0x36).toChar()
                cs[68] = (cs[104].code xor 0x35).toChar()
                cs[66] = (cs[31].code xor 0x22).toChar()
                cs[124] = (cs[92].code xor 0x48).toChar()
                cs[81] = (cs[92].code xor 0x4f).toChar()
                cs[14] = (cs[75].code xor 0xc).toChar()
                cs[71] = (cs[47].code xor 0x3e).toChar()
                cs[119] = (cs[39].code xor 7).toChar()
                cs[0] = (cs[14].code xor 0xa).toChar()
                cs[22] = (cs[14].code xor 0xb).toChar()
                cs[113] = (cs[22].code xor 7).toChar()
                cs[38] = (cs[3].code xor 0x57).toChar()
                cs[20] = (cs[49].code xor 2).toChar()
                cs[56] = (cs[108].code xor 0x10).toChar()
                cs[90] = (cs[45].code xor 0x6d).toChar()
                cs[96] = (cs[56].code xor 0x10).toChar()
                cs[16] = (cs[113].code xor 0xb).toChar()
                cs[50] = (cs[45].code xor 0x30).toChar()
                // XOR with 0 copies cs[111] unchanged, as do the other statements below that use
                // 0.
                cs[17] = (cs[111].code xor 0).toChar()
                cs[67] = (cs[94].code xor 2).toChar()
                cs[84] = (cs[115].code xor 0x29).toChar()
                cs[54] = (cs[49].code xor 0xa).toChar()
                cs[93] = (cs[111].code xor 0xf).toChar()
                cs[46] = (cs[63].code xor 1).toChar()
                cs[99] = (cs[59].code xor 0x19).toChar()
                cs[30] = (cs[77].code xor 0x2d).toChar()
                cs[103] = (cs[110].code xor 0x5c).toChar()
                cs[4] = (cs[33].code xor 0x5c).toChar()
                cs[53] = (cs[81].code xor 0x42).toChar()
                cs[1] = (cs[123].code xor 0x5f).toChar()
                cs[62] = (cs[61].code xor 0x1b).toChar()
                cs[26] = (cs[87].code xor 0x4f).toChar()
                cs[5] = (cs[8].code xor 0x16).toChar()
                cs[9] = (cs[28].code xor 0).toChar()
                cs[117] = (cs[0].code xor 0x4d).toChar()
                cs[11] = (cs[32].code xor 0).toChar()
                cs[6] = (cs[105].code xor 4).toChar()
                cs[15] = (cs[119].code xor 0x1b).toChar()
                cs[82] = (cs[34].code xor 9).toChar()
                cs[122] = (cs[92].code xor 0x53).toChar()
                cs[18] = (cs[44].code xor 0x42).toChar()
                cs[65] = (cs[13].code xor 0x50).toChar()
                cs[100] = (cs[55].code xor 0x20).toChar()
                cs[23] = (cs[82].code xor 0x1e).toChar()
                cs[19] = (cs[47].code xor 0x43).toChar()
                cs[86] = (cs[20].code xor 9).toChar()
                cs[7] = (cs[46].code xor 1).toChar()
                cs[36] = (cs[119].code xor 4).toChar()
                cs[58] = (cs[65].code xor 0x43).toChar()
                cs[89] = (cs[62].code xor 0x5e).toChar()
                // String(cs) takes all 125 cells in index order, and intern() returns one shared
                // String for equal contents, so repeated traces reuse the same label object. The
                // key -1282067977 identifies this group in the trace, and changed is passed along
                // as its flags.
                traceEventStart(-1282067977, changed, -1, String(cs).intern())
            }
            // The preview receives 0 as its change flags, so this call gives it no information
            // about its inputs.
            MessageCardPreview(composer, 0)
            // Tracing is checked again here, so traceEventEnd is called only while a trace is
            // running; it closes the section opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Forwards both arguments to content and returns Unit, because content itself returns nothing.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        content(composer, changed)
        return Unit
    }

    companion object {
        @JvmField
        val Instance = PagerPreviewLambda()
    }
}
