package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DefaultHeightProvider : (Composer, Int) -> Dp {

    fun height(composer: Composer, changed: Int): Dp {
        // This key matches the one given to traceEventStart. Every start must be paired with
        // endReplaceableGroup before returning.
        composer.startReplaceableGroup(-2034012852)
        // The trace label is built only while a trace is running, so ordinary composition does not
        // pay for the string.
        if (isTraceInProgress()) {
            val x = CharArray(103)
            // This seeds the chain. Each later entry is XORed from one already set, so reordering
            // these assignments changes the result.
            x[85] = 0xFFFF8744.toInt().xor(0xFFFF8726.toInt()).toChar()
            x[66] = x[85].code.xor(0x05).toChar()
            x[82] = x[85].code.xor(0x4A).toChar()
            x[44] = x[85].code.xor(0x0E).toChar()
            x[96] = x[82].code.xor(0x43).toChar()
            x[8] = x[66].code.xor(0x13).toChar()
            x[43] = x[66].code.xor(0x05).toChar()
            x[56] = x[96].code.xor(0x28).toChar()
            x[34] = x[85].code.xor(0x16).toChar()
            x[25] = x[34].code.xor(0x0C).toChar()
            x[15] = x[25].code.xor(0x17).toChar()
            x[19] = x[82].code.xor(0x06).toChar()
            x[101] = x[56].code.xor(0x7A).toChar()
            x[36] = x[25].code.xor(0x1A).toChar()
            x[72] = x[8].code.xor(0x1A).toChar()
            x[13] = x[96].code.xor(0x1F).toChar()
            x[83] = x[43].code.xor(0x36).toChar()
            x[68] = x[13].code.xor(0x00).toChar()
            x[88] = x[82].code.xor(0x6B).toChar()
            x[24] = x[25].code.xor(0x11).toChar()
            x[87] = x[83].code.xor(0x31).toChar()
            x[70] = x[34].code.xor(0x48).toChar()
            x[22] = x[43].code.xor(0x00).toChar()
            x[45] = x[8].code.xor(0x11).toChar()
            x[75] = x[22].code.xor(0x1B).toChar()
            x[61] = x[56].code.xor(0x2A).toChar()
            x[31] = x[87].code.xor(0x02).toChar()
            x[102] = x[70].code.xor(0x15).toChar()
            x[50] = x[25].code.xor(0x56).toChar()
            x[69] = x[96].code.xor(0x45).toChar()
            x[27] = x[50].code.xor(0x4A).toChar()
            x[92] = x[31].code.xor(0x32).toChar()
            x[73] = x[83].code.xor(0x3B).toChar()
            x[54] = x[69].code.xor(0x42).toChar()
            x[17] = x[43].code.xor(0x03).toChar()
            x[58] = x[44].code.xor(0x00).toChar()
            x[5] = x[88].code.xor(0x21).toChar()
            x[91] = x[15].code.xor(0x03).toChar()
            x[3] = x[73].code.xor(0x41).toChar()
            x[79] = x[31].code.xor(0x14).toChar()
            x[35] = x[34].code.xor(0x15).toChar()
            x[98] = x[85].code.xor(0x58).toChar()
            x[16] = x[96].code.xor(0x05).toChar()
            x[39] = x[45].code.xor(0x16).toChar()
            x[51] = x[98].code.xor(0x6E).toChar()
            x[11] = x[15].code.xor(0x01).toChar()
            x[64] = x[34].code.xor(0x11).toChar()
            x[90] = x[36].code.xor(0x0E).toChar()
            x[28] = x[102].code.xor(0x4C).toChar()
            x[52] = x[82].code.xor(0x49).toChar()
            x[2] = x[61].code.xor(0x04).toChar()
            x[99] = x[58].code.xor(0x5E).toChar()
            x[53] = x[24].code.xor(0x0B).toChar()
            x[77] = x[58].code.xor(0x03).toChar()
            x[23] = x[90].code.xor(0x1E).toChar()
            x[40] = x[101].code.xor(0x17).toChar()
            x[93] = x[24].code.xor(0x2D).toChar()
            x[14] = x[54].code.xor(0x05).toChar()
            x[71] = x[98].code.xor(0x5B).toChar()
            x[0] = x[25].code.xor(0x1B).toChar()
            x[94] = x[66].code.xor(0x34).toChar()
            x[29] = x[53].code.xor(0x11).toChar()
            x[49] = x[31].code.xor(0x0B).toChar()
            x[84] = x[45].code.xor(0x04).toChar()
            x[6] = x[71].code.xor(0x08).toChar()
            x[12] = x[90].code.xor(0x0D).toChar()
            x[4] = x[71].code.xor(0x13).toChar()
            x[37] = x[3].code.xor(0x42).toChar()
            x[100] = x[102].code.xor(0x18).toChar()
            x[67] = x[66].code.xor(0x0F).toChar()
            x[33] = x[73].code.xor(0x41).toChar()
            x[32] = x[45].code.xor(0x0B).toChar()
            x[60] = x[70].code.xor(0x71).toChar()
            x[48] = x[3].code.xor(0x42).toChar()
            x[89] = x[34].code.xor(0x11).toChar()
            x[9] = x[4].code.xor(0x17).toChar()
            x[80] = x[45].code.xor(0x5B).toChar()
            x[30] = x[73].code.xor(0x06).toChar()
            x[10] = x[48].code.xor(0x1E).toChar()
            x[76] = x[31].code.xor(0x0A).toChar()
            x[62] = x[93].code.xor(0x2A).toChar()
            x[59] = x[87].code.xor(0x09).toChar()
            x[21] = x[69].code.xor(0x41).toChar()
            x[74] = x[39].code.xor(0x1D).toChar()
            x[97] = x[54].code.xor(0x18).toChar()
            x[65] = x[93].code.xor(0x2D).toChar()
            x[42] = x[92].code.xor(0x34).toChar()
            x[78] = x[29].code.xor(0x06).toChar()
            x[18] = x[10].code.xor(0x1E).toChar()
            x[63] = x[88].code.xor(0x0B).toChar()
            x[86] = x[78].code.xor(0x19).toChar()
            x[26] = x[86].code.xor(0x42).toChar()
            x[41] = x[15].code.xor(0x1B).toChar()
            x[57] = x[100].code.xor(0x54).toChar()
            x[1] = x[58].code.xor(0x03).toChar()
            x[47] = x[87].code.xor(0x00).toChar()
            x[46] = x[13].code.xor(0x17).toChar()
            x[55] = x[59].code.xor(0x09).toChar()
            x[81] = x[97].code.xor(0x54).toChar()
            x[7] = x[88].code.xor(0x2D).toChar()
            x[20] = x[36].code.xor(0x0F).toChar()
            x[38] = x[52].code.xor(0x04).toChar()
            x[95] = x[57].code.xor(0x4B).toChar()
            // The -1 is passed in place of a second changed-flags word.
            traceEventStart(-2034012852, changed, -1, String(x).intern())
        }
        // The height never depends on composer or changed; they are only used for grouping and
        // tracing.
        val height = 64.dp
        // This is checked again so traceEventEnd runs only when tracing is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This must run on every path before return to close the group opened at the start of the
        // function.
        composer.endReplaceableGroup()
        return height
    }

    /**
     * This lets the object be passed wherever a (Composer, Int) -> Dp function is expected.
     */
    override fun invoke(composer: Composer, changed: Int): Dp = height(composer, changed)
}
