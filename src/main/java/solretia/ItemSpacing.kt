package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the item spacing from [AppTheme]'s dimensions.
 */
object ItemSpacing : (Composer, Int) -> Dp {
    fun getSpacing(composer: Composer, changed: Int): Float {
        // This group key equals the trace key passed to traceEventStart, tying the trace event to
        // this group. endReplaceableGroup must run on every path, so nothing may return or throw
        // between the two calls.
        composer.startReplaceableGroup(1813291539)
        // The character table is only filled while a trace is recorded; outside tracing this block
        // costs a single check.
        if (isTraceInProgress()) {
            // Every slot except the first is taken from a slot set on an earlier line, so moving a
            // statement would make it read an unset slot.
            val cs = CharArray(98)
            cs[74] = (0x4ec5 xor 0x4eb0).toChar()
            cs[73] = (cs[74].code xor 0x37).toChar()
            cs[72] = (cs[74].code xor 0x1b).toChar()
            cs[86] = (cs[72].code xor 0x1b).toChar()
            cs[29] = (cs[74].code xor 6).toChar()
            cs[53] = (cs[29].code xor 9).toChar()
            cs[7] = (cs[53].code xor 0x14).toChar()
            cs[78] = (cs[86].code xor 0x1b).toChar()
            cs[23] = (cs[7].code xor 0x1c).toChar()
            cs[44] = (cs[74].code xor 0x1b).toChar()
            cs[6] = (cs[73].code xor 0x2b).toChar()
            cs[0] = (cs[6].code xor 0xa).toChar()
            cs[24] = (cs[7].code xor 7).toChar()
            cs[19] = (cs[6].code xor 0x47).toChar()
            cs[42] = (cs[86].code xor 0x16).toChar()
            cs[90] = (cs[29].code xor 0x5d).toChar()
            cs[34] = (cs[86].code xor 0x17).toChar()
            cs[26] = (cs[73].code xor 0x6c).toChar()
            cs[88] = (cs[73].code xor 0x36).toChar()
            cs[57] = (cs[19].code xor 0x4f).toChar()
            cs[66] = (cs[90].code xor 0x10).toChar()
            cs[77] = (cs[78].code xor 1).toChar()
            cs[16] = (cs[66].code xor 0x50).toChar()
            cs[91] = (cs[78].code xor 5).toChar()
            cs[12] = (cs[34].code xor 3).toChar()
            cs[59] = (cs[34].code xor 0xd).toChar()
            cs[84] = (cs[59].code xor 9).toChar()
            cs[8] = (cs[86].code xor 1).toChar()
            cs[43] = (cs[88].code xor 0x1b).toChar()
            cs[87] = (cs[57].code xor 0xd).toChar()
            cs[67] = (cs[7].code xor 0x4e).toChar()
            cs[71] = (cs[57].code xor 0xe).toChar()
            cs[39] = (cs[26].code xor 0x40).toChar()
            cs[75] = (cs[24].code xor 0x1d).toChar()
            cs[60] = (cs[0].code xor 0xd).toChar()
            cs[62] = (cs[12].code xor 0xc).toChar()
            cs[25] = (cs[7].code xor 0x16).toChar()
            cs[47] = (cs[72].code xor 0x1a).toChar()
            cs[50] = (cs[75].code xor 0x1a).toChar()
            cs[82] = (cs[60].code xor 0x2a).toChar()
            cs[31] = (cs[74].code xor 0x12).toChar()
            cs[2] = (cs[12].code xor 0xc).toChar()
            cs[58] = (cs[88].code xor 0x1a).toChar()
            cs[92] = (cs[7].code xor 0x1a).toChar()
            cs[48] = (cs[23].code xor 6).toChar()
            cs[81] = (cs[82].code xor 0x17).toChar()
            cs[33] = (cs[86].code xor 0x5b).toChar()
            cs[63] = (cs[34].code xor 0xd).toChar()
            cs[96] = (cs[72].code xor 0x56).toChar()
            cs[55] = (cs[48].code xor 0x5a).toChar()
            cs[70] = (cs[78].code xor 0xd).toChar()
            cs[79] = (cs[23].code xor 0x27).toChar()
            cs[93] = (cs[53].code xor 0x40).toChar()
            cs[36] = (cs[74].code xor 1).toChar()
            cs[38] = (cs[23].code xor 0x1d).toChar()
            cs[95] = (cs[60].code xor 0x59).toChar()
            cs[15] = (cs[58].code xor 1).toChar()
            cs[40] = (cs[47].code xor 0x5a).toChar()
            cs[28] = (cs[34].code xor 7).toChar()
            cs[4] = (cs[91].code xor 0x19).toChar()
            cs[83] = (cs[60].code xor 0xb).toChar()
            cs[65] = (cs[92].code xor 7).toChar()
            cs[56] = (cs[25].code xor 0x44).toChar()
            cs[1] = (cs[23].code xor 0x1d).toChar()
            cs[14] = (cs[57].code xor 8).toChar()
            cs[17] = (cs[93].code xor 0x5b).toChar()
            cs[68] = (cs[96].code xor 0x10).toChar()
            cs[69] = (cs[63].code xor 0x26).toChar()
            cs[89] = (cs[79].code xor 0x26).toChar()
            cs[76] = (cs[72].code xor 0x1a).toChar()
            cs[35] = (cs[62].code xor 0x18).toChar()
            cs[46] = (cs[66].code xor 0x4b).toChar()
            cs[80] = (cs[73].code xor 6).toChar()
            cs[85] = (cs[6].code xor 8).toChar()
            cs[30] = (cs[39].code xor 7).toChar()
            cs[10] = (cs[19].code xor 0x5c).toChar()
            cs[22] = (cs[60].code xor 0xc).toChar()
            cs[49] = (cs[47].code xor 0x1b).toChar()
            cs[3] = (cs[6].code xor 0x47).toChar()
            cs[45] = (cs[57].code xor 0x23).toChar()
            cs[9] = (cs[22].code xor 7).toChar()
            cs[51] = (cs[77].code xor 0x3c).toChar()
            cs[94] = (cs[44].code xor 0x5c).toChar()
            cs[37] = (cs[49].code xor 0x1b).toChar()
            cs[13] = (cs[91].code xor 0x1f).toChar()
            cs[20] = (cs[65].code xor 0x1e).toChar()
            cs[11] = (cs[93].code xor 0x54).toChar()
            cs[21] = (cs[28].code xor 0xa).toChar()
            cs[97] = (cs[10].code xor 0x5b).toChar()
            cs[64] = (cs[47].code xor 1).toChar()
            cs[5] = (cs[89].code xor 0x11).toChar()
            cs[52] = (cs[92].code xor 0x1d).toChar()
            cs[27] = (cs[38].code xor 0xb).toChar()
            cs[54] = (cs[22].code xor 7).toChar()
            cs[41] = (cs[39].code xor 0x27).toChar()
            cs[32] = (cs[87].code xor 2).toChar()
            cs[18] = (cs[67].code xor 0x4c).toChar()
            cs[61] = (cs[80].code xor 0x3d).toChar()
            // Interning keeps one shared String for the trace name across recompositions instead
            // of a new copy each time.
            traceEventStart(1813291539, changed, -1, String(cs).intern())
        }
        val spacing = AppTheme.dimensions(composer, 6).itemSpacing()
        // The tracing state is read again here, so start and end pair up only if tracing does not
        // toggle while the spacing is read.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spacing
    }

    /**
     * Converts the Float returned by getSpacing into Dp; the lambda's callers never handle the raw
     * Float.
     */
    override fun invoke(composer: Composer, changed: Int): Dp = Dp(getSpacing(composer, changed))
}
