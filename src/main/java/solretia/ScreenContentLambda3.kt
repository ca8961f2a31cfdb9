/*
 * Exposes a composable body as a singleton two-argument function object. invoke unpacks the
 * untyped Composer and change-flag arguments and forwards them to content. content either skips
 * the group when Compose reports nothing to redo, or emits Placeholder.ItemList. While tracing is
 * active, it also brackets that call with a trace event whose label is assembled at runtime. The
 * label is built only while a trace is recording, so ordinary recompositions skip that work. Being
 * an object, one instance is shared by every caller and holds no state.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The 2 given to LambdaBase equals the number of parameters invoke takes.
 */
object ScreenContentLambda3 : LambdaBase<Any?>(2), TwoArgFunction {
    /**
     * The arguments arrive untyped. A first argument that is not a Composer, or a second that is
     * not a Number, fails with ClassCastException before any composition work starts.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // toInt turns any Number subtype into the Int bitmask that content expects; for example, a
        // Long 6 becomes 6.
        content(composerArg as Composer, (changedArg as Number).toInt())
        // The function type returns Any?, so Unit is returned explicitly as the result.
        return Unit
    }

    /**
     * changed carries Compose's per-call change bits. content reads only bits 0, 1 and 3 to decide
     * whether to skip, and otherwise passes the whole value into the trace event.
     */
    fun content(composer: Composer, changed: Int) {
        // Skipping needs the masked bits to equal exactly 2 and the composer to allow skipping.
        // For example, changed = 6 gives 6 and 0xb = 2, so the group may skip. changed = 3 gives 3
        // and changed = 10 gives 10, so both of those recompose.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Leaves the group's previously emitted content in place instead of running ItemList
            // again.
            composer.skipToGroupEnd()
        } else {
            // Checked first so that the 134-character label below is built only while a trace is
            // recording.
            if (isTraceInProgress()) {
                val cs = CharArray(134)
                cs[30] = (0x4b2e xor 0x4b47).toChar()
                cs[2] = (cs[30].code xor 4).toChar()
                cs[27] = (cs[2].code xor 9).toChar()
                cs[122] = (cs[2].code xor 4).toChar()
                cs[119] = (cs[27].code xor 5).toChar()
                cs[81] = (cs[2].code xor 0x26).toChar()
                cs[34] = (cs[122].code xor 0x1d).toChar()
                cs[41] = (cs[81].code xor 8).toChar()
                cs[14] = (cs[2].code xor 4).toChar()
                cs[121] = (cs[81].code xor 0x27).toChar()
                cs[32] = (cs[30].code xor 7).toChar()
                cs[118] = (cs[119].code xor 0x13).toChar()
                cs[6] = (cs[27].code xor 0xd).toChar()
                cs[124] = (cs[14].code xor 0xe).toChar()
                cs[33] = (cs[122].code xor 0x47).toChar()
                cs[130] = (cs[14].code xor 0x5b).toChar()
                cs[45] = (cs[32].code xor 1).toChar()
                cs[104] = (cs[6].code xor 0x49).toChar()
                cs[53] = (cs[122].code xor 7).toChar()
                cs[16] = (cs[41].code xor 0x2d).toChar()
                cs[19] = (cs[27].code xor 0x4a).toChar()
                cs[68] = (cs[14].code xor 5).toChar()
                cs[23] = (cs[41].code xor 0x31).toChar()
                cs[126] = (cs[121].code xor 7).toChar()
                cs[38] = (cs[119].code xor 4).toChar()
                cs[110] = (cs[126].code xor 0x28).toChar()
                cs[99] = (cs[41].code xor 0x2e).toChar()
                cs[36] = (cs[104].code xor 0x42).toChar()
                cs[95] = (cs[41].code xor 0x2d).toChar()
                cs[7] = (cs[23].code xor 0x1c).toChar()
                cs[5] = (cs[130].code xor 0x50).toChar()
                cs[67] = (cs[53].code xor 0xb).toChar()
                // XOR with 0 copies cs[5] unchanged; several later lines use the same copy
                // pattern.
                cs[87] = (cs[5].code xor 0).toChar()
                cs[51] = (cs[68].code xor 0x3f).toChar()
                cs[123] = (cs[95].code xor 0).toChar()
                cs[113] = (cs[30].code xor 5).toChar()
                cs[31] = (cs[118].code xor 0x15).toChar()
                cs[62] = (cs[33].code xor 0x62).toChar()
                cs[116] = (cs[121].code xor 0x3f).toChar()
                cs[57] = (cs[7].code xor 0x1a).toChar()
                cs[56] = (cs[7].code xor 0xb).toChar()
                cs[12] = (cs[95].code xor 0xf).toChar()
                cs[24] = (cs[130].code xor 0x5b).toChar()
                cs[66] = (cs[56].code xor 0x26).toChar()
                cs[94] = (cs[126].code xor 0xa).toChar()
                cs[71] = (cs[130].code xor 0x76).toChar()
                cs[61] = (cs[51].code xor 0x77).toChar()
                cs[103] = (cs[16].code xor 0x50).toChar()
                cs[128] = (cs[95].code xor 0x54).toChar()
                cs[91] = (cs[6].code xor 0x5b).toChar()
                cs[11] = (cs[24].code xor 7).toChar()
                cs[72] = (cs[126].code xor 0x38).toChar()
                cs[20] = (cs[5].code xor 0xf).toChar()
                cs[80] = (cs[16].code xor 9).toChar()
                cs[76] = (cs[110].code xor 0x2a).toChar()
                cs[78] = (cs[11].code xor 7).toChar()
                cs[37] = (cs[41].code xor 0x2f).toChar()
                cs[48] = (cs[14].code xor 0xb).toChar()
                cs[17] = (cs[61].code xor 0x45).toChar()
                cs[44] = (cs[118].code xor 2).toChar()
                cs[129] = (cs[124].code xor 0x56).toChar()
                cs[84] = (cs[110].code xor 0x2f).toChar()
                cs[85] = (cs[11].code xor 0xf).toChar()
                cs[109] = (cs[121].code xor 0x18).toChar()
                cs[13] = (cs[84].code xor 0x18).toChar()
                cs[114] = (cs[32].code xor 0x3b).toChar()
                cs[74] = (cs[128].code xor 0x48).toChar()
                cs[79] = (cs[109].code xor 0x1a).toChar()
                cs[50] = (cs[84].code xor 9).toChar()
                cs[46] = (cs[87].code xor 0x11).toChar()
                cs[93] = (cs[61].code xor 0x18).toChar()
                cs[117] = (cs[20].code xor 0x39).toChar()
                cs[43] = (cs[76].code xor 4).toChar()
                cs[10] = (cs[104].code xor 0x52).toChar()
                cs[112] = (cs[46].code xor 0x1f).toChar()
                cs[98] = (cs[11].code xor 0x17).toChar()
                cs[42] = (cs[85].code xor 0xe).toChar()
                cs[111] = (cs[129].code xor 0x54).toChar()
                cs[21] = (cs[53].code xor 1).toChar()
                cs[60] = (cs[91].code xor 0x41).toChar()
                cs[18] = (cs[98].code xor 0x15).toChar()
                cs[115] = (cs[44].code xor 0x34).toChar()
                cs[101] = (cs[118].code xor 7).toChar()
                cs[0] = (cs[126].code xor 8).toChar()
                cs[73] = (cs[33].code xor 0x7a).toChar()
                cs[40] = (cs[67].code xor 0x4b).toChar()
                cs[58] = (cs[103].code xor 0x51).toChar()
                cs[3] = (cs[32].code xor 0x40).toChar()
                cs[75] = (cs[17].code xor 0).toChar()
                cs[35] = (cs[32].code xor 0xf).toChar()
                cs[108] = (cs[56].code xor 0x16).toChar()
                cs[47] = (cs[123].code xor 0xf).toChar()
                cs[49] = (cs[110].code xor 0x2f).toChar()
                cs[132] = (cs[101].code xor 0x4c).toChar()
                cs[131] = (cs[12].code xor 0x51).toChar()
                cs[29] = (cs[79].code xor 0x1d).toChar()
                cs[39] = (cs[122].code xor 0x1a).toChar()
                cs[102] = (cs[50].code xor 0x16).toChar()
                cs[1] = (cs[123].code xor 1).toChar()
                cs[92] = (cs[114].code xor 0x7b).toChar()
                cs[8] = (cs[126].code xor 0x1f).toChar()
                cs[96] = (cs[118].code xor 0x1d).toChar()
                cs[69] = (cs[76].code xor 5).toChar()
                cs[22] = (cs[23].code xor 0x10).toChar()
                cs[15] = (cs[67].code xor 0xa).toChar()
                cs[77] = (cs[27].code xor 8).toChar()
                cs[54] = (cs[32].code xor 9).toChar()
                cs[125] = (cs[130].code xor 0x1c).toChar()
                cs[65] = (cs[103].code xor 0x4a).toChar()
                cs[90] = (cs[117].code xor 0x79).toChar()
                cs[26] = (cs[126].code xor 0x45).toChar()
                cs[86] = (cs[104].code xor 0x4d).toChar()
                cs[97] = (cs[77].code xor 2).toChar()
                cs[59] = (cs[91].code xor 0x5c).toChar()
                cs[120] = (cs[1].code xor 6).toChar()
                cs[127] = (cs[32].code xor 0x1a).toChar()
                cs[100] = (cs[27].code xor 0xb).toChar()
                cs[9] = (cs[16].code xor 0xb).toChar()
                cs[89] = (cs[104].code xor 0x41).toChar()
                cs[82] = (cs[68].code xor 0x18).toChar()
                cs[88] = (cs[117].code xor 0x30).toChar()
                cs[28] = (cs[61].code xor 0x41).toChar()
                cs[105] = (cs[42].code xor 0x47).toChar()
                cs[64] = (cs[109].code xor 7).toChar()
                cs[83] = (cs[50].code xor 0x4b).toChar()
                cs[25] = (cs[56].code xor 0x1d).toChar()
                cs[107] = (cs[94].code xor 8).toChar()
                cs[52] = (cs[30].code xor 0).toChar()
                cs[70] = (cs[46].code xor 0x26).toChar()
                cs[133] = (cs[105].code xor 1).toChar()
                cs[55] = (cs[113].code xor 0).toChar()
                cs[4] = (cs[98].code xor 0xb).toChar()
                cs[63] = (cs[24].code xor 0).toChar()
                cs[106] = (cs[31].code xor 0x2b).toChar()
                // The key is a fixed identifier for this group. changed goes in as the first dirty
                // mask, -1 fills the second, and intern lets repeated traces share one label
                // instance.
                traceEventStart(-1049364403, changed, -1, String(cs).intern())
            }
            // Passes 0 as the change flags, so ItemList gets no change or stability hints from
            // this caller.
            Placeholder.ItemList(composer, 0)
            // The same check as above gates the end event. When tracing stays on across the call,
            // the start and end events are written as a pair around ItemList.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
