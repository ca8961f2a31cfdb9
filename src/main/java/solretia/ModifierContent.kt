/*
 * Adapts a stored Modifier into a two-argument composable-style function. invoke unpacks a
 * Composer and a change mask and hands them to resolveModifier, which opens a replaceable group,
 * optionally reports a trace section, reads the stored modifier and closes the group. The group
 * start and end must pair on every path, and the trace start and end are each guarded by their own
 * isTraceInProgress check. The Modifier returned is the one given to the constructor; no new
 * Modifier is built.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Holds one Modifier fixed at construction; both parameters of invoke are typed Any? but must be a
 * Composer and a Number at run time.
 */
internal class ModifierContent(private val modifier: Modifier) : ComposableFunction2<Any?, Any?, Modifier> {
    // Trả về modifier đã lưu bên trong một replaceable group
    fun resolveModifier(composer: Composer, changed: Int): Modifier {
        // The group key here and the trace key passed to traceEventStart are the same integer. The
        // group must be closed by endReplaceableGroup before returning, which happens below on the
        // only return path.
        composer.startReplaceableGroup(-327661381)
        // The trace name is only built while tracing is active, so the 107-character array costs
        // nothing in the usual case.
        if (isTraceInProgress()) {
            val cs = CharArray(107)
            // Seed entry: cs[52] comes from an XOR of two constants, and each later entry XORs an
            // entry assigned above it with a small constant, so the assignment order cannot be
            // rearranged without changing the text.
            cs[52] = (0xffffeb03.toInt() xor 0xffffeb6a.toInt()).toChar()
            cs[72] = (cs[52].code xor 6).toChar()
            cs[66] = (cs[72].code xor 0x2b).toChar()
            cs[0] = (cs[72].code xor 0xc).toChar()
            cs[22] = (cs[66].code xor 0x26).toChar()
            cs[31] = (cs[72].code xor 8).toChar()
            cs[48] = (cs[66].code xor 0x36).toChar()
            cs[105] = (cs[31].code xor 0x53).toChar()
            cs[60] = (cs[48].code xor 0x13).toChar()
            cs[44] = (cs[52].code xor 8).toChar()
            cs[39] = (cs[66].code xor 0x3d).toChar()
            cs[26] = (cs[48].code xor 0x5c).toChar()
            cs[101] = (cs[26].code xor 0x45).toChar()
            cs[51] = (cs[44].code xor 0x15).toChar()
            cs[61] = (cs[72].code xor 6).toChar()
            cs[6] = (cs[0].code xor 0xa).toChar()
            cs[75] = (cs[44].code xor 0xc).toChar()
            cs[74] = (cs[51].code xor 0xd).toChar()
            cs[23] = (cs[39].code xor 0xb).toChar()
            cs[93] = (cs[31].code xor 0xe).toChar()
            cs[92] = (cs[39].code xor 0x18).toChar()
            cs[81] = (cs[52].code xor 0x41).toChar()
            cs[82] = (cs[44].code xor 0x32).toChar()
            cs[5] = (cs[0].code xor 1).toChar()
            cs[76] = (cs[60].code xor 0xe).toChar()
            cs[4] = (cs[26].code xor 0x5c).toChar()
            cs[47] = (cs[23].code xor 0x17).toChar()
            cs[35] = (cs[26].code xor 0x5a).toChar()
            cs[77] = (cs[101].code xor 0x1e).toChar()
            cs[54] = (cs[6].code xor 2).toChar()
            cs[37] = (cs[66].code xor 0x27).toChar()
            cs[57] = (cs[61].code xor 6).toChar()
            cs[95] = (cs[47].code xor 0).toChar()
            cs[99] = (cs[22].code xor 0x31).toChar()
            cs[65] = (cs[101].code xor 0x3e).toChar()
            cs[9] = (cs[75].code xor 8).toChar()
            cs[42] = (cs[5].code xor 0xc).toChar()
            cs[96] = (cs[72].code xor 0x1d).toChar()
            cs[83] = (cs[81].code xor 0x5c).toChar()
            cs[20] = (cs[42].code xor 3).toChar()
            cs[79] = (cs[81].code xor 0x16).toChar()
            cs[102] = (cs[82].code xor 0x27).toChar()
            cs[89] = (cs[0].code xor 0xc).toChar()
            cs[55] = (cs[42].code xor 0x17).toChar()
            cs[69] = (cs[48].code xor 0x4e).toChar()
            cs[67] = (cs[89].code xor 0x3c).toChar()
            cs[78] = (cs[35].code xor 7).toChar()
            cs[64] = (cs[76].code xor 0x1d).toChar()
            cs[63] = (cs[83].code xor 0x11).toChar()
            cs[70] = (cs[66].code xor 0x25).toChar()
            cs[17] = (cs[0].code xor 2).toChar()
            cs[38] = (cs[66].code xor 0x2f).toChar()
            cs[86] = (cs[52].code xor 2).toChar()
            cs[58] = (cs[31].code xor 9).toChar()
            cs[2] = (cs[75].code xor 0).toChar()
            cs[29] = (cs[52].code xor 0x1a).toChar()
            cs[21] = (cs[42].code xor 1).toChar()
            cs[45] = (cs[101].code xor 2).toChar()
            cs[50] = (cs[2].code xor 0x3e).toChar()
            cs[40] = (cs[60].code xor 2).toChar()
            cs[34] = (cs[55].code xor 0xa).toChar()
            cs[90] = (cs[95].code xor 0xb).toChar()
            cs[11] = (cs[38].code xor 5).toChar()
            cs[53] = (cs[52].code xor 0xa).toChar()
            cs[16] = (cs[69].code xor 0x52).toChar()
            cs[73] = (cs[75].code xor 3).toChar()
            cs[104] = (cs[16].code xor 0x5b).toChar()
            cs[68] = (cs[67].code xor 0x7d).toChar()
            cs[33] = (cs[42].code xor 0x40).toChar()
            cs[28] = (cs[93].code xor 0xc).toChar()
            cs[88] = (cs[40].code xor 0x20).toChar()
            cs[15] = (cs[69].code xor 0x53).toChar()
            cs[7] = (cs[4].code xor 0x1c).toChar()
            cs[100] = (cs[50].code xor 0x7d).toChar()
            cs[98] = (cs[11].code xor 0x2a).toChar()
            cs[84] = (cs[102].code xor 0x1d).toChar()
            cs[30] = (cs[52].code xor 0).toChar()
            cs[18] = (cs[39].code xor 0x15).toChar()
            cs[59] = (cs[101].code xor 0x1f).toChar()
            cs[24] = (cs[23].code xor 0x1b).toChar()
            cs[103] = (cs[72].code xor 0x55).toChar()
            cs[3] = (cs[31].code xor 0x49).toChar()
            cs[19] = (cs[104].code xor 0x1b).toChar()
            cs[46] = (cs[16].code xor 0).toChar()
            cs[62] = (cs[39].code xor 0x17).toChar()
            cs[36] = (cs[69].code xor 0x55).toChar()
            cs[32] = (cs[77].code xor 0x1b).toChar()
            cs[25] = (cs[74].code xor 1).toChar()
            cs[71] = (cs[50].code xor 0x3d).toChar()
            cs[27] = (cs[50].code xor 0x37).toChar()
            cs[106] = (cs[25].code xor 0x51).toChar()
            cs[94] = (cs[69].code xor 0x52).toChar()
            cs[49] = (cs[106].code xor 7).toChar()
            cs[91] = (cs[36].code xor 0x1d).toChar()
            cs[10] = (cs[66].code xor 0x36).toChar()
            cs[87] = (cs[76].code xor 0x16).toChar()
            cs[13] = (cs[0].code xor 0x17).toChar()
            cs[12] = (cs[32].code xor 0xf).toChar()
            cs[1] = (cs[95].code xor 0xa).toChar()
            cs[14] = (cs[59].code xor 0x1d).toChar()
            cs[8] = (cs[42].code xor 0x1a).toChar()
            cs[41] = (cs[37].code xor 0xc).toChar()
            cs[85] = (cs[2].code xor 0xe).toChar()
            cs[56] = (cs[100].code xor 0x6d).toChar()
            cs[97] = (cs[53].code xor 0x36).toChar()
            cs[43] = (cs[19].code xor 0x5a).toChar()
            cs[80] = (cs[106].code xor 9).toChar()
            // The caller's change mask goes in as the first dirty mask and -1 as the second; the
            // name is the whole array turned into an interned String.
            traceEventStart(-327661381, changed, -1, String(cs).intern())
        }
        // Read between the trace calls so the traced section covers the lookup; the field is
        // returned unchanged.
        val result = modifier
        // Checked again rather than reusing the first result, so the end event is sent only when
        // tracing is active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top; skipping it would leave the Composer's group stack
        // unbalanced.
        composer.endReplaceableGroup()
        return result
    }

    /**
     * Casts the first argument to Composer and the second to Number before toInt; a value of
     * another type throws ClassCastException, and null throws NullPointerException because both
     * casts are to non-null types.
     */
    override fun invoke(material: Any?, cursor: Any?): Modifier =
        resolveModifier(material as Composer, (cursor as Number).toInt())
}
