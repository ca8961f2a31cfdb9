/*
 * Composable lambda object that takes a Composer and a change-flag int and either skips or draws
 * DateText.showPreview. invoke unboxes its untyped arguments and calls Content. Content checks the
 * skip condition first. Then, only while a Compose trace is recording, it assembles a label from a
 * character array and brackets the draw with traceEventStart and traceEventEnd. No state is kept
 * between calls, and the label is rebuilt on each traced recomposition.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object CardContentLambda2 : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped: a first argument that is not a Composer, or a second that is
     * not a Number, throws ClassCastException, and the result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Content(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun Content(composer: Composer, changed: Int) {
        // Masks bits 0, 1 and 3 of changed, and skips only when the result is exactly 2 and the
        // composer allows skipping. Example: changed 2 gives 2 and may skip; changed 6 (0b110)
        // also gives 2; changed 3 gives 3 and forces the draw.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping leaves the group's previously emitted content in place instead of
            // re-running the body.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while tracing is active, so ordinary recompositions do none
            // of the array work below.
            if (isTraceInProgress()) {
                // Trace section label
                val cs = CharArray(125)
                // Seeds the chain from two constants. Every later entry is the XOR of an entry
                // assigned earlier with a constant, so moving a line above the one it reads would
                // make it pick up the default zero char and change the label.
                cs[1] = (0xffffb56a.toInt() xor 0xffffb505.toInt()).toChar()
                cs[59] = (cs[1].code xor 0x4b).toChar()
                cs[68] = (cs[59].code xor 0x57).toChar()
                cs[20] = (cs[68].code xor 0x1e).toChar()
                cs[78] = (cs[20].code xor 0x43).toChar()
                cs[80] = (cs[68].code xor 0x12).toChar()
                cs[51] = (cs[78].code xor 0x40).toChar()
                cs[31] = (cs[20].code xor 0xa).toChar()
                cs[30] = (cs[78].code xor 0x47).toChar()
                // An XOR with 0 copies the source character unchanged, as in several lines below.
                cs[32] = (cs[51].code xor 0).toChar()
                cs[25] = (cs[32].code xor 0x16).toChar()
                cs[71] = (cs[80].code xor 0xc).toChar()
                cs[39] = (cs[20].code xor 0x2e).toChar()
                cs[88] = (cs[51].code xor 0x52).toChar()
                cs[74] = (cs[1].code xor 0x2b).toChar()
                cs[62] = (cs[80].code xor 0).toChar()
                cs[87] = (cs[1].code xor 0x41).toChar()
                cs[106] = (cs[80].code xor 8).toChar()
                cs[72] = (cs[62].code xor 0x11).toChar()
                cs[101] = (cs[59].code xor 0x67).toChar()
                cs[117] = (cs[74].code xor 0x6a).toChar()
                cs[111] = (cs[51].code xor 0xf).toChar()
                cs[109] = (cs[106].code xor 0x1a).toChar()
                cs[82] = (cs[117].code xor 0x4c).toChar()
                cs[29] = (cs[111].code xor 0x12).toChar()
                cs[91] = (cs[106].code xor 6).toChar()
                cs[90] = (cs[109].code xor 0x1d).toChar()
                cs[114] = (cs[31].code xor 0x32).toChar()
                cs[85] = (cs[109].code xor 0x5e).toChar()
                cs[83] = (cs[32].code xor 0xa).toChar()
                cs[95] = (cs[91].code xor 0).toChar()
                cs[67] = (cs[82].code xor 7).toChar()
                cs[40] = (cs[88].code xor 0x53).toChar()
                cs[75] = (cs[91].code xor 0x3c).toChar()
                cs[98] = (cs[67].code xor 0x5b).toChar()
                cs[55] = (cs[88].code xor 0x48).toChar()
                cs[77] = (cs[30].code xor 0x1d).toChar()
                cs[42] = (cs[31].code xor 0x17).toChar()
                cs[50] = (cs[32].code xor 7).toChar()
                cs[73] = (cs[75].code xor 6).toChar()
                cs[105] = (cs[72].code xor 0x24).toChar()
                cs[34] = (cs[1].code xor 0xc).toChar()
                cs[97] = (cs[39].code xor 0x30).toChar()
                cs[44] = (cs[80].code xor 0x12).toChar()
                cs[9] = (cs[32].code xor 0xb).toChar()
                cs[38] = (cs[32].code xor 0x40).toChar()
                cs[35] = (cs[40].code xor 7).toChar()
                cs[66] = (cs[30].code xor 4).toChar()
                cs[56] = (cs[39].code xor 0x2c).toChar()
                cs[65] = (cs[55].code xor 0x1d).toChar()
                cs[89] = (cs[32].code xor 0xf).toChar()
                cs[23] = (cs[67].code xor 0x17).toChar()
                cs[46] = (cs[114].code xor 0x37).toChar()
                cs[18] = (cs[117].code xor 0x42).toChar()
                cs[54] = (cs[62].code xor 4).toChar()
                cs[2] = (cs[62].code xor 0xc).toChar()
                cs[28] = (cs[54].code xor 0).toChar()
                cs[33] = (cs[18].code xor 0x42).toChar()
                cs[121] = (cs[23].code xor 0x43).toChar()
                cs[4] = (cs[83].code xor 0x16).toChar()
                cs[61] = (cs[75].code xor 0x3b).toChar()
                cs[99] = (cs[29].code xor 0x53).toChar()
                cs[22] = (cs[91].code xor 0xd).toChar()
                cs[53] = (cs[28].code xor 9).toChar()
                cs[52] = (cs[101].code xor 0x24).toChar()
                cs[100] = (cs[105].code xor 0x7c).toChar()
                cs[43] = (cs[28].code xor 0xa).toChar()
                cs[118] = (cs[121].code xor 0x5a).toChar()
                cs[15] = (cs[40].code xor 0).toChar()
                cs[13] = (cs[72].code xor 4).toChar()
                cs[81] = (cs[105].code xor 0x39).toChar()
                cs[116] = (cs[73].code xor 6).toChar()
                cs[119] = (cs[68].code xor 7).toChar()
                cs[94] = (cs[65].code xor 4).toChar()
                cs[3] = (cs[31].code xor 0x49).toChar()
                cs[79] = (cs[81].code xor 1).toChar()
                cs[63] = (cs[42].code xor 4).toChar()
                cs[124] = (cs[34].code xor 0x4a).toChar()
                cs[36] = (cs[98].code xor 0x5f).toChar()
                cs[5] = (cs[95].code xor 0xd).toChar()
                cs[57] = (cs[31].code xor 9).toChar()
                cs[69] = (cs[82].code xor 0x16).toChar()
                cs[103] = (cs[106].code xor 8).toChar()
                cs[108] = (cs[62].code xor 4).toChar()
                cs[37] = (cs[32].code xor 0x1a).toChar()
                cs[8] = (cs[67].code xor 0x11).toChar()
                cs[45] = (cs[103].code xor 0).toChar()
                cs[12] = (cs[106].code xor 8).toChar()
                cs[120] = (cs[74].code xor 0x7e).toChar()
                cs[112] = (cs[23].code xor 0x1f).toChar()
                cs[70] = (cs[22].code xor 3).toChar()
                cs[110] = (cs[31].code xor 0x13).toChar()
                cs[0] = (cs[54].code xor 6).toChar()
                cs[123] = (cs[44].code xor 0x44).toChar()
                cs[7] = (cs[25].code xor 0x16).toChar()
                cs[60] = (cs[109].code xor 0x30).toChar()
                cs[10] = (cs[57].code xor 0x1c).toChar()
                cs[122] = (cs[34].code xor 0x50).toChar()
                cs[96] = (cs[65].code xor 0x1c).toChar()
                cs[27] = (cs[0].code xor 7).toChar()
                cs[76] = (cs[98].code xor 0x75).toChar()
                cs[84] = (cs[124].code xor 0x48).toChar()
                cs[107] = (cs[103].code xor 0xc).toChar()
                cs[11] = (cs[105].code xor 0x3a).toChar()
                cs[6] = (cs[78].code xor 0x47).toChar()
                cs[113] = (cs[1].code xor 0x1f).toChar()
                cs[14] = (cs[114].code xor 0x3c).toChar()
                cs[21] = (cs[0].code xor 0xc).toChar()
                cs[48] = (cs[112].code xor 8).toChar()
                cs[58] = (cs[89].code xor 0x12).toChar()
                cs[26] = (cs[95].code xor 0x41).toChar()
                cs[17] = (cs[88].code xor 0x5d).toChar()
                cs[19] = (cs[77].code xor 0x5a).toChar()
                cs[41] = (cs[58].code xor 0x1e).toChar()
                cs[102] = (cs[26].code xor 0x46).toChar()
                cs[104] = (cs[38].code xor 0x5a).toChar()
                cs[49] = (cs[122].code xor 0x60).toChar()
                cs[64] = (cs[67].code xor 0x31).toChar()
                cs[86] = (cs[32].code xor 0x5f).toChar()
                cs[16] = (cs[57].code xor 0).toChar()
                cs[92] = (cs[76].code xor 0x25).toChar()
                cs[115] = (cs[32].code xor 0x2a).toChar()
                cs[93] = (cs[31].code xor 0x1e).toChar()
                cs[47] = (cs[50].code xor 5).toChar()
                cs[24] = (cs[120].code xor 0x53).toChar()
                // Opens a trace section keyed by 134168784, with the caller's change flags and -1
                // in the second flag slot; intern() makes repeated traced calls hand the same
                // String instance to the tracer.
                traceEventStart(134168784, changed, -1, String(cs).intern())
            }
            // Passes 0 as the change flags to the preview call, whatever flags this lambda
            // received.
            DateText.showPreview(composer, 0)
            // Re-checks tracing so that the end event is emitted under the same condition as the
            // start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
