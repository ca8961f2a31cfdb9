package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle

/**
 * Stateless singleton used as a two-argument lambda. Arity 2 matches the composer and
 * changed-flags parameters of invoke.
 */
object TextStyleProvider: LambdaBase<TextStyle>(
    arityValue = 2
), BinaryFunction<Composer, Int, TextStyle> {
    fun textStyle(composer: Composer, changed: Int): TextStyle {
        // Opens a replaceable group keyed 1628515523, the same key later given to traceEventStart.
        // The group must be closed by endReplaceableGroup before every return, or the composer's
        // group structure goes out of balance.
        composer.startReplaceableGroup(1628515523)
        if (isTraceInProgress()) {
            // Trace info text is assembled at runtime
            val cs = CharArray(79)
            // Each slot after this one is computed from a slot filled on an earlier line. The
            // assignments must keep their order, and none may be dropped, or every later character
            // comes out wrong.
            cs[2] = (0x36d1 xor 0x36bc).toChar()
            cs[23] = (cs[2].code xor 0x1f).toChar()
            cs[8] = (cs[23].code xor 6).toChar()
            cs[21] = (cs[8].code xor 0x1b).toChar()
            cs[32] = (cs[2].code xor 3).toChar()
            cs[65] = (cs[23].code xor 0x16).toChar()
            cs[7] = (cs[23].code xor 0x1c).toChar()
            cs[12] = (cs[65].code xor 5).toChar()
            cs[4] = (cs[21].code xor 0x1d).toChar()
            cs[9] = (cs[32].code xor 0xb).toChar()
            cs[69] = (cs[65].code xor 0xd).toChar()
            cs[42] = (cs[7].code xor 0xa).toChar()
            cs[55] = (cs[7].code xor 0x17).toChar()
            cs[16] = (cs[55].code xor 0x17).toChar()
            cs[54] = (cs[7].code xor 0).toChar()
            cs[37] = (cs[12].code xor 6).toChar()
            cs[27] = (cs[21].code xor 0xb).toChar()
            cs[63] = (cs[16].code xor 0x2c).toChar()
            cs[50] = (cs[55].code xor 0x45).toChar()
            cs[3] = (cs[54].code xor 0x40).toChar()
            cs[15] = (cs[27].code xor 0xb).toChar()
            cs[33] = (cs[63].code xor 0x6c).toChar()
            cs[6] = (cs[21].code xor 6).toChar()
            cs[51] = (cs[33].code xor 0x4f).toChar()
            cs[11] = (cs[12].code xor 0xf).toChar()
            cs[61] = (cs[69].code xor 0x49).toChar()
            cs[62] = (cs[32].code xor 0x46).toChar()
            cs[0] = (cs[63].code xor 0x21).toChar()
            cs[18] = (cs[7].code xor 2).toChar()
            cs[34] = (cs[4].code xor 0x10).toChar()
            cs[41] = (cs[0].code xor 2).toChar()
            cs[31] = (cs[4].code xor 0x15).toChar()
            cs[19] = (cs[0].code xor 0x4d).toChar()
            cs[30] = (cs[42].code xor 0xd).toChar()
            cs[48] = (cs[4].code xor 0x17).toChar()
            cs[56] = (cs[32].code xor 3).toChar()
            cs[43] = (cs[0].code xor 4).toChar()
            cs[74] = (cs[4].code xor 6).toChar()
            cs[68] = (cs[37].code xor 0x34).toChar()
            cs[25] = (cs[31].code xor 0x1f).toChar()
            cs[29] = (cs[43].code xor 0x14).toChar()
            cs[75] = (cs[43].code xor 0x5d).toChar()
            cs[49] = (cs[31].code xor 0x49).toChar()
            cs[26] = (cs[9].code xor 0x4b).toChar()
            cs[70] = (cs[55].code xor 3).toChar()
            cs[67] = (cs[74].code xor 0x11).toChar()
            cs[58] = (cs[65].code xor 0x11).toChar()
            cs[76] = (cs[58].code xor 0x47).toChar()
            cs[64] = (cs[4].code xor 0x13).toChar()
            cs[17] = (cs[7].code xor 0xf).toChar()
            cs[44] = (cs[8].code xor 0x11).toChar()
            cs[40] = (cs[33].code xor 0x6c).toChar()
            cs[59] = (cs[69].code xor 0x1a).toChar()
            cs[36] = (cs[49].code xor 0x4a).toChar()
            cs[72] = (cs[58].code xor 0x5b).toChar()
            cs[39] = (cs[63].code xor 0x6c).toChar()
            cs[52] = (cs[29].code xor 0x1d).toChar()
            cs[28] = (cs[39].code xor 0x4b).toChar()
            cs[77] = (cs[62].code xor 0x1e).toChar()
            cs[38] = (cs[58].code xor 0x10).toChar()
            cs[1] = (cs[34].code xor 0xd).toChar()
            cs[13] = (cs[76].code xor 0x46).toChar()
            cs[78] = (cs[17].code xor 0x48).toChar()
            cs[47] = (cs[8].code xor 0xe).toChar()
            cs[60] = (cs[39].code xor 0x10).toChar()
            cs[10] = (cs[75].code xor 0x48).toChar()
            cs[53] = (cs[31].code xor 8).toChar()
            cs[35] = (cs[70].code xor 0x1b).toChar()
            cs[5] = (cs[58].code xor 0x17).toChar()
            cs[57] = (cs[1].code xor 0).toChar()
            cs[20] = (cs[21].code xor 2).toChar()
            cs[66] = (cs[41].code xor 6).toChar()
            cs[46] = (cs[15].code xor 6).toChar()
            cs[73] = (cs[44].code xor 0xe).toChar()
            cs[71] = (cs[54].code xor 0xb).toChar()
            cs[22] = (cs[31].code xor 5).toChar()
            cs[24] = (cs[26].code xor 0x47).toChar()
            cs[14] = (cs[1].code xor 6).toChar()
            cs[45] = (cs[42].code xor 0x37).toChar()
            traceEventStart(1628515523, changed, -1, String(cs).intern())
        }
        // Runs inside the open group, so the typography lookup is recorded as part of this call.
        val style = ThemeLocals.typography(composer, 6).style()
        if (isTraceInProgress()) {
            // Closes the trace event opened above, so start and end stay paired within the group.
            traceEventEnd()
        }
        // Must run after the style is read, so the lookup stays inside this call's group.
        composer.endReplaceableGroup()
        return style
    }

    /**
     * Delegates so the object can be passed wherever a BinaryFunction over Composer and Int is
     * expected.
     */
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        return textStyle(composer, changed)
    }
}
