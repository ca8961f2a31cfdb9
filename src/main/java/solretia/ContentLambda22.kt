/*
 * Provides a composable body that emits nothing but optional trace markers, reached through a
 * generic two-argument invoke. Callers hand invoke a Composer and the change bitmask as untyped
 * arguments, and invoke casts them and passes them to content. content either skips the group when
 * the change bits allow it or, while a trace is recording, opens and closes a trace section
 * labelled with a string assembled at run time. No state is kept between calls, since the
 * singleton has no fields.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Singleton passed where a two-argument composable function is expected; the 2 given to LambdaBase
 * matches the two arguments invoke accepts.
 */
object ContentLambda22 : LambdaBase<Unit>(2), ComposableFunction2<Any?, Any?, Unit> {
    /**
     * Runs the group body for one composition pass; changed carries the caller's change bits,
     * which decide skipping and are forwarded to the trace.
     */
    fun content(composer: Composer, changed: Int) {
        // Skips only when the masked bits equal exactly 2 and the composer allows skipping.
        // Example: changed = 6 gives 6 and 0xb = 2, so it may skip; changed = 3 gives 3, so the
        // body runs even when skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps past the rest of the current group so the composer's slot position stays
            // consistent without running the body.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is being recorded, so ordinary composition
            // never pays for the 123-character construction below.
            if (isTraceInProgress()) {
                // Holds the trace label, which the assignments below fill in a fixed order.
                val chars = CharArray(123)
                // Seeds one entry from a constant pair; later assignments derive entries by
                // XOR-ing entries already set above with small constants, so moving a statement
                // above its source would read an unset null character. An XOR with 0 copies an
                // entry unchanged.
                chars[120] = (0xffff9ffd.toInt() xor 0xffff9fc4.toInt()).toChar()
                chars[61] = (chars[120].code xor 0x1d).toChar()
                chars[58] = (chars[120].code xor 0x56).toChar()
                chars[107] = (chars[61].code xor 0x42).toChar()
                chars[48] = (chars[61].code xor 0x46).toChar()
                chars[68] = (chars[107].code xor 0).toChar()
                chars[20] = (chars[48].code xor 0xf).toChar()
                chars[93] = (chars[58].code xor 0x16).toChar()
                chars[84] = (chars[48].code xor 3).toChar()
                chars[102] = (chars[61].code xor 0x41).toChar()
                chars[46] = (chars[20].code xor 0x1e).toChar()
                chars[50] = (chars[58].code xor 0xa).toChar()
                chars[56] = (chars[61].code xor 0x41).toChar()
                chars[37] = (chars[102].code xor 0xa).toChar()
                chars[42] = (chars[102].code xor 0xa).toChar()
                chars[38] = (chars[50].code xor 0x10).toChar()
                chars[45] = (chars[107].code xor 9).toChar()
                chars[109] = (chars[93].code xor 0x16).toChar()
                chars[115] = (chars[68].code xor 0x48).toChar()
                chars[106] = (chars[45].code xor 0xe).toChar()
                chars[118] = (chars[68].code xor 0x5c).toChar()
                chars[111] = (chars[118].code xor 0x5e).toChar()
                chars[72] = (chars[50].code xor 1).toChar()
                chars[100] = (chars[109].code xor 0x47).toChar()
                chars[43] = (chars[56].code xor 8).toChar()
                chars[33] = (chars[46].code xor 0x5d).toChar()
                chars[22] = (chars[20].code xor 0xf).toChar()
                chars[69] = (chars[58].code xor 9).toChar()
                chars[36] = (chars[50].code xor 0x1c).toChar()
                chars[60] = (chars[120].code xor 0x4a).toChar()
                chars[21] = (chars[37].code xor 0).toChar()
                chars[34] = (chars[56].code xor 9).toChar()
                chars[89] = (chars[58].code xor 0xe).toChar()
                chars[86] = (chars[60].code xor 0x41).toChar()
                chars[87] = (chars[86].code xor 0x1c).toChar()
                chars[80] = (chars[45].code xor 0xe).toChar()
                chars[91] = (chars[38].code xor 0x1a).toChar()
                chars[70] = (chars[80].code xor 0xe).toChar()
                chars[64] = (chars[72].code xor 0x13).toChar()
                chars[99] = (chars[21].code xor 0x4f).toChar()
                chars[114] = (chars[93].code xor 0x2a).toChar()
                chars[121] = (chars[87].code xor 0x1a).toChar()
                chars[119] = (chars[48].code xor 0x53).toChar()
                chars[88] = (chars[102].code xor 0x59).toChar()
                chars[17] = (chars[72].code xor 5).toChar()
                chars[51] = (chars[37].code xor 0x3c).toChar()
                chars[73] = (chars[86].code xor 0x67).toChar()
                chars[122] = (chars[102].code xor 0x4c).toChar()
                chars[10] = (chars[115].code xor 0x5c).toChar()
                chars[2] = (chars[45].code xor 2).toChar()
                chars[15] = (chars[48].code xor 0xd).toChar()
                chars[54] = (chars[102].code xor 2).toChar()
                chars[85] = (chars[93].code xor 0x54).toChar()
                chars[11] = (chars[64].code xor 0x19).toChar()
                chars[113] = (chars[119].code xor 0x75).toChar()
                chars[67] = (chars[56].code xor 4).toChar()
                chars[81] = (chars[85].code xor 0x40).toChar()
                chars[98] = (chars[81].code xor 0x53).toChar()
                chars[24] = (chars[33].code xor 0x47).toChar()
                chars[14] = (chars[43].code xor 4).toChar()
                chars[110] = (chars[34].code xor 0).toChar()
                chars[1] = (chars[89].code xor 0xe).toChar()
                chars[5] = (chars[17].code xor 3).toChar()
                chars[65] = (chars[48].code xor 0x31).toChar()
                chars[16] = (chars[51].code xor 0x3d).toChar()
                chars[7] = (chars[22].code xor 0xc).toChar()
                chars[66] = (chars[51].code xor 0x30).toChar()
                chars[47] = (chars[86].code xor 0x53).toChar()
                chars[26] = (chars[5].code xor 0x4c).toChar()
                chars[41] = (chars[111].code xor 0x27).toChar()
                chars[0] = (chars[51].code xor 0x30).toChar()
                chars[31] = (chars[61].code xor 0x43).toChar()
                chars[57] = (chars[17].code xor 0x15).toChar()
                chars[112] = (chars[93].code xor 0x2c).toChar()
                chars[82] = (chars[61].code xor 0x46).toChar()
                chars[12] = (chars[20].code xor 0xc).toChar()
                chars[44] = (chars[70].code xor 0x1f).toChar()
                chars[52] = (chars[1].code xor 6).toChar()
                chars[25] = (chars[58].code xor 0x17).toChar()
                chars[4] = (chars[88].code xor 0x4e).toChar()
                chars[8] = (chars[107].code xor 0x12).toChar()
                chars[92] = (chars[64].code xor 0x19).toChar()
                chars[29] = (chars[93].code xor 0xa).toChar()
                chars[108] = (chars[56].code xor 3).toChar()
                chars[35] = (chars[57].code xor 0x15).toChar()
                chars[74] = (chars[26].code xor 0x6a).toChar()
                chars[101] = (chars[1].code xor 0x21).toChar()
                chars[59] = (chars[118].code xor 0x54).toChar()
                chars[62] = (chars[8].code xor 0x3a).toChar()
                chars[104] = (chars[36].code xor 0x2a).toChar()
                chars[77] = (chars[100].code xor 0x5c).toChar()
                chars[49] = (chars[100].code xor 0x44).toChar()
                chars[53] = (chars[5].code xor 0xc).toChar()
                chars[39] = (chars[61].code xor 0x50).toChar()
                chars[9] = (chars[38].code xor 0x10).toChar()
                chars[105] = (chars[38].code xor 0x16).toChar()
                chars[71] = (chars[15].code xor 3).toChar()
                chars[96] = (chars[15].code xor 0x1a).toChar()
                chars[116] = (chars[37].code xor 4).toChar()
                chars[6] = (chars[56].code xor 0xc).toChar()
                chars[32] = (chars[57].code xor 0x1a).toChar()
                chars[40] = (chars[69].code xor 0x48).toChar()
                chars[103] = (chars[120].code xor 0x4e).toChar()
                chars[19] = (chars[92].code xor 0x40).toChar()
                chars[13] = (chars[19].code xor 0x5a).toChar()
                chars[83] = (chars[82].code xor 6).toChar()
                chars[3] = (chars[32].code xor 0x40).toChar()
                chars[78] = (chars[13].code xor 0x5a).toChar()
                chars[75] = (chars[51].code xor 0).toChar()
                chars[79] = (chars[19].code xor 0x42).toChar()
                chars[27] = (chars[59].code xor 0xa).toChar()
                chars[90] = (chars[62].code xor 0x20).toChar()
                chars[30] = (chars[7].code xor 7).toChar()
                chars[63] = (chars[7].code xor 0xb).toChar()
                chars[28] = (chars[56].code xor 0).toChar()
                chars[94] = (chars[83].code xor 9).toChar()
                chars[76] = (chars[32].code xor 0x25).toChar()
                chars[95] = (chars[104].code xor 0x3c).toChar()
                chars[117] = (chars[70].code xor 0x1b).toChar()
                chars[55] = (chars[40].code xor 0x42).toChar()
                chars[97] = (chars[0].code xor 0x10).toChar()
                chars[18] = (chars[95].code xor 3).toChar()
                chars[23] = (chars[71].code xor 0x1e).toChar()
                // Opens the trace section with a fixed key, the caller's changed bits, -1 in the
                // second bitmask slot, and the interned label; intern returns the pooled instance,
                // so repeated calls share one String object.
                traceEventStart(1234111971, changed, -1, String(chars).intern())
            }
            // Tracing is re-checked rather than assumed, so traceEventEnd runs only while a trace
            // is still recording; nothing is composed between start and end, so the section is
            // empty.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Generic entry point: arg0 must be a Composer and arg1 a Number, otherwise the casts throw
     * before content runs.
     */
    override fun invoke(arg0: Any?, arg1: Any?) {
        // toInt narrows the number to an Int bitmask; a Long outside Int range would lose its high
        // bits.
        content(arg0 as Composer, (arg1 as Number).toInt())
    }
}
