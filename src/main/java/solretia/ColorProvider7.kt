package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Callable as a plain (Composer, Int) -> Color lambda; invoke only forwards to getColor.
 */
object ColorProvider7 : (Composer, Int) -> Color {
    override fun invoke(
        composer: Composer,
        changed: Int
    ): Color {
        return getColor(composer, changed)
    }

    /**
     * The replaceable group opened here must be closed before returning, on every path. Otherwise
     * the composer's group stack stays unbalanced for the caller.
     */
    fun getColor(composer: Composer, changed: Int): Color {
        // The group key and the trace key below are the same number, so both refer to this call
        // site.
        composer.startReplaceableGroup(-794580558)
        // The section name is built only while tracing runs, so normal frames skip building and
        // interning 84 chars.
        if (isTraceInProgress()) {
            // Rebuilds the trace section name, one character from another.
            val chars = CharArray(84)
            chars[76] = (0xffffc16d xor 0xffffc108).toInt().toChar()
            chars[31] = (chars[76].code xor 2).toChar()
            chars[64] = (chars[31].code xor 0x47).toChar()
            chars[62] = (chars[64].code xor 0x53).toChar()
            chars[39] = (chars[62].code xor 1).toChar()
            chars[54] = (chars[62].code xor 0x12).toChar()
            chars[27] = (chars[64].code xor 0x44).toChar()
            chars[82] = (chars[31].code xor 0x51).toChar()
            chars[33] = (chars[27].code xor 0x4a).toChar()
            chars[43] = (chars[64].code xor 0x41).toChar()
            chars[55] = (chars[76].code xor 0xb).toChar()
            chars[22] = (chars[82].code xor 0x54).toChar()
            chars[29] = (chars[64].code xor 0x53).toChar()
            chars[80] = (chars[27].code xor 0x5e).toChar()
            chars[16] = (chars[39].code xor 0x1c).toChar()
            chars[28] = (chars[62].code xor 0x16).toChar()
            chars[44] = (chars[80].code xor 0x4e).toChar()
            chars[36] = (chars[80].code xor 0x5b).toChar()
            chars[71] = (chars[62].code xor 1).toChar()
            chars[10] = (chars[36].code xor 0x13).toChar()
            chars[63] = (chars[16].code xor 0x50).toChar()
            chars[52] = (chars[71].code xor 0x5c).toChar()
            chars[6] = (chars[54].code xor 8).toChar()
            chars[57] = (chars[33].code xor 0x40).toChar()
            chars[14] = (chars[82].code xor 0x5f).toChar()
            chars[25] = (chars[22].code xor 0x1a).toChar()
            chars[8] = (chars[10].code xor 6).toChar()
            chars[3] = (chars[14].code xor 0x47).toChar()
            chars[34] = (chars[82].code xor 0x57).toChar()
            chars[70] = (chars[27].code xor 5).toChar()
            chars[26] = (chars[44].code xor 0x5a).toChar()
            chars[24] = (chars[31].code xor 0xe).toChar()
            chars[45] = (chars[16].code xor 0xf).toChar()
            chars[30] = (chars[6].code xor 0).toChar()
            chars[51] = (chars[39].code xor 0x17).toChar()
            chars[38] = (chars[51].code xor 4).toChar()
            chars[37] = (chars[57].code xor 0x1a).toChar()
            chars[1] = (chars[26].code xor 0x41).toChar()
            chars[35] = (chars[57].code xor 0x18).toChar()
            chars[50] = (chars[1].code xor 3).toChar()
            chars[0] = (chars[62].code xor 0x10).toChar()
            chars[53] = (chars[26].code xor 0x12).toChar()
            chars[15] = (chars[55].code xor 1).toChar()
            chars[9] = (chars[82].code xor 0x53).toChar()
            chars[65] = (chars[27].code xor 0x4c).toChar()
            chars[67] = (chars[16].code xor 0x18).toChar()
            chars[2] = (chars[34].code xor 0xc).toChar()
            chars[20] = (chars[22].code xor 0xf).toChar()
            chars[4] = (chars[31].code xor 0x15).toChar()
            chars[61] = (chars[3].code xor 0x5b).toChar()
            chars[77] = (chars[30].code xor 0x47).toChar()
            chars[40] = (chars[39].code xor 0x5c).toChar()
            chars[19] = (chars[70].code xor 0x4f).toChar()
            chars[13] = (chars[30].code xor 0x1d).toChar()
            chars[60] = (chars[16].code xor 1).toChar()
            chars[17] = (chars[4].code xor 0x13).toChar()
            chars[5] = (chars[71].code xor 0x10).toChar()
            chars[41] = (chars[14].code xor 0x28).toChar()
            chars[59] = (chars[15].code xor 2).toChar()
            chars[72] = (chars[10].code xor 0x21).toChar()
            chars[75] = (chars[5].code xor 0xe).toChar()
            chars[46] = (chars[37].code xor 6).toChar()
            chars[56] = (chars[19].code xor 0x41).toChar()
            chars[47] = (chars[2].code xor 0x3e).toChar()
            chars[23] = (chars[33].code xor 0x5c).toChar()
            chars[74] = (chars[40].code xor 0x57).toChar()
            chars[83] = (chars[33].code xor 7).toChar()
            chars[58] = (chars[75].code xor 0x15).toChar()
            chars[78] = (chars[63].code xor 0x55).toChar()
            chars[69] = (chars[9].code xor 0x11).toChar()
            chars[68] = (chars[58].code xor 0x18).toChar()
            chars[18] = (chars[74].code xor 0x15).toChar()
            chars[48] = (chars[38].code xor 0x15).toChar()
            chars[32] = (chars[17].code xor 0xf).toChar()
            chars[81] = (chars[36].code xor 0x57).toChar()
            chars[21] = (chars[13].code xor 0x1b).toChar()
            chars[49] = (chars[17].code xor 0x18).toChar()
            chars[7] = (chars[63].code xor 0x50).toChar()
            chars[73] = (chars[52].code xor 0x5a).toChar()
            chars[42] = (chars[35].code xor 0).toChar()
            chars[79] = (chars[68].code xor 0x15).toChar()
            chars[66] = (chars[71].code xor 0x33).toChar()
            chars[12] = (chars[52].code xor 0x4f).toChar()
            chars[11] = (chars[54].code xor 0xf).toChar()
            // changed is passed through as given; intern() gives repeated traces one shared name
            // String.
            traceEventStart(-794580558, changed, -1, String(chars).intern())
        }
        // The colour is read inside the group, so its composition reads are recorded under this
        // group's key.
        val color = ThemeLocals.colors(composer, 6).accentColor
        // Tracing is checked again, so traceEventEnd is called only when tracing is active at this
        // point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closed after the read and before returning, so the returned colour leaves the group
        // stack balanced.
        composer.endReplaceableGroup()
        return color
    }
}
