package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Composable lambda that returns the spacing value of the theme dimensions. It mirrors
 * ElevationComposable but uses its own group key.
 */
object SpacingComposable : LambdaBase<Dp>(2),
    ComposableFunction2<Composer, Int, Dp> {
    /**
     * Reads spacing inside a replaceable group keyed by a constant that must stay stable across
     * recompositions and match the trace key.
     */
    override fun invoke(composer: Composer, changed: Int): Dp {
        composer.startReplaceableGroup(-1609574586)
        // The 98-char trace label is built only while tracing, so normal composition skips it.
        if (isTraceInProgress()) {
            val traceInfo = run {
                val chars = CharArray(98)
                // The seed comes from two negative constants whose sign bits cancel, giving a
                // non-negative value. Every other slot chains from an earlier-filled slot, so line
                // order is significant.
                chars[89] = (-4962 xor -4883).toChar()
                chars[86] = (chars[89].code xor 6).toChar()
                chars[58] = (chars[89].code xor 29).toChar()
                chars[57] = (chars[89].code xor 18).toChar()
                chars[9] = (chars[86].code xor 16).toChar()
                chars[27] = (chars[86].code xor 17).toChar()
                chars[69] = (chars[9].code xor 44).toChar()
                chars[68] = (chars[9].code xor 77).toChar()
                chars[96] = (chars[57].code xor 86).toChar()
                chars[74] = (chars[96].code xor 66).toChar()
                chars[13] = (chars[96].code xor 67).toChar()
                chars[97] = (chars[27].code xor 77).toChar()
                chars[77] = (chars[68].code xor 71).toChar()
                chars[7] = (chars[97].code xor 71).toChar()
                chars[38] = (chars[13].code xor 27).toChar()
                chars[84] = (chars[96].code xor 81).toChar()
                chars[21] = (chars[74].code xor 26).toChar()
                chars[51] = (chars[77].code xor 60).toChar()
                chars[19] = (chars[68].code xor 6).toChar()
                chars[17] = (chars[84].code xor 7).toChar()
                chars[5] = (chars[86].code xor 23).toChar()
                chars[76] = (chars[86].code xor 1).toChar()
                chars[55] = (chars[21].code xor 65).toChar()
                chars[52] = (chars[38].code xor 6).toChar()
                chars[37] = (chars[17].code xor 21).toChar()
                chars[32] = (chars[19].code xor 64).toChar()
                chars[36] = (chars[52].code xor 29).toChar()
                chars[66] = (chars[97].code xor 23).toChar()
                chars[8] = (chars[74].code xor 1).toChar()
                chars[41] = (chars[27].code xor 45).toChar()
                chars[44] = (chars[97].code xor 71).toChar()
                chars[40] = (chars[58].code xor 64).toChar()
                chars[73] = (chars[51].code xor 17).toChar()
                chars[42] = (chars[77].code xor 12).toChar()
                chars[35] = (chars[57].code xor 20).toChar()
                chars[39] = (chars[68].code xor 70).toChar()
                chars[20] = (chars[69].code xor 36).toChar()
                chars[85] = (chars[42].code xor 2).toChar()
                chars[60] = (chars[68].code xor 70).toChar()
                chars[70] = (chars[17].code xor 2).toChar()
                chars[56] = (chars[44].code xor 82).toChar()
                chars[93] = (chars[55].code xor 20).toChar()
                chars[80] = (chars[76].code xor 48).toChar()
                chars[14] = (chars[93].code xor 83).toChar()
                chars[72] = (chars[93].code xor 84).toChar()
                chars[88] = (chars[42].code xor 23).toChar()
                chars[53] = (chars[37].code xor 14).toChar()
                chars[30] = (chars[27].code xor 13).toChar()
                chars[95] = (chars[73].code xor 122).toChar()
                chars[46] = (chars[9].code xor 16).toChar()
                chars[15] = (chars[14].code xor 6).toChar()
                chars[2] = (chars[60].code xor 3).toChar()
                chars[18] = (chars[27].code xor 8).toChar()
                chars[1] = (chars[20].code xor 2).toChar()
                chars[87] = (chars[73].code xor 46).toChar()
                chars[61] = (chars[7].code xor 23).toChar()
                chars[81] = (chars[57].code xor 50).toChar()
                chars[23] = (chars[1].code xor 29).toChar()
                chars[24] = (chars[41].code xor 32).toChar()
                chars[90] = (chars[18].code xor 66).toChar()
                chars[26] = (chars[24].code xor 71).toChar()
                chars[4] = (chars[41].code xor 59).toChar()
                chars[94] = (chars[17].code xor 83).toChar()
                chars[48] = (chars[96].code xor 67).toChar()
                chars[12] = (chars[18].code xor 13).toChar()
                chars[75] = (chars[61].code xor 13).toChar()
                chars[3] = (chars[15].code xor 65).toChar()
                chars[78] = (chars[86].code xor 27).toChar()
                chars[49] = (chars[56].code xor 83).toChar()
                chars[79] = (chars[85].code xor 52).toChar()
                chars[65] = (chars[58].code xor 29).toChar()
                chars[47] = (chars[2].code xor 25).toChar()
                chars[29] = (chars[19].code xor 93).toChar()
                chars[28] = (chars[9].code xor 0).toChar()
                chars[10] = (chars[81].code xor 33).toChar()
                chars[25] = (chars[85].code xor 25).toChar()
                chars[43] = (chars[95].code xor 87).toChar()
                chars[0] = (chars[46].code xor 22).toChar()
                chars[63] = (chars[48].code xor 27).toChar()
                chars[16] = (chars[17].code xor 15).toChar()
                chars[59] = (chars[16].code xor 1).toChar()
                chars[67] = (chars[40].code xor 14).toChar()
                chars[11] = (chars[13].code xor 26).toChar()
                chars[83] = (chars[86].code xor 16).toChar()
                chars[54] = (chars[65].code xor 22).toChar()
                chars[45] = (chars[51].code xor 17).toChar()
                chars[82] = (chars[24].code xor 45).toChar()
                chars[91] = (chars[5].code xor 9).toChar()
                chars[50] = (chars[77].code xor 1).toChar()
                chars[64] = (chars[10].code xor 7).toChar()
                chars[22] = (chars[0].code xor 1).toChar()
                chars[31] = (chars[63].code xor 8).toChar()
                chars[34] = (chars[25].code xor 26).toChar()
                chars[71] = (chars[79].code xor 58).toChar()
                chars[62] = (chars[71].code xor 2).toChar()
                chars[6] = (chars[8].code xor 29).toChar()
                chars[33] = (chars[43].code xor 65).toChar()
                chars[92] = (chars[29].code xor 7).toChar()
                String(chars).intern()
            }
            // Same key as the group. changed goes in the first dirty mask and -1 fills the second.
            traceEventStart(-1609574586, changed, -1, traceInfo)
        }
        // The 6 is passed through as getDimensions' change flags, inside the traced span.
        val spacing = ThemeLocals.getDimensions(composer, 6).spacing
        // Tested again instead of caching the earlier check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Must run before the return so the group opened at the top is balanced.
        composer.endReplaceableGroup()
        return spacing
    }
}
