package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Supplies the content color from the theme as a composable function object.
 */
object ContentColorProvider2 : ComposableFunction2<Composer, Int, Color> {
    /**
     * toULong reinterprets the Long's bits without any range check, so a negative value keeps its
     * bit pattern. For example, -1L becomes 0xFFFFFFFFFFFFFFFF.
     */
    override fun invoke(p1: Composer, p2: Int): Color {
        // Wraps the packed color value as returned, not an ARGB long
        return Color(contentColor(p1, p2).toULong())
    }

    /**
     * Key 1136110911 is shared by the replaceable group and the trace event. The group must be
     * ended on the single return path below.
     */
    fun contentColor(composer: Composer, i: Int): Long {
        composer.startReplaceableGroup(1136110911)
        // The label is assembled only while tracing is on, so normal recomposition does not
        // allocate the array.
        if (isTraceInProgress()) {
            val cs = CharArray(93)
            cs[34] = (0x4b45 xor 0x4b26).toChar()
            cs[76] = (cs[34].code xor 0x16).toChar()
            cs[31] = (cs[34].code xor 4).toChar()
            cs[44] = (cs[34].code xor 0x16).toChar()
            cs[39] = (cs[34].code xor 0).toChar()
            cs[22] = (cs[76].code xor 0x17).toChar()
            cs[46] = (cs[44].code xor 0x17).toChar()
            cs[4] = (cs[76].code xor 7).toChar()
            cs[92] = (cs[76].code xor 0x5c).toChar()
            cs[8] = (cs[92].code xor 0x5d).toChar()
            cs[42] = (cs[39].code xor 0x17).toChar()
            cs[52] = (cs[34].code xor 1).toChar()
            cs[24] = (cs[92].code xor 0x40).toChar()
            cs[13] = (cs[92].code xor 0x5d).toChar()
            cs[69] = (cs[24].code xor 6).toChar()
            cs[23] = (cs[44].code xor 7).toChar()
            cs[80] = (cs[24].code xor 0xc).toChar()
            cs[1] = (cs[69].code xor 0).toChar()
            cs[30] = (cs[8].code xor 0x1d).toChar()
            cs[77] = (cs[30].code xor 0xb).toChar()
            cs[68] = (cs[52].code xor 0xf).toChar()
            cs[62] = (cs[23].code xor 0x4e).toChar()
            cs[38] = (cs[1].code xor 0x41).toChar()
            cs[40] = (cs[77].code xor 0xa).toChar()
            cs[84] = (cs[39].code xor 6).toChar()
            cs[50] = (cs[8].code xor 0x36).toChar()
            cs[66] = (cs[22].code xor 0xc).toChar()
            cs[79] = (cs[39].code xor 0xf).toChar()
            cs[67] = (cs[66].code xor 0x17).toChar()
            cs[72] = (cs[46].code xor 0x5c).toChar()
            cs[86] = (cs[66].code xor 0x40).toChar()
            cs[19] = (cs[80].code xor 0x4b).toChar()
            cs[15] = (cs[34].code xor 0xc).toChar()
            cs[57] = (cs[15].code xor 0x18).toChar()
            cs[64] = (cs[34].code xor 0xd).toChar()
            cs[60] = (cs[79].code xor 0x1e).toChar()
            cs[25] = (cs[31].code xor 0x1f).toChar()
            cs[83] = (cs[62].code xor 0x52).toChar()
            cs[7] = (cs[38].code xor 0x40).toChar()
            cs[26] = (cs[46].code xor 0x4c).toChar()
            cs[0] = (cs[68].code xor 0xe).toChar()
            cs[56] = (cs[38].code xor 0x61).toChar()
            cs[74] = (cs[50].code xor 0x6a).toChar()
            cs[36] = (cs[22].code xor 3).toChar()
            cs[45] = (cs[62].code xor 0x5e).toChar()
            cs[43] = (cs[31].code xor 5).toChar()
            cs[71] = (cs[46].code xor 0x11).toChar()
            cs[16] = (cs[25].code xor 0x16).toChar()
            cs[63] = (cs[83].code xor 0xf).toChar()
            cs[75] = (cs[22].code xor 0x20).toChar()
            cs[47] = (cs[42].code xor 0x18).toChar()
            cs[82] = (cs[92].code xor 0x5e).toChar()
            cs[65] = (cs[62].code xor 0x53).toChar()
            cs[27] = (cs[52].code xor 6).toChar()
            cs[55] = (cs[66].code xor 0xb).toChar()
            cs[58] = (cs[38].code xor 0x40).toChar()
            cs[6] = (cs[24].code xor 0).toChar()
            cs[32] = (cs[1].code xor 1).toChar()
            cs[12] = (cs[79].code xor 0xd).toChar()
            cs[14] = (cs[83].code xor 7).toChar()
            cs[78] = (cs[15].code xor 0xd).toChar()
            cs[5] = (cs[23].code xor 0x10).toChar()
            cs[28] = (cs[19].code xor 0x4b).toChar()
            cs[54] = (cs[6].code xor 5).toChar()
            cs[41] = (cs[77].code xor 3).toChar()
            cs[87] = (cs[41].code xor 0xa).toChar()
            cs[18] = (cs[46].code xor 0xe).toChar()
            cs[3] = (cs[8].code xor 0x5a).toChar()
            cs[29] = (cs[54].code xor 0x1f).toChar()
            cs[9] = (cs[75].code xor 0x27).toChar()
            cs[17] = (cs[5].code xor 3).toChar()
            cs[53] = (cs[78].code xor 0).toChar()
            cs[37] = (cs[18].code xor 0x18).toChar()
            cs[81] = (cs[0].code xor 0x2c).toChar()
            cs[35] = (cs[76].code xor 0x1d).toChar()
            cs[11] = (cs[78].code xor 0xc).toChar()
            cs[21] = (cs[71].code xor 0x1c).toChar()
            cs[90] = (cs[47].code xor 0x5e).toChar()
            cs[51] = (cs[77].code xor 0x17).toChar()
            cs[91] = (cs[69].code xor 0x5a).toChar()
            cs[85] = (cs[36].code xor 0x13).toChar()
            cs[48] = (cs[51].code xor 0x10).toChar()
            cs[89] = (cs[3].code xor 0x14).toChar()
            cs[61] = (cs[41].code xor 0x4f).toChar()
            cs[73] = (cs[83].code xor 0x4e).toChar()
            cs[33] = (cs[74].code xor 6).toChar()
            cs[20] = (cs[13].code xor 0x19).toChar()
            cs[70] = (cs[62].code xor 0x49).toChar()
            cs[49] = (cs[81].code xor 0x61).toChar()
            cs[2] = (cs[14].code xor 4).toChar()
            cs[88] = (cs[16].code xor 0x1a).toChar()
            cs[59] = (cs[5].code xor 7).toChar()
            cs[10] = (cs[91].code xor 0x47).toChar()
            // The caller's change flags go in as the first dirty value, and -1 marks that no
            // second set exists.
            traceEventStart(1136110911, i, -1, String(cs).intern())
        }
        // The theme colors are read inside the group, and the packed Long is returned as is for
        // invoke to wrap.
        val colorTextPrimary = ThemeLocals.getColors(composer, 6).packed()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group ends after the trace closes, in reverse of the order in which they were
        // opened.
        composer.endReplaceableGroup()
        return colorTextPrimary
    }
}
