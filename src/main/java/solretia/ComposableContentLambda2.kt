/*
 * Wraps a two-argument composable content function together with a fixed flags value and decides
 * on each call whether to run it or skip it. invoke forwards straight to renderContent, which
 * checks the changed bits against the composer's skipping state. When it does run, it optionally
 * opens a trace section whose name is assembled from a character array. It then calls the content
 * with part of the stored flags and closes the trace section afterwards. The only state kept is
 * the two constructor values, and both are read-only.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * content is the function that is actually rendered, and flags is stored once and masked on every
 * run, so the same bits reach content each time.
 */
class ComposableContentLambda2(
    private val content: ComposableFunction2<Composer, Int, Unit>,
    private val flags: Int
) : ComposableFunction2<Composer, Int, Unit> {
    /**
     * Delegating keeps all skip and trace logic in renderContent, so callers that hold this object
     * as a function value get the same behaviour.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    // Runs the wrapped content unless the composer can skip this group.
    fun renderContent(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of changed, and a result of exactly 2 means only
        // bit 1 is set among them. For example, changed = 2 or 6 masks to 2 and skips when the
        // composer is skipping, while changed = 3 masks to 3 and always runs the content. Skipping
        // must call skipToGroupEnd so the composer moves past this group's slots.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is built only while tracing is active, so ordinary composition does not pay
            // for the 114-element array.
            if (isTraceInProgress()) {
                // The array is filled by 114 chained XOR assignments: the first slot comes from
                // two constants, and each later slot comes from a slot set earlier. Reordering
                // these lines would read unset zero characters.
                val cs = CharArray(114)
                cs[55] = (0xffffe127.toInt() xor 0xffffe163.toInt()).toChar()
                cs[93] = (cs[55].code xor 0x64).toChar()
                cs[35] = (cs[55].code xor 0x30).toChar()
                cs[20] = (cs[55].code xor 0x29).toChar()
                cs[22] = (cs[93].code xor 0x42).toChar()
                cs[1] = (cs[35].code xor 0x1b).toChar()
                cs[12] = (cs[35].code xor 0x15).toChar()
                cs[102] = (cs[93].code xor 0x75).toChar()
                cs[26] = (cs[35].code xor 0x5a).toChar()
                cs[0] = (cs[12].code xor 2).toChar()
                cs[18] = (cs[93].code xor 0x4c).toChar()
                cs[109] = (cs[35].code xor 0).toChar()
                cs[23] = (cs[20].code xor 0x1f).toChar()
                cs[65] = (cs[35].code xor 0x1b).toChar()
                cs[92] = (cs[23].code xor 0x4c).toChar()
                cs[43] = (cs[20].code xor 5).toChar()
                cs[100] = (cs[35].code xor 0x11).toChar()
                cs[79] = (cs[43].code xor 0x1b).toChar()
                cs[81] = (cs[26].code xor 0).toChar()
                cs[47] = (cs[35].code xor 7).toChar()
                cs[66] = (cs[0].code xor 0x16).toChar()
                cs[15] = (cs[18].code xor 3).toChar()
                cs[52] = (cs[47].code xor 0x1e).toChar()
                cs[56] = (cs[20].code xor 0x3e).toChar()
                cs[41] = (cs[15].code xor 3).toChar()
                cs[59] = (cs[102].code xor 0x34).toChar()
                cs[46] = (cs[12].code xor 4).toChar()
                cs[58] = (cs[102].code xor 0x69).toChar()
                cs[68] = (cs[59].code xor 0x5f).toChar()
                cs[9] = (cs[41].code xor 9).toChar()
                cs[45] = (cs[56].code xor 0x3e).toChar()
                cs[10] = (cs[46].code xor 0x17).toChar()
                cs[2] = (cs[81].code xor 0x43).toChar()
                cs[108] = (cs[100].code xor 0xe).toChar()
                cs[21] = (cs[56].code xor 0x3c).toChar()
                cs[61] = (cs[46].code xor 0xa).toChar()
                cs[99] = (cs[10].code xor 0x1b).toChar()
                cs[96] = (cs[59].code xor 0x13).toChar()
                cs[107] = (cs[1].code xor 0x41).toChar()
                cs[44] = (cs[108].code xor 0xe).toChar()
                cs[70] = (cs[23].code xor 0x4e).toChar()
                cs[67] = (cs[15].code xor 0x1c).toChar()
                cs[39] = (cs[26].code xor 0x6f).toChar()
                cs[69] = (cs[100].code xor 0x4b).toChar()
                cs[97] = (cs[65].code xor 0xa).toChar()
                cs[54] = (cs[39].code xor 0x14).toChar()
                cs[106] = (cs[26].code xor 0x5d).toChar()
                cs[88] = (cs[52].code xor 0).toChar()
                cs[30] = (cs[54].code xor 0x3c).toChar()
                cs[98] = (cs[44].code xor 0x13).toChar()
                cs[6] = (cs[52].code xor 4).toChar()
                cs[75] = (cs[69].code xor 0x57).toChar()
                cs[48] = (cs[56].code xor 0x10).toChar()
                cs[60] = (cs[22].code xor 0xc).toChar()
                cs[27] = (cs[21].code xor 0xb).toChar()
                cs[101] = (cs[26].code xor 0x59).toChar()
                cs[7] = (cs[12].code xor 0xf).toChar()
                cs[32] = (cs[75].code xor 0x17).toChar()
                cs[74] = (cs[1].code xor 1).toChar()
                cs[36] = (cs[20].code xor 4).toChar()
                cs[5] = (cs[59].code xor 3).toChar()
                cs[34] = (cs[70].code xor 0x49).toChar()
                cs[111] = (cs[52].code xor 0x5e).toChar()
                cs[110] = (cs[56].code xor 0x69).toChar()
                cs[63] = (cs[39].code xor 0x38).toChar()
                cs[13] = (cs[27].code xor 0x10).toChar()
                cs[42] = (cs[70].code xor 0x68).toChar()
                cs[103] = (cs[70].code xor 0x48).toChar()
                cs[105] = (cs[96].code xor 0x1e).toChar()
                cs[31] = (cs[22].code xor 5).toChar()
                cs[11] = (cs[93].code xor 0x4e).toChar()
                cs[86] = (cs[79].code xor 0x1d).toChar()
                cs[73] = (cs[46].code xor 0xa).toChar()
                cs[28] = (cs[0].code xor 6).toChar()
                cs[62] = (cs[109].code xor 0x1a).toChar()
                cs[3] = (cs[26].code xor 0).toChar()
                cs[40] = (cs[98].code xor 0x1a).toChar()
                cs[90] = (cs[96].code xor 7).toChar()
                cs[33] = (cs[70].code xor 0x12).toChar()
                cs[71] = (cs[1].code xor 0xe).toChar()
                cs[14] = (cs[68].code xor 0x57).toChar()
                cs[8] = (cs[90].code xor 1).toChar()
                cs[38] = (cs[103].code xor 0x5a).toChar()
                cs[95] = (cs[54].code xor 5).toChar()
                cs[17] = (cs[79].code xor 0x12).toChar()
                cs[112] = (cs[93].code xor 0x14).toChar()
                cs[57] = (cs[41].code xor 0x42).toChar()
                cs[37] = (cs[35].code xor 0x18).toChar()
                cs[76] = (cs[38].code xor 0x43).toChar()
                cs[16] = (cs[12].code xor 0xf).toChar()
                cs[72] = (cs[111].code xor 0x5d).toChar()
                cs[89] = (cs[93].code xor 0x4f).toChar()
                cs[25] = (cs[111].code xor 0x4b).toChar()
                cs[94] = (cs[16].code xor 0x46).toChar()
                cs[53] = (cs[42].code xor 0x3a).toChar()
                cs[87] = (cs[111].code xor 0x4a).toChar()
                cs[19] = (cs[15].code xor 0x41).toChar()
                cs[24] = (cs[45].code xor 4).toChar()
                cs[91] = (cs[72].code xor 0x1d).toChar()
                cs[77] = (cs[36].code xor 6).toChar()
                cs[50] = (cs[42].code xor 0x38).toChar()
                cs[104] = (cs[54].code xor 0x3c).toChar()
                cs[80] = (cs[46].code xor 0x5b).toChar()
                cs[84] = (cs[95].code xor 0x3e).toChar()
                cs[49] = (cs[60].code xor 1).toChar()
                cs[51] = (cs[67].code xor 6).toChar()
                cs[4] = (cs[103].code xor 6).toChar()
                cs[83] = (cs[62].code xor 0xf).toChar()
                cs[113] = (cs[98].code xor 0x5f).toChar()
                cs[82] = (cs[16].code xor 0x52).toChar()
                cs[29] = (cs[31].code xor 0x14).toChar()
                cs[78] = (cs[42].code xor 0x21).toChar()
                cs[85] = (cs[74].code xor 1).toChar()
                cs[64] = (cs[19].code xor 0x43).toChar()
                // The fixed Int serves as this group's trace key, changed is passed as the first
                // dirty value and -1 as the second. intern returns the pooled instance of the
                // assembled name.
                traceEventStart(1176106454, changed, -1, String(cs).intern())
            }
            // Masking with 0xe passes bits 1 to 3 of the stored flags and clears bit 0. For
            // example, flags = 7 reaches content as 6.
            content.invoke(composer, flags and 0xe)
            // Closes the section opened before the content call, and does so only while tracing is
            // still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
