package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Singleton that acts as a two-argument function returning the theme Color. The 2 passed to
 * ArityLambda matches the two invoke parameters.
 */
object ThemeColorProvider2 : ArityLambda<Color>(2), ComposableFunction2<Composer, Int, Color> {

    /**
     * Reads the theme color inside its own replaceable group. The `changed` flags are used only as
     * trace data.
     */
    fun color(composer: Composer, changed: Int): Color {
        // This group key is the same number given to traceEventStart, so the group and the trace
        // event name one call site. There is no early return, so it always pairs with
        // endReplaceableGroup below.
        composer.startReplaceableGroup(-476255703)
        // The label is built only while tracing is active, so normal composition never pays for
        // filling the 116-character array.
        if (isTraceInProgress()) {
            // Trace label is assembled at runtime
            val chars = CharArray(116)
            chars[36] = (0xfffffbda xor 0xfffffbb4).toInt().toChar()
            chars[8] = (chars[36].code xor 0x1a).toChar()
            chars[20] = (chars[36].code xor 3).toChar()
            chars[21] = (chars[8].code xor 0x1b).toChar()
            chars[93] = (chars[36].code xor 0x4e).toChar()
            chars[71] = (chars[36].code xor 2).toChar()
            chars[111] = (chars[36].code xor 0x1a).toChar()
            chars[52] = (chars[36].code xor 0x1c).toChar()
            chars[64] = (chars[111].code xor 0x11).toChar()
            chars[101] = (chars[93].code xor 0x50).toChar()
            chars[62] = (chars[101].code xor 0x13).toChar()
            chars[107] = (chars[93].code xor 0x43).toChar()
            chars[43] = (chars[21].code xor 0x2c).toChar()
            chars[39] = (chars[20].code xor 2).toChar()
            chars[13] = (chars[20].code xor 0x19).toChar()
            chars[49] = (chars[93].code xor 0x50).toChar()
            chars[18] = (chars[64].code xor 9).toChar()
            chars[48] = (chars[111].code xor 4).toChar()
            chars[57] = (chars[52].code xor 0x5c).toChar()
            chars[42] = (chars[57].code xor 0).toChar()
            chars[51] = (chars[57].code xor 0x4f).toChar()
            chars[7] = (chars[52].code xor 0x1c).toChar()
            chars[3] = (chars[111].code xor 0x5a).toChar()
            chars[32] = (chars[62].code xor 0xd).toChar()
            chars[75] = (chars[107].code xor 0x5f).toChar()
            chars[69] = (chars[39].code xor 0xe).toChar()
            chars[77] = (chars[36].code xor 0).toChar()
            chars[94] = (chars[20].code xor 0x45).toChar()
            chars[114] = (chars[39].code xor 0x5e).toChar()
            chars[9] = (chars[3].code xor 0x4b).toChar()
            chars[15] = (chars[42].code xor 0x41).toChar()
            chars[112] = (chars[48].code xor 0x4a).toChar()
            chars[17] = (chars[52].code xor 0x13).toChar()
            chars[87] = (chars[8].code xor 0xd).toChar()
            chars[40] = (chars[114].code xor 0x5d).toChar()
            chars[61] = (chars[8].code xor 0x11).toChar()
            chars[53] = (chars[7].code xor 0xf).toChar()
            chars[0] = (chars[53].code xor 2).toChar()
            chars[25] = (chars[9].code xor 0x1d).toChar()
            chars[95] = (chars[87].code xor 0x3a).toChar()
            chars[68] = (chars[71].code xor 0x1f).toChar()
            chars[88] = (chars[8].code xor 0x19).toChar()
            chars[35] = (chars[21].code xor 0).toChar()
            chars[34] = (chars[77].code xor 0xd).toChar()
            chars[78] = (chars[95].code xor 0x2a).toChar()
            chars[19] = (chars[95].code xor 0x6d).toChar()
            chars[86] = (chars[36].code xor 0).toChar()
            chars[30] = (chars[17].code xor 8).toChar()
            chars[12] = (chars[88].code xor 0xc).toChar()
            chars[98] = (chars[49].code xor 0).toChar()
            chars[56] = (chars[40].code xor 9).toChar()
            chars[74] = (chars[78].code xor 0x47).toChar()
            chars[72] = (chars[32].code xor 0xb).toChar()
            chars[84] = (chars[101].code xor 0x1e).toChar()
            chars[22] = (chars[9].code xor 7).toChar()
            chars[102] = (chars[87].code xor 0x1c).toChar()
            chars[41] = (chars[84].code xor 0x1d).toChar()
            chars[82] = (chars[18].code xor 0x50).toChar()
            chars[79] = (chars[13].code xor 0).toChar()
            chars[81] = (chars[94].code xor 6).toChar()
            chars[66] = (chars[43].code xor 7).toChar()
            chars[44] = (chars[81].code xor 0x46).toChar()
            chars[28] = (chars[30].code xor 0xc).toChar()
            chars[109] = (chars[39].code xor 0x41).toChar()
            chars[67] = (chars[52].code xor 0x1b).toChar()
            chars[46] = (chars[48].code xor 0).toChar()
            chars[10] = (chars[69].code xor 0x13).toChar()
            chars[59] = (chars[32].code xor 0xb).toChar()
            chars[14] = (chars[0].code xor 0xa).toChar()
            chars[104] = (chars[41].code xor 1).toChar()
            chars[90] = (chars[57].code xor 0x5b).toChar()
            chars[5] = (chars[46].code xor 0x12).toChar()
            chars[97] = (chars[114].code xor 0x58).toChar()
            chars[70] = (chars[62].code xor 1).toChar()
            chars[73] = (chars[43].code xor 0x27).toChar()
            chars[65] = (chars[57].code xor 0x4a).toChar()
            chars[38] = (chars[5].code xor 0x10).toChar()
            chars[76] = (chars[34].code xor 0xa).toChar()
            chars[45] = (chars[3].code xor 0x47).toChar()
            chars[103] = (chars[9].code xor 4).toChar()
            chars[31] = (chars[104].code xor 0x15).toChar()
            chars[110] = (chars[18].code xor 7).toChar()
            chars[33] = (chars[65].code xor 0x4a).toChar()
            chars[23] = (chars[0].code xor 0x11).toChar()
            chars[11] = (chars[8].code xor 0x1a).toChar()
            chars[50] = (chars[18].code xor 9).toChar()
            chars[26] = (chars[66].code xor 0x6a).toChar()
            chars[115] = (chars[101].code xor 0x59).toChar()
            chars[83] = (chars[86].code xor 0xf).toChar()
            chars[29] = (chars[32].code xor 0x1d).toChar()
            chars[92] = (chars[62].code xor 0x5d).toChar()
            chars[16] = (chars[75].code xor 0x52).toChar()
            chars[60] = (chars[72].code xor 9).toChar()
            chars[2] = (chars[46].code xor 0x1d).toChar()
            chars[91] = (chars[10].code xor 1).toChar()
            chars[113] = (chars[49].code xor 0x44).toChar()
            chars[108] = (chars[17].code xor 4).toChar()
            chars[37] = (chars[25].code xor 0xc).toChar()
            chars[99] = (chars[50].code xor 0x24).toChar()
            chars[1] = (chars[111].code xor 0x1b).toChar()
            chars[54] = (chars[17].code xor 0xf).toChar()
            chars[27] = (chars[104].code xor 0x16).toChar()
            chars[24] = (chars[99].code xor 0x28).toChar()
            chars[80] = (chars[42].code xor 0x10).toChar()
            chars[63] = (chars[103].code xor 0x15).toChar()
            chars[6] = (chars[2].code xor 4).toChar()
            chars[47] = (chars[24].code xor 0x28).toChar()
            chars[105] = (chars[108].code xor 4).toChar()
            chars[96] = (chars[95].code xor 0x2b).toChar()
            chars[58] = (chars[71].code xor 0x3f).toChar()
            chars[85] = (chars[83].code xor 0xe).toChar()
            chars[89] = (chars[77].code xor 1).toChar()
            chars[4] = (chars[80].code xor 0x4c).toChar()
            chars[55] = (chars[18].code xor 0xf).toChar()
            chars[106] = (chars[15].code xor 1).toChar()
            chars[100] = (chars[55].code xor 0x13).toChar()
            // intern() returns the canonical instance, so repeated traces of this call share one
            // String. The label is only known once every entry is filled, so this call must stay
            // after the last assignment.
            traceEventStart(-476255703, changed, -1, String(chars).intern())
        }
        // The color is read between the trace start and end so the traced span covers it.
        val color = ThemeLocals.getColors(composer, 6).themeColor()
        // This uses the same guard as the start, so traceEventEnd runs only while tracing is
        // reported active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group closes after the trace event ends, mirroring the order in which both were
        // opened.
        composer.endReplaceableGroup()
        return color
    }

    /**
     * Forwards unchanged, so this object works wherever a ComposableFunction2 is expected.
     */
    override fun invoke(composer: Composer, changed: Int): Color {
        return color(composer, changed)
    }
}
