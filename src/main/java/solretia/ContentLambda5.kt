/*
 * Wraps a ConstantsHolder10 as a composable (Composer, Int) -> Unit function object. invoke
 * forwards to renderContent, which either skips the group or draws the content through
 * ContentHost2.ContentItem. While tracing is active, a label string is built one character at a
 * time, and the draw is bracketed by traceEventStart and traceEventEnd. The content reference is
 * fixed at construction and read on every render.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The internal constructor limits creation to this module; content is the only state and is passed
 * unchanged to each render.
 */
class ContentLambda5 internal constructor(
    internal val content: ConstantsHolder10
) : LambdaBase<Unit>(
    arityValue = 2
), (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of changed. The group is skipped only when bit 1
        // is the only one of those set and the composer allows skipping. For example, changed = 2
        // masks to 2 and may skip, while changed = 3 masks to 3 and changed = 10 masks to 10, so
        // both of those render.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping jumps to the end of the current group, so the previously composed output is
            // kept without calling ContentItem.
            composer.skipToGroupEnd()
        } else {
            // The label is only built while a trace is being recorded, so normal renders do none
            // of the array work below.
            if (isTraceInProgress()) {
                // Trace info text is assembled at runtime
                val cs = CharArray(112)
                // Seed character from two constants. Every following line derives one slot by
                // xoring a slot already filled above, so the lines must stay in this order;
                // otherwise they would read an unset zero char and change the label.
                cs[100] = (0x5095 xor 0x50f0).toChar()
                cs[62] = (cs[100].code xor 0xb).toChar()
                cs[19] = (cs[62].code xor 0x40).toChar()
                cs[21] = (cs[62].code xor 1).toChar()
                cs[22] = (cs[100].code xor 7).toChar()
                cs[65] = (cs[100].code xor 0x1c).toChar()
                cs[1] = (cs[62].code xor 1).toChar()
                cs[84] = (cs[19].code xor 6).toChar()
                cs[9] = (cs[65].code xor 0x1c).toChar()
                cs[73] = (cs[62].code xor 0xf).toChar()
                cs[83] = (cs[9].code xor 0x45).toChar()
                cs[13] = (cs[73].code xor 0x15).toChar()
                cs[28] = (cs[22].code xor 7).toChar()
                cs[38] = (cs[13].code xor 0x5a).toChar()
                cs[30] = (cs[65].code xor 0x10).toChar()
                cs[86] = (cs[22].code xor 0xd).toChar()
                cs[68] = (cs[84].code xor 0x5d).toChar()
                cs[58] = (cs[62].code xor 0x3d).toChar()
                cs[66] = (cs[30].code xor 4).toChar()
                cs[55] = (cs[58].code xor 0x21).toChar()
                cs[14] = (cs[30].code xor 0).toChar()
                cs[78] = (cs[1].code xor 2).toChar()
                cs[49] = (cs[68].code xor 1).toChar()
                cs[56] = (cs[66].code xor 0x38).toChar()
                cs[107] = (cs[55].code xor 6).toChar()
                cs[111] = (cs[28].code xor 0x4c).toChar()
                cs[8] = (cs[13].code xor 0).toChar()
                cs[18] = (cs[111].code xor 0x45).toChar()
                cs[50] = (cs[56].code xor 0x1d).toChar()
                cs[75] = (cs[58].code xor 0x3c).toChar()
                cs[92] = (cs[21].code xor 7).toChar()
                cs[60] = (cs[13].code xor 0x48).toChar()
                cs[54] = (cs[68].code xor 0x10).toChar()
                cs[40] = (cs[21].code xor 0).toChar()
                cs[15] = (cs[68].code xor 0x1a).toChar()
                cs[93] = (cs[28].code xor 0).toChar()
                cs[59] = (cs[1].code xor 0x41).toChar()
                cs[96] = (cs[100].code xor 0x2d).toChar()
                cs[46] = (cs[93].code xor 0xd).toChar()
                cs[53] = (cs[78].code xor 9).toChar()
                cs[4] = (cs[83].code xor 0x52).toChar()
                cs[90] = (cs[68].code xor 0x18).toChar()
                cs[35] = (cs[19].code xor 0x4f).toChar()
                cs[25] = (cs[19].code xor 0x56).toChar()
                cs[108] = (cs[25].code xor 0x42).toChar()
                cs[103] = (cs[50].code xor 0xc).toChar()
                cs[10] = (cs[8].code xor 6).toChar()
                cs[20] = (cs[59].code xor 0x43).toChar()
                cs[98] = (cs[13].code xor 0x15).toChar()
                cs[27] = (cs[22].code xor 6).toChar()
                cs[41] = (cs[58].code xor 0x27).toChar()
                cs[24] = (cs[92].code xor 1).toChar()
                cs[29] = (cs[1].code xor 0x1c).toChar()
                cs[31] = (cs[62].code xor 9).toChar()
                cs[71] = (cs[18].code xor 0x42).toChar()
                cs[48] = (cs[75].code xor 0xa).toChar()
                cs[63] = (cs[48].code xor 0xa).toChar()
                cs[94] = (cs[49].code xor 0x11).toChar()
                cs[51] = (cs[28].code xor 0).toChar()
                cs[106] = (cs[98].code xor 0xa).toChar()
                cs[42] = (cs[50].code xor 0x3c).toChar()
                cs[95] = (cs[22].code xor 0x16).toChar()
                cs[80] = (cs[96].code xor 0x3d).toChar()
                cs[2] = (cs[58].code xor 0x3e).toChar()
                cs[69] = (cs[92].code xor 0x1b).toChar()
                cs[33] = (cs[31].code xor 0x49).toChar()
                cs[26] = (cs[55].code xor 0x5c).toChar()
                cs[77] = (cs[90].code xor 0x14).toChar()
                cs[87] = (cs[78].code xor 0x19).toChar()
                cs[79] = (cs[20].code xor 2).toChar()
                cs[47] = (cs[30].code xor 0xc).toChar()
                cs[43] = (cs[13].code xor 0x1b).toChar()
                cs[23] = (cs[84].code xor 0x5a).toChar()
                cs[74] = (cs[30].code xor 7).toChar()
                cs[91] = (cs[21].code xor 0x3c).toChar()
                cs[82] = (cs[31].code xor 0x59).toChar()
                cs[67] = (cs[54].code xor 0xa).toChar()
                cs[36] = (cs[93].code xor 0x17).toChar()
                cs[5] = (cs[69].code xor 0x11).toChar()
                cs[102] = (cs[23].code xor 0x27).toChar()
                cs[32] = (cs[68].code xor 0x1b).toChar()
                cs[12] = (cs[35].code xor 0).toChar()
                cs[37] = (cs[51].code xor 0x16).toChar()
                cs[34] = (cs[9].code xor 7).toChar()
                cs[72] = (cs[98].code xor 0x5d).toChar()
                cs[39] = (cs[38].code xor 0x6c).toChar()
                cs[52] = (cs[65].code xor 0x18).toChar()
                cs[0] = (cs[62].code xor 0xd).toChar()
                cs[76] = (cs[5].code xor 0xc).toChar()
                cs[110] = (cs[68].code xor 0x46).toChar()
                cs[99] = (cs[0].code xor 7).toChar()
                cs[17] = (cs[10].code xor 0x13).toChar()
                cs[88] = (cs[106].code xor 0x1f).toChar()
                cs[57] = (cs[90].code xor 0x29).toChar()
                cs[11] = (cs[32].code xor 0).toChar()
                cs[70] = (cs[84].code xor 0x16).toChar()
                cs[6] = (cs[9].code xor 0xc).toChar()
                cs[97] = (cs[54].code xor 0).toChar()
                cs[61] = (cs[78].code xor 0xc).toChar()
                cs[45] = (cs[60].code xor 0x6f).toChar()
                cs[7] = (cs[26].code xor 0x40).toChar()
                cs[101] = (cs[20].code xor 0x1f).toChar()
                cs[44] = (cs[7].code xor 3).toChar()
                cs[105] = (cs[9].code xor 0x4b).toChar()
                cs[3] = (cs[46].code xor 0x46).toChar()
                cs[104] = (cs[50].code xor 0x1b).toChar()
                cs[16] = (cs[82].code xor 0x50).toChar()
                cs[81] = (cs[28].code xor 0x16).toChar()
                cs[109] = (cs[63].code xor 0x5b).toChar()
                cs[85] = (cs[53].code xor 0x26).toChar()
                cs[89] = (cs[91].code xor 0x3c).toChar()
                cs[64] = (cs[102].code xor 0x3b).toChar()
                // The key 1704077112 identifies this block in the trace. intern returns the pooled
                // instance of the assembled label, so equal labels from repeated renders share one
                // String.
                traceEventStart(1704077112, changed, -1, String(cs).intern())
            }
            // Draws the held content; the null and the two integers are passed as fixed arguments
            // on every render.
            ContentHost2.ContentItem(content, null, composer, 0, 2)
            // Tracing is checked again, so traceEventEnd is only issued when a trace is active,
            // matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Lets the object be used directly wherever a (Composer, Int) -> Unit is expected, with the
     * same skip and trace behaviour as renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
