package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stateless, so one shared instance serves as a (Composer, Int) -> Dp lambda.
 */
object SpacingProvider : Function2<Composer, Int, Dp> {

    /**
     * Returns the raw float, and invoke wraps it as Dp. startReplaceableGroup and
     * endReplaceableGroup must pair on every path, so an early return between them would corrupt
     * the slot table.
     */
    fun getSpacing(composer: Composer, changed: Int): Float {
        // The group key 1325244433 is reused as the trace key, which ties the trace section to
        // this group.
        composer.startReplaceableGroup(1325244433)
        if (isTraceInProgress()) {
            // Building this name is skipped unless tracing is active. The chain starts at slot 63,
            // and each slot reads only slots assigned before it, so the statements cannot be
            // reordered freely.
            val cs = CharArray(98)
            cs[63] = (0x0f xor 0x60).toChar()
            cs[90] = (cs[63].code xor 0x41).toChar()
            cs[13] = (cs[90].code xor 0x5a).toChar()
            cs[60] = (cs[63].code xor 0x01).toChar()
            cs[67] = (cs[63].code xor 0x4f).toChar()
            cs[46] = (cs[67].code xor 0x55).toChar()
            cs[92] = (cs[13].code xor 0x00).toChar()
            cs[81] = (cs[46].code xor 0x26).toChar()
            cs[51] = (cs[46].code xor 0x26).toChar()
            cs[5] = (cs[67].code xor 0x42).toChar()
            cs[49] = (cs[13].code xor 0x1b).toChar()
            cs[21] = (cs[63].code xor 0x00).toChar()
            cs[71] = (cs[5].code xor 0x0d).toChar()
            cs[85] = (cs[5].code xor 0x03).toChar()
            cs[79] = (cs[13].code xor 0x21).toChar()
            cs[33] = (cs[49].code xor 0x41).toChar()
            cs[95] = (cs[5].code xor 0x55).toChar()
            cs[4] = (cs[5].code xor 0x10).toChar()
            cs[52] = (cs[49].code xor 0x06).toChar()
            cs[6] = (cs[81].code xor 0x3a).toChar()
            cs[64] = (cs[46].code xor 0x00).toChar()
            cs[59] = (cs[21].code xor 0x00).toChar()
            cs[22] = (cs[67].code xor 0x42).toChar()
            cs[89] = (cs[4].code xor 0x01).toChar()
            cs[48] = (cs[59].code xor 0x1b).toChar()
            cs[37] = (cs[63].code xor 0x1b).toChar()
            cs[44] = (cs[92].code xor 0x1a).toChar()
            cs[62] = (cs[13].code xor 0x19).toChar()
            cs[74] = (cs[67].code xor 0x55).toChar()
            cs[41] = (cs[22].code xor 0x2b).toChar()
            cs[96] = (cs[22].code xor 0x54).toChar()
            cs[61] = (cs[48].code xor 0x0d).toChar()
            cs[82] = (cs[62].code xor 0x29).toChar()
            cs[55] = (cs[85].code xor 0x4f).toChar()
            cs[42] = (cs[60].code xor 0x0d).toChar()
            cs[93] = (cs[81].code xor 0x69).toChar()
            cs[58] = (cs[4].code xor 0x1c).toChar()
            cs[70] = (cs[62].code xor 0x0e).toChar()
            cs[80] = (cs[59].code xor 0x2b).toChar()
            cs[34] = (cs[44].code xor 0x0c).toChar()
            cs[68] = (cs[96].code xor 0x1e).toChar()
            cs[73] = (cs[6].code xor 0x2b).toChar()
            cs[88] = (cs[60].code xor 0x1a).toChar()
            cs[12] = (cs[93].code xor 0x5b).toChar()
            cs[38] = (cs[55].code xor 0x41).toChar()
            cs[24] = (cs[81].code xor 0x3a).toChar()
            cs[23] = (cs[71].code xor 0x1d).toChar()
            cs[15] = (cs[23].code xor 0x1d).toChar()
            cs[31] = (cs[67].code xor 0x47).toChar()
            cs[35] = (cs[34].code xor 0x17).toChar()
            cs[53] = (cs[93].code xor 0x40).toChar()
            cs[47] = (cs[41].code xor 0x3d).toChar()
            cs[14] = (cs[61].code xor 0x10).toChar()
            cs[2] = (cs[23].code xor 0x1f).toChar()
            cs[26] = (cs[15].code xor 0x41).toChar()
            cs[32] = (cs[35].code xor 0x1b).toChar()
            cs[17] = (cs[33].code xor 0x4f).toChar()
            cs[11] = (cs[31].code xor 0x09).toChar()
            cs[28] = (cs[52].code xor 0x0c).toChar()
            cs[29] = (cs[61].code xor 0x0a).toChar()
            cs[72] = (cs[80].code xor 0x2a).toChar()
            cs[83] = (cs[35].code xor 0x10).toChar()
            cs[30] = (cs[55].code xor 0x47).toChar()
            cs[8] = (cs[26].code xor 0x5a).toChar()
            cs[91] = (cs[33].code xor 0x45).toChar()
            cs[86] = (cs[48].code xor 0x01).toChar()
            cs[18] = (cs[86].code xor 0x19).toChar()
            cs[36] = (cs[15].code xor 0x1b).toChar()
            cs[10] = (cs[91].code xor 0x19).toChar()
            cs[78] = (cs[62].code xor 0x03).toChar()
            cs[3] = (cs[38].code xor 0x41).toChar()
            cs[56] = (cs[89].code xor 0x4f).toChar()
            cs[16] = (cs[89].code xor 0x1d).toChar()
            cs[76] = (cs[91].code xor 0x1f).toChar()
            cs[40] = (cs[3].code xor 0x00).toChar()
            cs[57] = (cs[44].code xor 0x0f).toChar()
            cs[45] = (cs[12].code xor 0x23).toChar()
            cs[43] = (cs[44].code xor 0x01).toChar()
            cs[1] = (cs[31].code xor 0x08).toChar()
            cs[7] = (cs[88].code xor 0x1a).toChar()
            cs[87] = (cs[16].code xor 0x02).toChar()
            cs[20] = (cs[28].code xor 0x08).toChar()
            cs[9] = (cs[34].code xor 0x07).toChar()
            cs[97] = (cs[63].code xor 0x46).toChar()
            cs[19] = (cs[80].code xor 0x6a).toChar()
            cs[69] = (cs[71].code xor 0x26).toChar()
            cs[77] = (cs[43].code xor 0x00).toChar()
            cs[39] = (cs[29].code xor 0x1d).toChar()
            cs[54] = (cs[77].code xor 0x0a).toChar()
            cs[25] = (cs[30].code xor 0x11).toChar()
            cs[27] = (cs[54].code xor 0x01).toChar()
            cs[75] = (cs[63].code xor 0x1b).toChar()
            cs[66] = (cs[68].code xor 0x16).toChar()
            cs[94] = (cs[48].code xor 0x46).toChar()
            cs[65] = (cs[36].code xor 0x07).toChar()
            cs[50] = (cs[37].code xor 0x1a).toChar()
            cs[0] = (cs[39].code xor 0x0d).toChar()
            cs[84] = (cs[0].code xor 0x05).toChar()
            traceEventStart(1325244433, changed, -1, String(cs).intern())
        }
        // The value is read inside the trace section and the replaceable group, so its composition
        // reads are attributed to this group.
        val spacing = ThemeLocals.getDimensions(composer, 6).size
        if (isTraceInProgress()) {
            // Must run before the group closes so that trace and group nesting stay aligned.
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spacing
    }

    /**
     * Only the unit changes here, so a spacing of 16f becomes 16.dp.
     */
    override fun invoke(p1: Composer, p2: Int): Dp = getSpacing(p1, p2).dp
}
