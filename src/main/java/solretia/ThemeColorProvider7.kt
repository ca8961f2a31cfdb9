package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Exposes resolveColor through invoke, passing the composer and change flags through unchanged.
 */
object ThemeColorProvider7 : ComposableFunction2<Composer, Int, Color> {
    override fun invoke(composer: Composer, p2: Int): Color {
        return resolveColor(composer, p2)
    }

    fun resolveColor(composer: Composer, changed: Int): Color {
        // Every path from here must reach endReplaceableGroup before returning, or the composer's
        // group stack is left unbalanced.
        composer.startReplaceableGroup(273533760)
        // The label is built only while tracing is active, so normal composition never pays for
        // filling 113 characters.
        if (isTraceInProgress()) {
            // Trace label characters, each derived from an earlier one
            val chars = CharArray(113).also { b ->
                b[40] = (0x461 xor 0x44f).toChar()
                // Each slot reads slots set above it, so the order matters. Moving a line above
                // its source reads an unset slot, which holds the zero character.
                b[20] = (b[40].code xor 0x43).toChar()
                b[14] = (b[40].code xor 0x47).toChar()
                b[7] = (b[40].code xor 0x40).toChar()
                b[112] = (b[40].code xor 7).toChar()
                b[10] = (b[112].code xor 0x5b).toChar()
                b[31] = (b[112].code xor 0x4e).toChar()
                b[59] = (b[112].code xor 0x4c).toChar()
                b[82] = (b[7].code xor 0xf).toChar()
                b[99] = (b[59].code xor 0xc).toChar()
                b[30] = (b[20].code xor 4).toChar()
                b[41] = (b[30].code xor 0x1d).toChar()
                b[45] = (b[41].code xor 0).toChar()
                b[65] = (b[45].code xor 0x11).toChar()
                b[66] = (b[45].code xor 0x5a).toChar()
                b[56] = (b[65].code xor 0x24).toChar()
                b[47] = (b[112].code xor 0x59).toChar()
                b[69] = (b[30].code xor 7).toChar()
                b[68] = (b[66].code xor 0x4f).toChar()
                b[26] = (b[82].code xor 0x4f).toChar()
                b[108] = (b[20].code xor 0x19).toChar()
                b[17] = (b[82].code xor 0).toChar()
                b[73] = (b[56].code xor 0x6f).toChar()
                b[62] = (b[66].code xor 0x4f).toChar()
                b[50] = (b[59].code xor 0xa).toChar()
                b[109] = (b[30].code xor 0x53).toChar()
                b[60] = (b[45].code xor 0x15).toChar()
                b[9] = (b[30].code xor 0xc).toChar()
                b[15] = (b[7].code xor 1).toChar()
                b[19] = (b[99].code xor 0x47).toChar()
                b[102] = (b[99].code xor 6).toChar()
                b[61] = (b[73].code xor 0x5c).toChar()
                b[92] = (b[61].code xor 0x52).toChar()
                b[4] = (b[99].code xor 0x1b).toChar()
                b[100] = (b[20].code xor 0x1d).toChar()
                b[78] = (b[30].code xor 0x1d).toChar()
                b[95] = (b[31].code xor 8).toChar()
                b[75] = (b[99].code xor 0).toChar()
                b[87] = (b[4].code xor 0x1f).toChar()
                b[110] = (b[56].code xor 0x72).toChar()
                b[58] = (b[50].code xor 0x1f).toChar()
                b[71] = (b[41].code xor 0x11).toChar()
                b[8] = (b[47].code xor 4).toChar()
                b[53] = (b[26].code xor 0x5a).toChar()
                b[27] = (b[53].code xor 0x10).toChar()
                b[93] = (b[108].code xor 0x5c).toChar()
                b[24] = (b[69].code xor 7).toChar()
                b[39] = (b[95].code xor 0x1c).toChar()
                b[0] = (b[73].code xor 0x4d).toChar()
                b[80] = (b[20].code xor 0x43).toChar()
                b[52] = (b[110].code xor 0x5f).toChar()
                b[55] = (b[62].code xor 0x11).toChar()
                b[3] = (b[56].code xor 0x6f).toChar()
                b[86] = (b[30].code xor 0x10).toChar()
                b[94] = (b[9].code xor 0x31).toChar()
                b[81] = (b[66].code xor 0x12).toChar()
                b[29] = (b[68].code xor 0x12).toChar()
                b[38] = (b[53].code xor 0x11).toChar()
                b[2] = (b[93].code xor 0x45).toChar()
                b[35] = (b[82].code xor 0).toChar()
                b[18] = (b[35].code xor 0xd).toChar()
                b[72] = (b[2].code xor 0x1f).toChar()
                b[37] = (b[3].code xor 0x42).toChar()
                b[76] = (b[29].code xor 0x1d).toChar()
                b[32] = (b[99].code xor 7).toChar()
                b[79] = (b[7].code xor 0x50).toChar()
                b[74] = (b[52].code xor 0x50).toChar()
                b[98] = (b[82].code xor 0x15).toChar()
                b[12] = (b[32].code xor 0xf).toChar()
                b[77] = (b[65].code xor 0xc).toChar()
                b[85] = (b[56].code xor 0x2f).toChar()
                b[107] = (b[56].code xor 0x2a).toChar()
                b[13] = (b[81].code xor 0x48).toChar()
                b[48] = (b[24].code xor 0x47).toChar()
                b[49] = (b[77].code xor 0x3d).toChar()
                b[88] = (b[87].code xor 2).toChar()
                b[103] = (b[102].code xor 0xb).toChar()
                b[5] = (b[55].code xor 0x12).toChar()
                b[34] = (b[99].code xor 0x1d).toChar()
                b[6] = (b[85].code xor 7).toChar()
                b[84] = (b[110].code xor 0x5c).toChar()
                b[25] = (b[72].code xor 0xa).toChar()
                b[104] = (b[7].code xor 0xb).toChar()
                b[64] = (b[14].code xor 0xa).toChar()
                b[90] = (b[86].code xor 0xa).toChar()
                b[70] = (b[58].code xor 0x17).toChar()
                b[51] = (b[78].code xor 0x1b).toChar()
                b[105] = (b[40].code xor 0x42).toChar()
                b[11] = (b[49].code xor 0x3a).toChar()
                b[33] = (b[4].code xor 0x5c).toChar()
                b[1] = (b[71].code xor 0xa).toChar()
                b[42] = (b[6].code xor 6).toChar()
                b[106] = (b[11].code xor 0x40).toChar()
                b[36] = (b[109].code xor 0x58).toChar()
                b[101] = (b[6].code xor 0x24).toChar()
                b[91] = (b[11].code xor 0x50).toChar()
                b[46] = (b[99].code xor 0).toChar()
                b[23] = (b[66].code xor 0x5c).toChar()
                b[63] = (b[37].code xor 2).toChar()
                b[57] = (b[33].code xor 0x5e).toChar()
                b[16] = (b[70].code xor 9).toChar()
                b[83] = (b[37].code xor 2).toChar()
                b[44] = (b[11].code xor 2).toChar()
                b[54] = (b[56].code xor 0x28).toChar()
                b[43] = (b[15].code xor 0).toChar()
                b[89] = (b[46].code xor 0x1c).toChar()
                b[22] = (b[47].code xor 0x12).toChar()
                b[28] = (b[33].code xor 0x4b).toChar()
                b[21] = (b[62].code xor 0xe).toChar()
                b[96] = (b[112].code xor 0x46).toChar()
                b[111] = (b[92].code xor 0x16).toChar()
                b[97] = (b[57].code xor 0x1c).toChar()
                b[67] = (b[91].code xor 0x7a).toChar()
            }
            // The event key matches the group key. The label is interned, so repeated traces share
            // one String instance.
            traceEventStart(273533760, changed, -1, String(chars).intern())
        }
        // The color is read between the trace start and end, so the trace covers this lookup.
        val color = ThemeLocals.colors(composer, 6).contentColor
        // Tracing is checked again here, and the trace is ended only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top. It must come after the color lookup so the lookup
        // stays inside the group.
        composer.endReplaceableGroup()
        return color
    }
}
