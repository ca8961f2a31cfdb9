package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the top bar height from [AppTheme]'s dimensions.
 */
object TopBarHeight : (Composer, Int) -> Dp {
    fun getHeight(composer: Composer, changed: Int): Float {
        // The group key and the trace key below are the same number, so a trace event lines up
        // with this group. Every path must reach endReplaceableGroup; an early return or throw
        // before it would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-578215662)
        // The trace name is only built while tracing is on, so normal composition never pays for
        // filling the character table.
        if (isTraceInProgress()) {
            // Each slot after the first is computed from a slot assigned on an earlier line, so
            // these statements cannot be reordered without reading an unset slot.
            val cs = CharArray(98)
            cs[5] = (0xffffb046.toInt() xor 0xffffb024.toInt()).toChar()
            cs[67] = (cs[5].code xor 0x42).toChar()
            cs[17] = (cs[67].code xor 0x41).toChar()
            cs[70] = (cs[17].code xor 2).toChar()
            cs[63] = (cs[67].code xor 0x4f).toChar()
            cs[13] = (cs[5].code xor 0x16).toChar()
            cs[52] = (cs[17].code xor 8).toChar()
            cs[42] = (cs[13].code xor 0x17).toChar()
            cs[76] = (cs[13].code xor 0).toChar()
            cs[97] = (cs[70].code xor 0x4a).toChar()
            cs[33] = (cs[97].code xor 7).toChar()
            cs[81] = (cs[17].code xor 0x32).toChar()
            cs[59] = (cs[76].code xor 0x1b).toChar()
            cs[58] = (cs[81].code xor 0x3d).toChar()
            cs[38] = (cs[33].code xor 0x41).toChar()
            cs[3] = (cs[17].code xor 0x4f).toChar()
            cs[57] = (cs[38].code xor 0xe).toChar()
            cs[18] = (cs[63].code xor 3).toChar()
            cs[36] = (cs[52].code xor 0x1d).toChar()
            cs[53] = (cs[3].code xor 0x54).toChar()
            cs[30] = (cs[38].code xor 6).toChar()
            cs[37] = (cs[76].code xor 0).toChar()
            cs[91] = (cs[13].code xor 0x1f).toChar()
            cs[50] = (cs[30].code xor 7).toChar()
            cs[12] = (cs[5].code xor 3).toChar()
            cs[83] = (cs[42].code xor 6).toChar()
            cs[15] = (cs[18].code xor 3).toChar()
            cs[1] = (cs[50].code xor 1).toChar()
            cs[56] = (cs[67].code xor 0x1c).toChar()
            cs[11] = (cs[53].code xor 0x14).toChar()
            cs[65] = (cs[15].code xor 0x1c).toChar()
            cs[95] = (cs[5].code xor 0x55).toChar()
            cs[26] = (cs[70].code xor 0x4d).toChar()
            cs[40] = (cs[57].code xor 0x4f).toChar()
            cs[9] = (cs[5].code xor 7).toChar()
            cs[88] = (cs[59].code xor 0x1b).toChar()
            cs[2] = (cs[58].code xor 3).toChar()
            cs[48] = (cs[50].code xor 0x1a).toChar()
            cs[35] = (cs[1].code xor 0x1a).toChar()
            cs[27] = (cs[33].code xor 0x4a).toChar()
            cs[54] = (cs[1].code xor 0xa).toChar()
            cs[62] = (cs[56].code xor 0x51).toChar()
            cs[86] = (cs[42].code xor 0x16).toChar()
            cs[96] = (cs[1].code xor 0x58).toChar()
            cs[94] = (cs[54].code xor 0x57).toChar()
            cs[23] = (cs[12].code xor 0x13).toChar()
            cs[32] = (cs[94].code xor 0x5c).toChar()
            cs[85] = (cs[53].code xor 0x1b).toChar()
            cs[43] = (cs[15].code xor 0).toChar()
            cs[71] = (cs[38].code xor 0).toChar()
            cs[10] = (cs[5].code xor 0x10).toChar()
            cs[51] = (cs[96].code xor 0x64).toChar()
            cs[14] = (cs[18].code xor 5).toChar()
            cs[45] = (cs[85].code xor 0x23).toChar()
            cs[28] = (cs[36].code xor 0x11).toChar()
            cs[22] = (cs[97].code xor 0x4b).toChar()
            cs[84] = (cs[45].code xor 0x24).toChar()
            cs[79] = (cs[12].code xor 0x34).toChar()
            cs[44] = (cs[10].code xor 0x1c).toChar()
            cs[74] = (cs[63].code xor 0x1a).toChar()
            cs[90] = (cs[56].code xor 0x12).toChar()
            cs[69] = (cs[45].code xor 0xb).toChar()
            cs[6] = (cs[51].code xor 0x3a).toChar()
            cs[25] = (cs[35].code xor 0xd).toChar()
            cs[41] = (cs[76].code xor 0x3d).toChar()
            cs[55] = (cs[28].code xor 0x4b).toChar()
            cs[0] = (cs[88].code xor 0x17).toChar()
            cs[82] = (cs[52].code xor 0x2d).toChar()
            cs[61] = (cs[94].code xor 0x4b).toChar()
            cs[29] = (cs[40].code xor 0x5d).toChar()
            cs[73] = (cs[54].code xor 0x27).toChar()
            cs[75] = (cs[61].code xor 0xd).toChar()
            cs[8] = (cs[65].code xor 7).toChar()
            cs[60] = (cs[57].code xor 0xf).toChar()
            cs[78] = (cs[85].code xor 0xf).toChar()
            cs[20] = (cs[75].code xor 0x19).toChar()
            cs[49] = (cs[29].code xor 0x1c).toChar()
            cs[39] = (cs[91].code xor 5).toChar()
            cs[64] = (cs[22].code xor 0x17).toChar()
            cs[16] = (cs[33].code xor 0x40).toChar()
            cs[4] = (cs[10].code xor 0).toChar()
            cs[7] = (cs[15].code xor 1).toChar()
            cs[80] = (cs[40].code xor 0x6a).toChar()
            cs[19] = (cs[37].code xor 0x5a).toChar()
            cs[21] = (cs[7].code xor 1).toChar()
            cs[47] = (cs[53].code xor 0xe).toChar()
            cs[77] = (cs[56].code xor 0x53).toChar()
            cs[46] = (cs[18].code xor 0x19).toChar()
            cs[34] = (cs[22].code xor 0).toChar()
            cs[31] = (cs[11].code xor 9).toChar()
            cs[66] = (cs[13].code xor 0x4a).toChar()
            cs[68] = (cs[19].code xor 6).toChar()
            cs[92] = (cs[66].code xor 0x4a).toChar()
            cs[72] = (cs[30].code xor 7).toChar()
            cs[93] = (cs[3].code xor 0x14).toChar()
            cs[24] = (cs[77].code xor 6).toChar()
            cs[87] = (cs[80].code xor 0x28).toChar()
            cs[89] = (cs[78].code xor 0x1d).toChar()
            // intern() lets repeated traces share one String instance instead of holding a fresh
            // copy per recomposition.
            traceEventStart(-578215662, changed, -1, String(cs).intern())
        }
        val height = AppTheme.dimensions(composer, 6).topBarHeight()
        // Tracing is checked again rather than remembered, so the end event matches the start only
        // if tracing does not switch on or off during the dimensions read.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return height
    }

    /**
     * Wraps the raw Float from getHeight as Dp, so callers of the lambda only ever see the Dp.
     */
    override fun invoke(composer: Composer, changed: Int): Dp = Dp(getHeight(composer, changed))
}
