package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal object ThemeColorProvider11 : LambdaBase<Color>(2),
    ComposableFunction2<Composer, Int, Color> {
    /**
     * Returns the theme primary color inside its own replaceable group; p1 is used only by the
     * trace call.
     */
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Color {
        // This key must match the one given to traceEventStart below, and every path must reach
        // endReplaceableGroup.
        composer.startReplaceableGroup(1879489605)
        // The label is built only while tracing, so normal composition skips the 108-char
        // assembly.
        if (isTraceInProgress()) {
            // Trace label is assembled from an encoded character table
            val cs = CharArray(108)
            // The only slot derived from constants; every later slot chains back to it through
            // earlier assignments.
            cs[38] = (0x662e xor 0x665c).toChar()
            // XOR with 0 copies a slot, so repeated chars share one source; the same holds
            // wherever 0 appears below.
            cs[10] = (cs[38].code xor 0).toChar()
            cs[62] = (cs[38].code xor 0x11).toChar()
            cs[104] = (cs[38].code xor 0x48).toChar()
            cs[5] = (cs[104].code xor 0x58).toChar()
            cs[2] = (cs[62].code xor 0xe).toChar()
            cs[41] = (cs[2].code xor 0x1e).toChar()
            cs[78] = (cs[41].code xor 0x1d).toChar()
            cs[93] = (cs[62].code xor 0x13).toChar()
            cs[47] = (cs[2].code xor 0x2c).toChar()
            cs[23] = (cs[38].code xor 0).toChar()
            cs[106] = (cs[2].code xor 0x5b).toChar()
            cs[11] = (cs[2].code xor 3).toChar()
            cs[95] = (cs[11].code xor 0xf).toChar()
            cs[59] = (cs[47].code xor 0x24).toChar()
            cs[82] = (cs[11].code xor 0x1b).toChar()
            cs[44] = (cs[11].code xor 6).toChar()
            cs[22] = (cs[62].code xor 1).toChar()
            cs[98] = (cs[5].code xor 0xc).toChar()
            cs[102] = (cs[78].code xor 5).toChar()
            cs[18] = (cs[11].code xor 2).toChar()
            cs[75] = (cs[23].code xor 0x13).toChar()
            cs[60] = (cs[106].code xor 0x5a).toChar()
            cs[42] = (cs[93].code xor 0x5e).toChar()
            cs[94] = (cs[23].code xor 0x17).toChar()
            cs[51] = (cs[62].code xor 2).toChar()
            cs[91] = (cs[23].code xor 0x33).toChar()
            cs[6] = (cs[38].code xor 0x1b).toChar()
            cs[17] = (cs[44].code xor 9).toChar()
            cs[12] = (cs[104].code xor 0x5b).toChar()
            cs[9] = (cs[23].code xor 0x17).toChar()
            cs[19] = (cs[9].code xor 0x4b).toChar()
            cs[53] = (cs[38].code xor 0x13).toChar()
            cs[101] = (cs[95].code xor 0x4f).toChar()
            cs[87] = (cs[23].code xor 0x31).toChar()
            cs[16] = (cs[51].code xor 0xf).toChar()
            cs[105] = (cs[9].code xor 0x56).toChar()
            cs[48] = (cs[12].code xor 0x11).toChar()
            cs[14] = (cs[10].code xor 0x1b).toChar()
            cs[71] = (cs[22].code xor 0x16).toChar()
            cs[73] = (cs[6].code xor 0x47).toChar()
            cs[29] = (cs[51].code xor 0x12).toChar()
            cs[88] = (cs[51].code xor 9).toChar()
            cs[46] = (cs[51].code xor 0x11).toChar()
            cs[31] = (cs[14].code xor 0xe).toChar()
            cs[100] = (cs[19].code xor 0x4b).toChar()
            cs[20] = (cs[75].code xor 0xc).toChar()
            cs[107] = (cs[104].code xor 0x13).toChar()
            cs[99] = (cs[73].code xor 0x4d).toChar()
            cs[37] = (cs[20].code xor 0x19).toChar()
            cs[28] = (cs[19].code xor 0x4b).toChar()
            cs[39] = (cs[94].code xor 0xa).toChar()
            cs[33] = (cs[60].code xor 0x42).toChar()
            cs[43] = (cs[10].code xor 0x31).toChar()
            cs[52] = (cs[107].code xor 0x5b).toChar()
            cs[27] = (cs[5].code xor 6).toChar()
            cs[103] = (cs[41].code xor 7).toChar()
            cs[58] = (cs[28].code xor 0x36).toChar()
            cs[85] = (cs[53].code xor 0x41).toChar()
            cs[67] = (cs[103].code xor 0x48).toChar()
            cs[80] = (cs[9].code xor 8).toChar()
            cs[26] = (cs[53].code xor 0x4f).toChar()
            cs[13] = (cs[17].code xor 0x15).toChar()
            cs[0] = (cs[80].code xor 0xe).toChar()
            cs[15] = (cs[22].code xor 0xd).toChar()
            cs[35] = (cs[80].code xor 2).toChar()
            cs[56] = (cs[107].code xor 0x4c).toChar()
            cs[45] = (cs[11].code xor 7).toChar()
            cs[90] = (cs[20].code xor 0x1d).toChar()
            cs[32] = (cs[17].code xor 0xf).toChar()
            cs[55] = (cs[43].code xor 0x20).toChar()
            cs[36] = (cs[2].code xor 3).toChar()
            cs[49] = (cs[98].code xor 0x1e).toChar()
            cs[68] = (cs[14].code xor 0).toChar()
            cs[40] = (cs[23].code xor 0x1e).toChar()
            cs[21] = (cs[41].code xor 0x1c).toChar()
            cs[57] = (cs[52].code xor 0x5c).toChar()
            cs[54] = (cs[102].code xor 5).toChar()
            cs[72] = (cs[99].code xor 0x5d).toChar()
            cs[81] = (cs[90].code xor 0x1f).toChar()
            cs[7] = (cs[104].code xor 0x54).toChar()
            cs[86] = (cs[57].code xor 6).toChar()
            cs[76] = (cs[99].code xor 0xd).toChar()
            cs[3] = (cs[52].code xor 0x5c).toChar()
            cs[1] = (cs[75].code xor 0xe).toChar()
            cs[66] = (cs[91].code xor 0x6f).toChar()
            cs[69] = (cs[58].code xor 0x3d).toChar()
            cs[63] = (cs[42].code xor 0x5a).toChar()
            cs[97] = (cs[82].code xor 0x14).toChar()
            cs[92] = (cs[71].code xor 4).toChar()
            cs[24] = (cs[27].code xor 0xd).toChar()
            cs[79] = (cs[39].code xor 0x16).toChar()
            cs[4] = (cs[48].code xor 2).toChar()
            cs[83] = (cs[57].code xor 0x5d).toChar()
            cs[64] = (cs[62].code xor 6).toChar()
            cs[30] = (cs[21].code xor 6).toChar()
            cs[25] = (cs[6].code xor 0x11).toChar()
            cs[96] = (cs[67].code xor 0x4e).toChar()
            cs[89] = (cs[53].code xor 8).toChar()
            cs[34] = (cs[58].code xor 0x30).toChar()
            cs[70] = (cs[24].code xor 0).toChar()
            cs[74] = (cs[106].code xor 0xa).toChar()
            cs[77] = (cs[78].code xor 1).toChar()
            cs[50] = (cs[22].code xor 7).toChar()
            cs[84] = (cs[77].code xor 0x51).toChar()
            cs[61] = (cs[73].code xor 0x4b).toChar()
            cs[65] = (cs[1].code xor 0xb).toChar()
            cs[8] = (cs[55].code xor 0x17).toChar()
            // Same key as the group; p1 is passed as the first dirty flags and -1 as the second.
            traceEventStart(1879489605, p1, -1, String(cs).intern())
        }
        // Reads the primary color from the current theme colors; the 6 is passed through
        // unchanged.
        val color = solretia.ThemeLocals.getColors(composer, 6).getPrimary()
        // traceEventEnd pairs with traceEventStart above; both sit behind the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This balances startReplaceableGroup; returning before it would leave the composer's
        // group open.
        composer.endReplaceableGroup()
        return color
    }
}
