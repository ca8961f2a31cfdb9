package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

// Composable lambda returning the elevation value of the theme dimensions
object ElevationComposable : LambdaBase<Dp>(2),
    ComposableFunction2<Composer, Int, Dp> {

    // Reads the elevation value from the theme dimensions inside a replaceable group
    override fun invoke(composer: Composer, changed: Int): Dp {
        // This key must equal the one passed to traceEventStart and stay the same across
        // recompositions. There is no early return before endReplaceableGroup, so the group always
        // closes.
        composer.startReplaceableGroup(-1606390902)
        // The trace label is built only while a trace is running, so ordinary composition never
        // pays for the 98-char build.
        if (isTraceInProgress()) {
            val traceInfo = run {
                val chars = CharArray(98)
                // Two negative constants XOR to a non-negative Int, and its low 16 bits seed the
                // label. Each later slot is derived from a slot already filled, so reordering
                // these lines changes the label.
                chars[65] = (-1996 xor -1977).toChar()
                chars[11] = (chars[65].code xor 29).toChar()
                chars[45] = (chars[65].code xor 49).toChar()
                chars[30] = (chars[11].code xor 7).toChar()
                chars[6] = (chars[45].code xor 43).toChar()
                chars[44] = (chars[11].code xor 0).toChar()
                chars[79] = (chars[6].code xor 60).toChar()
                chars[4] = (chars[65].code xor 1).toChar()
                chars[25] = (chars[44].code xor 22).toChar()
                chars[52] = (chars[6].code xor 0).toChar()
                chars[58] = (chars[52].code xor 7).toChar()
                chars[19] = (chars[25].code xor 86).toChar()
                chars[38] = (chars[58].code xor 1).toChar()
                chars[27] = (chars[30].code xor 13).toChar()
                chars[63] = (chars[52].code xor 6).toChar()
                chars[37] = (chars[27].code xor 16).toChar()
                chars[42] = (chars[37].code xor 23).toChar()
                chars[43] = (chars[45].code xor 45).toChar()
                chars[41] = (chars[45].code xor 11).toChar()
                chars[62] = (chars[42].code xor 14).toChar()
                chars[68] = (chars[58].code xor 70).toChar()
                chars[3] = (chars[25].code xor 86).toChar()
                chars[34] = (chars[11].code xor 12).toChar()
                chars[56] = (chars[62].code xor 81).toChar()
                chars[69] = (chars[27].code xor 45).toChar()
                chars[73] = (chars[58].code xor 44).toChar()
                chars[66] = (chars[65].code xor 77).toChar()
                chars[15] = (chars[69].code xor 38).toChar()
                chars[64] = (chars[68].code xor 93).toChar()
                chars[2] = (chars[6].code xor 4).toChar()
                chars[61] = (chars[56].code xor 69).toChar()
                chars[54] = (chars[62].code xor 8).toChar()
                chars[49] = (chars[56].code xor 83).toChar()
                chars[28] = (chars[34].code xor 7).toChar()
                chars[80] = (chars[19].code xor 106).toChar()
                chars[50] = (chars[27].code xor 10).toChar()
                chars[22] = (chars[54].code xor 7).toChar()
                chars[9] = (chars[50].code xor 11).toChar()
                chars[55] = (chars[34].code xor 76).toChar()
                chars[71] = (chars[4].code xor 29).toChar()
                chars[96] = (chars[80].code xor 118).toChar()
                chars[59] = (chars[2].code xor 2).toChar()
                chars[46] = (chars[79].code xor 32).toChar()
                chars[81] = (chars[25].code xor 43).toChar()
                chars[82] = (chars[30].code xor 45).toChar()
                chars[13] = (chars[3].code xor 90).toChar()
                chars[86] = (chars[46].code xor 0).toChar()
                chars[47] = (chars[96].code xor 70).toChar()
                chars[31] = (chars[41].code xor 46).toChar()
                chars[95] = (chars[64].code xor 77).toChar()
                chars[0] = (chars[31].code xor 4).toChar()
                chars[29] = (chars[30].code xor 26).toChar()
                chars[5] = (chars[58].code xor 12).toChar()
                chars[10] = (chars[86].code xor 7).toChar()
                chars[60] = (chars[95].code xor 86).toChar()
                chars[92] = (chars[28].code xor 17).toChar()
                chars[77] = (chars[2].code xor 2).toChar()
                chars[90] = (chars[43].code xor 65).toChar()
                chars[12] = (chars[64].code xor 20).toChar()
                chars[74] = (chars[80].code xor 49).toChar()
                chars[17] = (chars[46].code xor 20).toChar()
                chars[84] = (chars[95].code xor 94).toChar()
                chars[88] = (chars[50].code xor 26).toChar()
                chars[23] = (chars[64].code xor 7).toChar()
                chars[8] = (chars[68].code xor 92).toChar()
                chars[33] = (chars[4].code xor 92).toChar()
                chars[72] = (chars[29].code xor 29).toChar()
                chars[16] = (chars[15].code xor 1).toChar()
                chars[21] = (chars[88].code xor 27).toChar()
                chars[78] = (chars[95].code xor 86).toChar()
                chars[32] = (chars[6].code xor 7).toChar()
                chars[40] = (chars[6].code xor 71).toChar()
                chars[93] = (chars[44].code xor 84).toChar()
                chars[48] = (chars[86].code xor 1).toChar()
                chars[26] = (chars[19].code xor 0).toChar()
                chars[39] = (chars[37].code xor 26).toChar()
                chars[51] = (chars[44].code xor 61).toChar()
                chars[85] = (chars[48].code xor 21).toChar()
                chars[83] = (chars[77].code xor 10).toChar()
                chars[18] = (chars[82].code xor 40).toChar()
                chars[57] = (chars[50].code xor 15).toChar()
                chars[75] = (chars[81].code xor 39).toChar()
                chars[36] = (chars[39].code xor 26).toChar()
                chars[35] = (chars[34].code xor 23).toChar()
                chars[20] = (chars[34].code xor 15).toChar()
                chars[89] = (chars[56].code xor 79).toChar()
                chars[53] = (chars[20].code xor 23).toChar()
                chars[14] = (chars[19].code xor 71).toChar()
                chars[24] = (chars[15].code xor 6).toChar()
                chars[91] = (chars[78].code xor 5).toChar()
                chars[70] = (chars[93].code xor 89).toChar()
                chars[94] = (chars[59].code xor 93).toChar()
                chars[7] = (chars[94].code xor 92).toChar()
                chars[67] = (chars[51].code xor 115).toChar()
                chars[87] = (chars[55].code xor 66).toChar()
                chars[1] = (chars[54].code xor 10).toChar()
                chars[76] = (chars[85].code xor 21).toChar()
                chars[97] = (chars[28].code xor 76).toChar()
                String(chars).intern()
            }
            // The group key is repeated so the trace event lines up with the group. changed is the
            // first dirty mask and -1 fills the second.
            traceEventStart(-1606390902, changed, -1, traceInfo)
        }
        // The 6 is forwarded to getDimensions as its change flags. The read sits between trace
        // start and end, so its cost is attributed to this group.
        val elevation = ThemeLocals.getDimensions(composer, 6).elevation
        // Checked again rather than reusing the first result.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top. Returning before this would leave the composer's
        // group stack unbalanced.
        composer.endReplaceableGroup()
        return elevation
    }
}
