/*
 * Supplies the content for a composable slot that takes no scope and composes Preview. Compose
 * calls invoke with the current composer and a changed bit mask. When the mask and the composer
 * both report nothing to redo, the group is skipped. Otherwise Preview is composed, and while a
 * trace is running it is wrapped in a named trace section whose start and end are guarded by the
 * same check.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * A single instance with no state serves every call. The 2 handed to LambdaBase matches the two
 * parameters of invoke.
 */
object PlaceholderContentLambda2 : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int, Unit> {
    /**
     * composer is the only channel into the composition here. changed decides only whether to
     * skip, and it also goes into the trace event.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Only bits 0, 1 and 3 of changed are tested, and skipping requires that, of those, only
        // bit 1 is set. Example: changed = 2 gives 2 and 0xb = 2, so the body is skipped if the
        // composer is skipping. changed = 3 gives 3 and changed = 0xA gives 0xA, so both compose,
        // and any mask with bit 0 set always composes. composer is dereferenced with !! only once
        // the mask test has passed, and it must be non-null then.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            (composer!!).skipToGroupEnd()
        } else {
            // The name array is built only while tracing, so no array or string is created
            // otherwise.
            if (isTraceInProgress()) {
                // The 113 characters are filled in a fixed order from one pair of literal
                // constants at index 86. Each later entry is an XOR of an entry assigned earlier
                // in this block, so the order of these lines is part of the result.
                val cs = CharArray(113).apply {
                    // This is the seed for every other entry. Changing either constant changes the
                    // whole name.
                    this[86] = (0x2c17 xor 0x2c78).toChar()
                    // XOR with 0 copies the value, so index 58 equals index 86, and later entries
                    // built from 58 depend on that copy.
                    this[58] = (this[86].code xor 0).toChar()
                    this[34] = (this[58].code xor 2).toChar()
                    this[88] = (this[58].code xor 0x16).toChar()
                    this[79] = (this[86].code xor 0xe).toChar()
                    this[98] = (this[58].code xor 0xe).toChar()
                    this[68] = (this[58].code xor 0x3a).toChar()
                    this[56] = (this[68].code xor 0x30).toChar()
                    this[53] = (this[68].code xor 0x3b).toChar()
                    this[61] = (this[86].code xor 0x4b).toChar()
                    this[8] = (this[88].code xor 0xd).toChar()
                    this[55] = (this[53].code xor 2).toChar()
                    this[15] = (this[98].code xor 0xe).toChar()
                    this[99] = (this[15].code xor 3).toChar()
                    this[102] = (this[86].code xor 0x3a).toChar()
                    this[40] = (this[86].code xor 0x41).toChar()
                    this[44] = (this[58].code xor 0x1f).toChar()
                    this[17] = (this[61].code xor 0x45).toChar()
                    this[85] = (this[55].code xor 2).toChar()
                    this[3] = (this[102].code xor 0x7b).toChar()
                    this[14] = (this[88].code xor 0x10).toChar()
                    this[109] = (this[56].code xor 0x57).toChar()
                    this[89] = (this[15].code xor 2).toChar()
                    this[23] = (this[98].code xor 0x13).toChar()
                    this[62] = (this[44].code xor 0x34).toChar()
                    this[60] = (this[8].code xor 7).toChar()
                    this[0] = (this[60].code xor 0x10).toChar()
                    this[107] = (this[40].code xor 0x5a).toChar()
                    this[95] = (this[99].code xor 0x44).toChar()
                    this[83] = (this[79].code xor 0x5d).toChar()
                    this[5] = (this[14].code xor 0xb).toChar()
                    this[54] = (this[17].code xor 6).toChar()
                    this[96] = (this[89].code xor 0x29).toChar()
                    this[1] = (this[99].code xor 3).toChar()
                    this[32] = (this[14].code xor 7).toChar()
                    this[18] = (this[23].code xor 0x1e).toChar()
                    this[94] = (this[56].code xor 0x45).toChar()
                    this[59] = (this[89].code xor 3).toChar()
                    this[26] = (this[58].code xor 0x41).toChar()
                    this[7] = (this[107].code xor 0x1a).toChar()
                    this[51] = (this[3].code xor 0x7d).toChar()
                    this[39] = (this[1].code xor 0x1c).toChar()
                    this[36] = (this[61].code xor 0x40).toChar()
                    this[35] = (this[95].code xor 0x47).toChar()
                    this[64] = (this[68].code xor 0x34).toChar()
                    this[65] = (this[15].code xor 3).toChar()
                    this[33] = (this[60].code xor 0x5d).toChar()
                    this[105] = (this[64].code xor 0x4f).toChar()
                    this[10] = (this[60].code xor 1).toChar()
                    this[41] = (this[8].code xor 0x37).toChar()
                    this[84] = (this[59].code xor 0xf).toChar()
                    this[52] = (this[86].code xor 6).toChar()
                    this[25] = (this[88].code xor 1).toChar()
                    this[4] = (this[107].code xor 6).toChar()
                    this[80] = (this[79].code xor 0x4c).toChar()
                    this[69] = (this[107].code xor 0x30).toChar()
                    this[42] = (this[98].code xor 0xe).toChar()
                    this[24] = (this[102].code xor 0x3c).toChar()
                    this[29] = (this[80].code xor 0x5e).toChar()
                    this[13] = (this[98].code xor 0x15).toChar()
                    this[31] = (this[15].code xor 8).toChar()
                    this[108] = (this[59].code xor 0x54).toChar()
                    this[47] = (this[52].code xor 8).toChar()
                    this[19] = (this[60].code xor 0x5d).toChar()
                    // A plain copy: index 6 repeats index 52, and index 30 below then repeats
                    // index 6.
                    this[6] = (this[52].code xor 0).toChar()
                    this[104] = (this[80].code xor 0x7e).toChar()
                    this[43] = (this[8].code xor 0x19).toChar()
                    this[111] = (this[95].code xor 0x1b).toChar()
                    this[38] = (this[88].code xor 0x15).toChar()
                    this[45] = (this[51].code xor 0x3c).toChar()
                    this[112] = (this[107].code xor 0x5d).toChar()
                    this[57] = (this[56].code xor 0x11).toChar()
                    this[81] = (this[65].code xor 0x5d).toChar()
                    this[21] = (this[42].code xor 0).toChar()
                    this[11] = (this[94].code xor 0x4e).toChar()
                    this[110] = (this[94].code xor 0x15).toChar()
                    this[9] = (this[21].code xor 0xa).toChar()
                    this[97] = (this[31].code xor 0xe).toChar()
                    this[90] = (this[34].code xor 2).toChar()
                    this[87] = (this[98].code xor 0xf).toChar()
                    this[101] = (this[7].code xor 9).toChar()
                    this[22] = (this[9].code xor 7).toChar()
                    this[20] = (this[7].code xor 3).toChar()
                    // XOR with 0 again, so index 63 ends up the same character as index 97.
                    this[63] = (this[97].code xor 0).toChar()
                    this[72] = (this[5].code xor 0x16).toChar()
                    this[74] = (this[1].code xor 3).toChar()
                    this[2] = (this[14].code xor 4).toChar()
                    this[16] = (this[104].code xor 0x3d).toChar()
                    this[103] = (this[85].code xor 0x2a).toChar()
                    this[46] = (this[5].code xor 0x11).toChar()
                    this[92] = (this[21].code xor 0x1c).toChar()
                    this[91] = (this[42].code xor 0x1a).toChar()
                    this[76] = (this[5].code xor 0xf).toChar()
                    this[30] = (this[6].code xor 0).toChar()
                    this[12] = (this[34].code xor 0xc).toChar()
                    this[66] = (this[9].code xor 0xa).toChar()
                    this[49] = (this[9].code xor 9).toChar()
                    this[78] = (this[39].code xor 0x17).toChar()
                    this[82] = (this[99].code xor 0x42).toChar()
                    this[28] = (this[99].code xor 9).toChar()
                    this[75] = (this[17].code xor 0).toChar()
                    this[50] = (this[0].code xor 6).toChar()
                    this[48] = (this[17].code xor 3).toChar()
                    this[73] = (this[61].code xor 0xa).toChar()
                    this[27] = (this[89].code xor 9).toChar()
                    this[106] = (this[11].code xor 5).toChar()
                    this[67] = (this[84].code xor 6).toChar()
                    this[77] = (this[90].code xor 0xd).toChar()
                    this[37] = (this[64].code xor 0).toChar()
                    this[93] = (this[86].code xor 0x51).toChar()
                    this[100] = (this[108].code xor 0x55).toChar()
                    this[71] = (this[5].code xor 0x29).toChar()
                    this[70] = (this[16].code xor 0x3d).toChar()
                }
                // The String is interned so repeated traces share one instance. It is passed with
                // this group's fixed key, the incoming changed mask and -1. The matching
                // traceEventEnd follows the Preview call.
                traceEventStart(-1355386236, changed, -1, java.lang.String(cs).intern())
            }
            // Preview receives this composer and a changed value of 0 rather than the incoming
            // mask, so none of the caller's change bits are passed down to it.
            Preview(composer, 0)
            // This ends the section started above. It runs only on the composing path, never after
            // skipToGroupEnd.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
