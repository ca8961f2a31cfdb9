package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton lambda that takes a Composer and a changed-flags Int and yields the theme
 * color. ArityLambda(2) matches those two parameters.
 */
object ThemeColorProvider9 : ArityLambda<Color>(2), ComposableFunction<Composer, Int, Color> {
    fun color(composer: Composer, n: Int): Color {
        // The group key equals the key given to traceEventStart. This start must be matched by
        // endReplaceableGroup before the return, or the composer's group stack is left unbalanced.
        composer.startReplaceableGroup(1662856897)
        // The label is only built while a trace is recording, so the 89-char array costs nothing
        // otherwise.
        if (isTraceInProgress()) {
            // Builds the label for the trace event
            val cs = CharArray(89)
            // Every later entry XORs a constant into an entry written earlier, so these
            // assignments must stay in this order. Reading an entry before it is set yields the
            // CharArray default of zero.
            cs[84] = (0x4267 xor 0x4213).toChar()
            cs[79] = (cs[84].code xor 0xd).toChar()
            cs[24] = (cs[84].code xor 0x1d).toChar()
            cs[48] = (cs[24].code xor 8).toChar()
            cs[26] = (cs[79].code xor 0x57).toChar()
            cs[2] = (cs[84].code xor 0x19).toChar()
            cs[73] = (cs[84].code xor 0x1a).toChar()
            cs[13] = (cs[84].code xor 0).toChar()
            cs[34] = (cs[13].code xor 0x16).toChar()
            cs[87] = (cs[13].code xor 0x46).toChar()
            cs[49] = (cs[34].code xor 1).toChar()
            cs[52] = (cs[79].code xor 0xb).toChar()
            cs[3] = (cs[24].code xor 0x47).toChar()
            cs[80] = (cs[73].code xor 2).toChar()
            cs[76] = (cs[2].code xor 0x1f).toChar()
            cs[65] = (cs[48].code xor 0xe).toChar()
            cs[61] = (cs[2].code xor 2).toChar()
            cs[27] = (cs[61].code xor 0xb).toChar()
            cs[63] = (cs[3].code xor 0x57).toChar()
            cs[68] = (cs[27].code xor 0x5a).toChar()
            cs[60] = (cs[68].code xor 0x50).toChar()
            cs[45] = (cs[79].code xor 0x1c).toChar()
            cs[16] = (cs[2].code xor 3).toChar()
            cs[38] = (cs[48].code xor 4).toChar()
            cs[29] = (cs[76].code xor 1).toChar()
            cs[21] = (cs[16].code xor 1).toChar()
            cs[46] = (cs[48].code xor 0x13).toChar()
            cs[9] = (cs[61].code xor 0xa).toChar()
            cs[71] = (cs[29].code xor 0x31).toChar()
            cs[39] = (cs[13].code xor 6).toChar()
            cs[37] = (cs[60].code xor 0).toChar()
            cs[7] = (cs[49].code xor 0xd).toChar()
            cs[67] = (cs[2].code xor 0x1e).toChar()
            cs[18] = (cs[34].code xor 0xe).toChar()
            cs[30] = (cs[18].code xor 5).toChar()
            cs[23] = (cs[84].code xor 6).toChar()
            cs[50] = (cs[80].code xor 7).toChar()
            cs[14] = (cs[30].code xor 0).toChar()
            cs[5] = (cs[3].code xor 0x4c).toChar()
            cs[6] = (cs[5].code xor 0xb).toChar()
            cs[83] = (cs[13].code xor 0x1f).toChar()
            cs[58] = (cs[21].code xor 0x53).toChar()
            cs[57] = (cs[2].code xor 0x43).toChar()
            cs[25] = (cs[80].code xor 0x14).toChar()
            cs[47] = (cs[29].code xor 0x31).toChar()
            cs[33] = (cs[9].code xor 0x4b).toChar()
            cs[1] = (cs[2].code xor 2).toChar()
            cs[54] = (cs[37].code xor 0x1b).toChar()
            cs[66] = (cs[83].code xor 0x1e).toChar()
            cs[36] = (cs[21].code xor 1).toChar()
            cs[19] = (cs[49].code xor 0x4d).toChar()
            cs[53] = (cs[48].code xor 0xe).toChar()
            cs[32] = (cs[47].code xor 0x2c).toChar()
            cs[15] = (cs[54].code xor 0x1a).toChar()
            cs[31] = (cs[79].code xor 0x1e).toChar()
            cs[22] = (cs[45].code xor 7).toChar()
            cs[62] = (cs[29].code xor 0x1d).toChar()
            cs[41] = (cs[62].code xor 0x2c).toChar()
            cs[12] = (cs[54].code xor 0x14).toChar()
            cs[55] = (cs[68].code xor 0x50).toChar()
            cs[81] = (cs[18].code xor 9).toChar()
            cs[8] = (cs[31].code xor 0x13).toChar()
            cs[17] = (cs[60].code xor 0xf).toChar()
            cs[64] = (cs[46].code xor 0x1f).toChar()
            cs[74] = (cs[26].code xor 0x40).toChar()
            cs[51] = (cs[41].code xor 0x25).toChar()
            cs[88] = (cs[80].code xor 0x45).toChar()
            cs[85] = (cs[17].code xor 0x5b).toChar()
            cs[69] = (cs[64].code xor 0x4d).toChar()
            cs[78] = (cs[66].code xor 1).toChar()
            cs[10] = (cs[80].code xor 0x1e).toChar()
            cs[86] = (cs[69].code xor 0x12).toChar()
            cs[59] = (cs[8].code xor 0x15).toChar()
            cs[42] = (cs[71].code xor 0x23).toChar()
            cs[0] = (cs[1].code xor 0xc).toChar()
            cs[20] = (cs[84].code xor 0x19).toChar()
            cs[77] = (cs[36].code xor 0x3d).toChar()
            cs[44] = (cs[29].code xor 0x1d).toChar()
            cs[70] = (cs[77].code xor 0x7b).toChar()
            cs[11] = (cs[25].code xor 0x16).toChar()
            cs[4] = (cs[9].code xor 0x17).toChar()
            cs[35] = (cs[3].code xor 0x4f).toChar()
            cs[43] = (cs[60].code xor 0).toChar()
            cs[28] = (cs[73].code xor 0xb).toChar()
            cs[75] = (cs[32].code xor 0xb).toChar()
            cs[40] = (cs[47].code xor 0x6c).toChar()
            cs[56] = (cs[17].code xor 5).toChar()
            cs[82] = (cs[23].code xor 0x5c).toChar()
            cs[72] = (cs[41].code xor 0x23).toChar()
            // intern() makes repeated calls share one String instance for the label instead of
            // keeping a new copy each time.
            traceEventStart(1662856897, n, -1, String(cs).intern())
        }
        // The color is read between the trace start and end so that the traced span covers the
        // theme lookup.
        val value = AppTheme.colors(composer, 6).themeColor()
        // Tracing is checked again here, so the end event depends on the state at this point, not
        // on the earlier check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return value
    }

    /**
     * Forwards to color. n reaches traceEventStart unchanged as the dirty value.
     */
    override fun invoke(p1: Composer, n: Int): Color { return color(p1, n) }
}
