package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Supplies padding from the theme as a composable function object that can be called with a
 * Composer and change flags.
 */
object DefaultContentPadding : ComposableFunction2<Composer, Int, PaddingValues> {
    override fun invoke(p1: Composer, p2: Int): PaddingValues {
        return contentPadding(p1, p2)
    }

    fun contentPadding(composer: Composer, i: Int): PaddingValues {
        // Key 800888642 is also used as the trace key. The group must be closed by
        // endReplaceableGroup before the value is returned, or the composer's group structure
        // breaks.
        composer.startReplaceableGroup(800888642)
        // The trace label is built only when tracing is active, so this work is skipped in normal
        // composition.
        if (isTraceInProgress()) {
            val cs = CharArray(93)
            cs[27] = (0xfffffbb6 xor 0xfffffbd2).toInt().toChar()
            cs[48] = (cs[27].code xor 1).toChar()
            cs[91] = (cs[48].code xor 0x52).toChar()
            cs[28] = (cs[91].code xor 0x52).toChar()
            cs[10] = (cs[48].code xor 0x17).toChar()
            cs[12] = (cs[10].code xor 0x13).toChar()
            cs[11] = (cs[48].code xor 0xb).toChar()
            cs[41] = (cs[91].code xor 0x56).toChar()
            cs[88] = (cs[11].code xor 0x1a).toChar()
            cs[14] = (cs[91].code xor 0x5e).toChar()
            cs[20] = (cs[10].code xor 0x1f).toChar()
            cs[30] = (cs[12].code xor 8).toChar()
            cs[67] = (cs[12].code xor 0x18).toChar()
            cs[39] = (cs[48].code xor 6).toChar()
            cs[84] = (cs[28].code xor 0).toChar()
            cs[50] = (cs[20].code xor 0x2f).toChar()
            cs[15] = (cs[39].code xor 0xc).toChar()
            cs[1] = (cs[28].code xor 0xa).toChar()
            cs[87] = (cs[30].code xor 2).toChar()
            cs[24] = (cs[87].code xor 2).toChar()
            cs[43] = (cs[14].code xor 0xb).toChar()
            cs[8] = (cs[12].code xor 0x15).toChar()
            cs[90] = (cs[87].code xor 0x5a).toChar()
            cs[76] = (cs[15].code xor 0x1a).toChar()
            cs[59] = (cs[39].code xor 6).toChar()
            cs[16] = (cs[15].code xor 1).toChar()
            cs[78] = (cs[27].code xor 6).toChar()
            cs[31] = (cs[16].code xor 9).toChar()
            cs[60] = (cs[43].code xor 0x10).toChar()
            cs[35] = (cs[60].code xor 0x1a).toChar()
            cs[13] = (cs[11].code xor 0x1a).toChar()
            cs[83] = (cs[1].code xor 1).toChar()
            cs[29] = (cs[84].code xor 0x16).toChar()
            cs[85] = (cs[12].code xor 0x13).toChar()
            cs[21] = (cs[12].code xor 0xe).toChar()
            cs[49] = (cs[43].code xor 0x4c).toChar()
            cs[17] = (cs[13].code xor 0x15).toChar()
            cs[82] = (cs[20].code xor 0x1a).toChar()
            cs[19] = (cs[50].code xor 0x6c).toChar()
            cs[58] = (cs[11].code xor 0).toChar()
            cs[79] = (cs[60].code xor 0x1e).toChar()
            cs[62] = (cs[90].code xor 0xd).toChar()
            cs[71] = (cs[39].code xor 0x10).toChar()
            cs[65] = (cs[13].code xor 0x1b).toChar()
            cs[2] = (cs[43].code xor 0xf).toChar()
            cs[51] = (cs[2].code xor 0x18).toChar()
            cs[45] = (cs[91].code xor 0x55).toChar()
            cs[56] = (cs[20].code xor 0x22).toChar()
            cs[38] = (cs[10].code xor 0x5c).toChar()
            cs[5] = (cs[39].code xor 1).toChar()
            cs[46] = (cs[11].code xor 0xc).toChar()
            cs[92] = (cs[46].code xor 0x4b).toChar()
            cs[52] = (cs[51].code xor 0x17).toChar()
            cs[7] = (cs[19].code xor 0x40).toChar()
            cs[9] = (cs[10].code xor 0x17).toChar()
            cs[47] = (cs[24].code xor 5).toChar()
            cs[72] = (cs[59].code xor 0x5b).toChar()
            cs[81] = (cs[16].code xor 0x21).toChar()
            cs[3] = (cs[12].code xor 0x4f).toChar()
            cs[80] = (cs[29].code xor 0x16).toChar()
            cs[23] = (cs[1].code xor 0x1d).toChar()
            cs[73] = (cs[27].code xor 0x44).toChar()
            cs[22] = (cs[81].code xor 0x2d).toChar()
            cs[66] = (cs[88].code xor 0x1a).toChar()
            cs[54] = (cs[9].code xor 9).toChar()
            cs[42] = (cs[59].code xor 0x11).toChar()
            cs[63] = (cs[14].code xor 8).toChar()
            cs[33] = (cs[48].code xor 0x4b).toChar()
            cs[36] = (cs[17].code xor 0).toChar()
            cs[0] = (cs[91].code xor 0x54).toChar()
            cs[53] = (cs[83].code xor 0xc).toChar()
            cs[77] = (cs[58].code xor 0xc).toChar()
            cs[32] = (cs[9].code xor 0xb).toChar()
            cs[44] = (cs[21].code xor 0x1a).toChar()
            cs[34] = (cs[41].code xor 2).toChar()
            cs[74] = (cs[72].code xor 0x16).toChar()
            cs[57] = (cs[82].code xor 0).toChar()
            cs[70] = (cs[24].code xor 0x1c).toChar()
            cs[25] = (cs[3].code xor 0x56).toChar()
            cs[86] = (cs[87].code xor 0x45).toChar()
            cs[75] = (cs[52].code xor 0x20).toChar()
            cs[61] = (cs[90].code xor 0x1f).toChar()
            cs[68] = (cs[57].code xor 0x1a).toChar()
            cs[37] = (cs[57].code xor 3).toChar()
            cs[6] = (cs[47].code xor 5).toChar()
            cs[4] = (cs[24].code xor 0x1b).toChar()
            cs[55] = (cs[92].code xor 0x4c).toChar()
            cs[69] = (cs[37].code xor 0x1b).toChar()
            cs[26] = (cs[23].code xor 0x5c).toChar()
            cs[64] = (cs[5].code xor 0xc).toChar()
            cs[40] = (cs[23].code xor 0x1a).toChar()
            cs[89] = (cs[19].code xor 0x14).toChar()
            cs[18] = (cs[47].code xor 0).toChar()
            // The caller's flags are passed as the first dirty value, and -1 marks the second as
            // absent. Interning reuses one String across recompositions.
            traceEventStart(800888642, i, -1, String(cs).intern())
        }
        // Only the start edge takes the theme padding; top, end and bottom keep the PaddingValues
        // default of 0.dp.
        val defaultShape = PaddingValues(start = ThemeLocals.getDimensions(composer, 6).padding())
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group is closed after the trace ends, mirroring the order in which they were opened.
        composer.endReplaceableGroup()
        return defaultShape
    }
}
