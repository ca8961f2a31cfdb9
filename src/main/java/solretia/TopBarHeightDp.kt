package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Implements the (Composer, Int) -> Dp function type so this object can be passed wherever such a
 * function is expected. invoke only forwards to topBarHeight.
 */
object TopBarHeightDp : (Composer, Int) -> Dp {
    override fun invoke(composer: Composer, changed: Int): Dp {
        return topBarHeight(composer, changed)
    }

    fun topBarHeight(composer: Composer, changed: Int): Dp {
        // This group must be closed by endReplaceableGroup on every path. There is no early return
        // between the two calls, so they always pair up. The same key is reused as the trace event
        // id.
        composer.startReplaceableGroup(-484111703)
        // The label is built only while a trace is running, so normal composition never pays for
        // the 98-character build.
        if (isTraceInProgress()) {
            // Trace label is kept encoded and assembled at runtime.
            val cs = CharArray(98)
            cs[67] = (0x1c61 xor 0x1c41).toChar()
            cs[24] = (cs[67].code xor 0x49).toChar()
            cs[15] = (cs[67].code xor 0x4f).toChar()
            cs[47] = (cs[15].code xor 0x1b).toChar()
            cs[42] = (cs[47].code xor 0x17).toChar()
            cs[23] = (cs[24].code xor 0x1b).toChar()
            cs[94] = (cs[23].code xor 0x40).toChar()
            cs[37] = (cs[23].code xor 6).toChar()
            cs[34] = (cs[24].code xor 0xb).toChar()
            cs[26] = (cs[47].code xor 0x5a).toChar()
            cs[38] = (cs[26].code xor 0x41).toChar()
            cs[72] = (cs[34].code xor 0xc).toChar()
            cs[56] = (cs[38].code xor 0x53).toChar()
            cs[12] = (cs[47].code xor 0x15).toChar()
            cs[8] = (cs[34].code xor 0x16).toChar()
            cs[41] = (cs[26].code xor 0x67).toChar()
            cs[60] = (cs[34].code xor 0xc).toChar()
            cs[48] = (cs[38].code xor 0x1b).toChar()
            cs[33] = (cs[48].code xor 0x5a).toChar()
            cs[39] = (cs[37].code xor 0x1a).toChar()
            cs[97] = (cs[12].code xor 0x48).toChar()
            cs[52] = (cs[60].code xor 7).toChar()
            cs[77] = (cs[47].code xor 0x1b).toChar()
            cs[6] = (cs[34].code xor 0xb).toChar()
            cs[65] = (cs[48].code xor 7).toChar()
            cs[17] = (cs[41].code xor 0x28).toChar()
            cs[21] = (cs[39].code xor 1).toChar()
            cs[93] = (cs[12].code xor 0x5b).toChar()
            cs[31] = (cs[47].code xor 0x13).toChar()
            cs[7] = (cs[56].code xor 0x52).toChar()
            cs[78] = (cs[94].code xor 0x5c).toChar()
            cs[32] = (cs[33].code xor 0x40).toChar()
            cs[35] = (cs[60].code xor 0x1b).toChar()
            cs[20] = (cs[7].code xor 3).toChar()
            cs[0] = (cs[7].code xor 0xd).toChar()
            cs[81] = (cs[12].code xor 0x32).toChar()
            cs[89] = (cs[65].code xor 0).toChar()
            cs[73] = (cs[93].code xor 0x78).toChar()
            cs[55] = (cs[94].code xor 0x1c).toChar()
            cs[62] = (cs[94].code xor 0x5f).toChar()
            cs[16] = (cs[47].code xor 0x1a).toChar()
            cs[87] = (cs[0].code xor 0xf).toChar()
            cs[2] = (cs[62].code xor 0).toChar()
            cs[40] = (cs[0].code xor 0x4d).toChar()
            cs[85] = (cs[67].code xor 0x41).toChar()
            cs[86] = (cs[93].code xor 0x4f).toChar()
            cs[63] = (cs[72].code xor 1).toChar()
            cs[90] = (cs[94].code xor 0x1c).toChar()
            cs[9] = (cs[26].code xor 0x4b).toChar()
            cs[3] = (cs[63].code xor 0x41).toChar()
            cs[88] = (cs[52].code xor 0x1d).toChar()
            cs[74] = (cs[9].code xor 0x10).toChar()
            cs[44] = (cs[35].code xor 0x1b).toChar()
            cs[84] = (cs[39].code xor 8).toChar()
            cs[68] = (cs[15].code xor 0x47).toChar()
            cs[1] = (cs[42].code xor 0xc).toChar()
            cs[4] = (cs[62].code xor 0x1f).toChar()
            cs[57] = (cs[24].code xor 8).toChar()
            cs[96] = (cs[97].code xor 0x1a).toChar()
            cs[27] = (cs[90].code xor 0x4a).toChar()
            cs[76] = (cs[47].code xor 0).toChar()
            cs[69] = (cs[12].code xor 0x28).toChar()
            cs[29] = (cs[89].code xor 0).toChar()
            cs[51] = (cs[88].code xor 0x27).toChar()
            cs[58] = (cs[4].code xor 0x1c).toChar()
            cs[28] = (cs[48].code xor 0x11).toChar()
            cs[46] = (cs[73].code xor 0x37).toChar()
            cs[36] = (cs[35].code xor 1).toChar()
            cs[91] = (cs[63].code xor 4).toChar()
            cs[71] = (cs[8].code xor 0x1b).toChar()
            cs[79] = (cs[78].code xor 0x3b).toChar()
            cs[50] = (cs[87].code xor 2).toChar()
            cs[25] = (cs[77].code xor 0x17).toChar()
            cs[66] = (cs[68].code xor 0x16).toChar()
            cs[64] = (cs[25].code xor 0xd).toChar()
            cs[14] = (cs[81].code xor 0x3a).toChar()
            cs[13] = (cs[14].code xor 0x1d).toChar()
            cs[83] = (cs[14].code xor 0xc).toChar()
            cs[59] = (cs[66].code xor 0x51).toChar()
            cs[49] = (cs[44].code xor 1).toChar()
            cs[82] = (cs[20].code xor 0x29).toChar()
            cs[43] = (cs[8].code xor 0x1b).toChar()
            cs[18] = (cs[85].code xor 0xd).toChar()
            cs[19] = (cs[51].code xor 0x7d).toChar()
            cs[75] = (cs[21].code xor 0x1b).toChar()
            cs[92] = (cs[6].code xor 0x1d).toChar()
            cs[30] = (cs[92].code xor 0x1d).toChar()
            cs[54] = (cs[76].code xor 0x11).toChar()
            cs[61] = (cs[60].code xor 0x17).toChar()
            cs[10] = (cs[68].code xor 0x5a).toChar()
            cs[80] = (cs[36].code xor 0x30).toChar()
            cs[45] = (cs[36].code xor 0x36).toChar()
            cs[53] = (cs[28].code xor 0x1f).toChar()
            cs[11] = (cs[51].code xor 0x3d).toChar()
            cs[70] = (cs[33].code xor 0x4d).toChar()
            cs[22] = (cs[4].code xor 0x10).toChar()
            cs[95] = (cs[33].code xor 0x16).toChar()
            cs[5] = (cs[21].code xor 0xd).toChar()
            // intern() returns the pooled instance for equal labels, but the array and the String
            // are still rebuilt on each traced call.
            traceEventStart(-484111703, changed, -1, String(cs).intern())
        }
        // The theme lookup runs inside the group and the trace span, so its reads are attributed
        // here. The second argument is passed as given.
        val height = ThemeLocals.getDimensions(composer, 6).barHeight
        // The end event is emitted only under the same tracing check that guarded the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group closes after the read, so the lookup stays inside it.
        composer.endReplaceableGroup()
        return height
    }
}
