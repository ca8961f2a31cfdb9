package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle

/**
 * Usable as a (Composer, Int) -> TextStyle function, so it can be passed wherever such a lambda is
 * expected; invoke only forwards to getTextStyle.
 */
object TextStyleProvider6 : Function2<Composer, Int, TextStyle> {
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        return getTextStyle(composer, changed)
    }

    fun getTextStyle(composer: Composer, changed: Int): TextStyle {
        // The group opened here with key 1530175044, which is also the trace key below, must be
        // closed by endReplaceableGroup on every path, so this method has no early return.
        composer.startReplaceableGroup(1530175044)
        // The name is only built while a trace is recording, so normal composition never pays the
        // per-character cost.
        if (isTraceInProgress()) {
            // Trace section name is assembled from masked characters.
            val chars = CharArray(106)
            // toChar keeps only the low 16 bits, so the high bits of the two constants cancel and
            // never reach the character.
            chars[102] = (0xffffd200.toInt() xor 0xffffd274.toInt()).toChar()
            chars[76] = (chars[102].code xor 0xd).toChar()
            chars[50] = (chars[102].code xor 0x10).toChar()
            chars[49] = (chars[50].code xor 5).toChar()
            chars[52] = (chars[102].code xor 6).toChar()
            chars[59] = (chars[102].code xor 0).toChar()
            chars[81] = (chars[102].code xor 0x4a).toChar()
            chars[92] = (chars[102].code xor 0x15).toChar()
            chars[93] = (chars[102].code xor 0x10).toChar()
            chars[68] = (chars[50].code xor 0x1e).toChar()
            chars[53] = (chars[59].code xor 0x5a).toChar()
            chars[24] = (chars[50].code xor 0xd).toChar()
            chars[75] = (chars[68].code xor 0x14).toChar()
            chars[73] = (chars[75].code xor 0).toChar()
            chars[72] = (chars[102].code xor 0x15).toChar()
            chars[103] = (chars[72].code xor 0x5b).toChar()
            chars[71] = (chars[103].code xor 6).toChar()
            chars[91] = (chars[81].code xor 0x5b).toChar()
            chars[70] = (chars[75].code xor 0x40).toChar()
            chars[105] = (chars[50].code xor 0x4d).toChar()
            chars[62] = (chars[49].code xor 0).toChar()
            chars[22] = (chars[68].code xor 0x18).toChar()
            chars[28] = (chars[22].code xor 7).toChar()
            chars[84] = (chars[50].code xor 0x33).toChar()
            chars[1] = (chars[59].code xor 0x1b).toChar()
            chars[69] = (chars[71].code xor 0x59).toChar()
            chars[44] = (chars[92].code xor 6).toChar()
            chars[85] = (chars[69].code xor 0xc).toChar()
            chars[67] = (chars[50].code xor 0xd).toChar()
            chars[3] = (chars[103].code xor 0x14).toChar()
            chars[5] = (chars[70].code xor 0x4c).toChar()
            chars[26] = (chars[76].code xor 0x57).toChar()
            chars[35] = (chars[81].code xor 0x5f).toChar()
            chars[46] = (chars[26].code xor 0x5a).toChar()
            chars[15] = (chars[24].code xor 6).toChar()
            chars[16] = (chars[52].code xor 0x1c).toChar()
            chars[18] = (chars[76].code xor 0x15).toChar()
            chars[20] = (chars[85].code xor 4).toChar()
            chars[58] = (chars[92].code xor 4).toChar()
            chars[77] = (chars[24].code xor 4).toChar()
            chars[19] = (chars[70].code xor 0).toChar()
            chars[87] = (chars[84].code xor 0x30).toChar()
            chars[32] = (chars[3].code xor 0x40).toChar()
            chars[0] = (chars[32].code xor 0xd).toChar()
            chars[13] = (chars[81].code xor 0x4a).toChar()
            chars[17] = (chars[28].code xor 4).toChar()
            chars[60] = (chars[102].code xor 0x3c).toChar()
            chars[101] = (chars[13].code xor 0x1f).toChar()
            chars[23] = (chars[17].code xor 0x13).toChar()
            chars[37] = (chars[24].code xor 5).toChar()
            chars[57] = (chars[62].code xor 6).toChar()
            chars[41] = (chars[59].code xor 3).toChar()
            chars[43] = (chars[1].code xor 0xb).toChar()
            chars[100] = (chars[20].code xor 0x43).toChar()
            chars[55] = (chars[72].code xor 8).toChar()
            chars[25] = (chars[15].code xor 0x17).toChar()
            chars[79] = (chars[16].code xor 0x1b).toChar()
            chars[8] = (chars[37].code xor 0x18).toChar()
            chars[2] = (chars[22].code xor 0xf).toChar()
            chars[99] = (chars[59].code xor 0x11).toChar()
            chars[45] = (chars[20].code xor 8).toChar()
            chars[65] = (chars[13].code xor 6).toChar()
            chars[7] = (chars[79].code xor 0x1b).toChar()
            chars[29] = (chars[46].code xor 7).toChar()
            chars[95] = (chars[0].code xor 0x11).toChar()
            chars[104] = (chars[44].code xor 0x5f).toChar()
            chars[33] = (chars[52].code xor 0x5c).toChar()
            chars[11] = (chars[33].code xor 0x40).toChar()
            chars[38] = (chars[49].code xor 4).toChar()
            chars[80] = (chars[84].code xor 0x24).toChar()
            chars[39] = (chars[95].code xor 1).toChar()
            chars[86] = (chars[49].code xor 5).toChar()
            chars[74] = (chars[15].code xor 0).toChar()
            chars[30] = (chars[39].code xor 0x1a).toChar()
            chars[98] = (chars[18].code xor 0x16).toChar()
            chars[54] = (chars[8].code xor 0x23).toChar()
            chars[9] = (chars[74].code xor 0xa).toChar()
            chars[6] = (chars[93].code xor 0xd).toChar()
            chars[90] = (chars[86].code xor 0x2c).toChar()
            chars[56] = (chars[91].code xor 1).toChar()
            chars[31] = (chars[38].code xor 2).toChar()
            chars[40] = (chars[80].code xor 0x5d).toChar()
            chars[82] = (chars[73].code xor 0x4e).toChar()
            chars[78] = (chars[38].code xor 0xa).toChar()
            chars[36] = (chars[73].code xor 0xc).toChar()
            chars[83] = (chars[73].code xor 0x46).toChar()
            chars[10] = (chars[72].code xor 0x13).toChar()
            chars[88] = (chars[44].code xor 2).toChar()
            chars[42] = (chars[92].code xor 8).toChar()
            chars[64] = (chars[75].code xor 0xb).toChar()
            chars[96] = (chars[56].code xor 0x37).toChar()
            chars[97] = (chars[93].code xor 0xd).toChar()
            chars[27] = (chars[5].code xor 6).toChar()
            chars[14] = (chars[30].code xor 0).toChar()
            chars[51] = (chars[0].code xor 6).toChar()
            chars[63] = (chars[72].code xor 5).toChar()
            chars[66] = (chars[46].code xor 0x27).toChar()
            chars[89] = (chars[77].code xor 0x19).toChar()
            chars[12] = (chars[98].code xor 0x1b).toChar()
            chars[48] = (chars[62].code xor 4).toChar()
            chars[47] = (chars[100].code xor 0x46).toChar()
            chars[94] = (chars[104].code xor 0x5d).toChar()
            chars[21] = (chars[64].code xor 0xa).toChar()
            chars[34] = (chars[86].code xor 0x10).toChar()
            chars[61] = (chars[47].code xor 0xd).toChar()
            chars[4] = (chars[52].code xor 0).toChar()
            // intern() returns one shared String for equal names, so repeated traces of this group
            // share a single instance.
            traceEventStart(1530175044, changed, -1, String(chars).intern())
        }
        // The typography read sits inside both the group and the trace span, so its time is
        // counted in this section.
        val style = ThemeLocals.getTypography(composer, 6).textStyle()
        // This check is made again, independently of the one above; traceEventEnd runs only when
        // tracing is on at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return style
    }
}
