package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

object ContentPaddingDp : (Composer, Int) -> Dp {
    override fun invoke(composer: Composer, changed: Int): Dp {
        return contentPadding(composer, changed)
    }

    fun contentPadding(composer: Composer, changed: Int): Dp {
        // This key must stay paired with endReplaceableGroup below. There is no early exit between
        // them. The same number is reused as the trace event id.
        composer.startReplaceableGroup(293885509)
        // The label is assembled only while tracing is active, so untraced composition skips all
        // of this work.
        if (isTraceInProgress()) {
            // Trace label is kept encoded and assembled at runtime.
            val cs = CharArray(98)
            cs[95] = (0x43bb xor 0x4383).toChar()
            cs[33] = (cs[95].code xor 0x16).toChar()
            cs[46] = (cs[95].code xor 0x4d).toChar()
            cs[14] = (cs[46].code xor 0x1c).toChar()
            cs[68] = (cs[14].code xor 0x41).toChar()
            cs[50] = (cs[95].code xor 0x56).toChar()
            cs[8] = (cs[46].code xor 1).toChar()
            cs[16] = (cs[46].code xor 0x1b).toChar()
            cs[39] = (cs[46].code xor 0x1b).toChar()
            cs[72] = (cs[8].code xor 0x1a).toChar()
            cs[41] = (cs[46].code xor 0x3c).toChar()
            cs[37] = (cs[14].code xor 0x1d).toChar()
            cs[49] = (cs[14].code xor 6).toChar()
            cs[60] = (cs[68].code xor 0x46).toChar()
            cs[81] = (cs[14].code xor 0x3a).toChar()
            cs[17] = (cs[8].code xor 0x15).toChar()
            cs[63] = (cs[14].code xor 6).toChar()
            cs[97] = (cs[50].code xor 0x47).toChar()
            cs[70] = (cs[60].code xor 0xd).toChar()
            cs[61] = (cs[95].code xor 0x41).toChar()
            cs[26] = (cs[39].code xor 0x40).toChar()
            cs[1] = (cs[81].code xor 0x3c).toChar()
            cs[52] = (cs[8].code xor 0x1d).toChar()
            cs[96] = (cs[95].code xor 0xe).toChar()
            cs[24] = (cs[14].code xor 0).toChar()
            cs[58] = (cs[60].code xor 0).toChar()
            cs[30] = (cs[8].code xor 0x1d).toChar()
            cs[0] = (cs[16].code xor 0xd).toChar()
            cs[59] = (cs[49].code xor 0).toChar()
            cs[84] = (cs[14].code xor 0xf).toChar()
            cs[54] = (cs[17].code xor 4).toChar()
            cs[69] = (cs[41].code xor 0).toChar()
            cs[11] = (cs[8].code xor 0x1a).toChar()
            cs[73] = (cs[63].code xor 0x2d).toChar()
            cs[78] = (cs[84].code xor 8).toChar()
            cs[88] = (cs[33].code xor 0x5a).toChar()
            cs[20] = (cs[26].code xor 0x43).toChar()
            cs[10] = (cs[14].code xor 0x1b).toChar()
            cs[74] = (cs[39].code xor 0x1b).toChar()
            cs[13] = (cs[60].code xor 0x1a).toChar()
            cs[67] = (cs[69].code xor 0x69).toChar()
            cs[71] = (cs[30].code xor 6).toChar()
            cs[3] = (cs[96].code xor 0x18).toChar()
            cs[82] = (cs[50].code xor 0x2a).toChar()
            cs[56] = (cs[82].code xor 0x78).toChar()
            cs[43] = (cs[41].code xor 0x26).toChar()
            cs[65] = (cs[33].code xor 0x5d).toChar()
            cs[34] = (cs[74].code xor 0x17).toChar()
            cs[9] = (cs[37].code xor 0x11).toChar()
            cs[25] = (cs[58].code xor 0x16).toChar()
            cs[86] = (cs[61].code xor 0xc).toChar()
            cs[29] = (cs[54].code xor 0x16).toChar()
            cs[55] = (cs[50].code xor 0x40).toChar()
            cs[31] = (cs[1].code xor 8).toChar()
            cs[83] = (cs[10].code xor 0x17).toChar()
            cs[92] = (cs[46].code xor 1).toChar()
            cs[76] = (cs[63].code xor 0x1b).toChar()
            cs[93] = (cs[69].code xor 0x73).toChar()
            cs[77] = (cs[67].code xor 0x4f).toChar()
            cs[89] = (cs[39].code xor 0x1d).toChar()
            cs[94] = (cs[73].code xor 0x70).toChar()
            cs[36] = (cs[3].code xor 0x5a).toChar()
            cs[57] = (cs[60].code xor 0xf).toChar()
            cs[79] = (cs[69].code xor 0x1c).toChar()
            cs[42] = (cs[14].code xor 0xa).toChar()
            cs[47] = (cs[74].code xor 1).toChar()
            cs[91] = (cs[67].code xor 0x4b).toChar()
            cs[90] = (cs[3].code xor 0).toChar()
            cs[12] = (cs[74].code xor 0x14).toChar()
            cs[87] = (cs[37].code xor 0x18).toChar()
            cs[15] = (cs[89].code xor 0x1c).toChar()
            cs[66] = (cs[60].code xor 0x50).toChar()
            cs[38] = (cs[25].code xor 0x17).toChar()
            cs[80] = (cs[65].code xor 0x37).toChar()
            cs[28] = (cs[46].code xor 0x10).toChar()
            cs[5] = (cs[30].code xor 0xb).toChar()
            cs[53] = (cs[34].code xor 0x18).toChar()
            cs[85] = (cs[20].code xor 0xc).toChar()
            cs[45] = (cs[26].code xor 0x6c).toChar()
            cs[27] = (cs[66].code xor 0x5a).toChar()
            cs[18] = (cs[42].code xor 0xf).toChar()
            cs[44] = (cs[10].code xor 0x1c).toChar()
            cs[64] = (cs[28].code xor 0x10).toChar()
            cs[21] = (cs[3].code xor 0x41).toChar()
            cs[75] = (cs[1].code xor 0x1b).toChar()
            cs[2] = (cs[37].code xor 0x19).toChar()
            cs[23] = (cs[57].code xor 0x13).toChar()
            cs[32] = (cs[73].code xor 0x2c).toChar()
            cs[35] = (cs[47].code xor 1).toChar()
            cs[22] = (cs[96].code xor 0x54).toChar()
            cs[19] = (cs[66].code xor 0x10).toChar()
            cs[48] = (cs[86].code xor 1).toChar()
            cs[6] = (cs[9].code xor 0xc).toChar()
            cs[62] = (cs[55].code xor 0x43).toChar()
            cs[7] = (cs[31].code xor 9).toChar()
            cs[40] = (cs[52].code xor 0x47).toChar()
            cs[51] = (cs[72].code xor 0x3d).toChar()
            cs[4] = (cs[27].code xor 0x16).toChar()
            // intern() gives the pooled String for equal text, but the array and the String are
            // still rebuilt on each traced call.
            traceEventStart(293885509, changed, -1, String(cs).intern())
        }
        // This returns the contentPadding field of the same dimensions lookup the bar-height
        // objects use. The read happens inside the group and the trace span.
        val padding = ThemeLocals.getDimensions(composer, 6).contentPadding
        // The end event is emitted only under the same tracing check as the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group closes after the read so the lookup is recorded within it.
        composer.endReplaceableGroup()
        return padding
    }
}
