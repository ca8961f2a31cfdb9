/*
 * Adapts a padding-aware content function to a column-scope content slot. On each call it either
 * skips the group, when the flags and the composer allow it, or calls the wrapped content with a
 * fresh PaddingValues built from its defaults. The column scope argument is never read. Only while
 * tracing is active, a trace event with a label built at run time is opened before the content
 * call and closed after it. The flags passed to the content come from the constructor's
 * contentFlags, not from the incoming i.
 */
package solretia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class PaddingContent(
    private val content: TriFunction<PaddingValues, Composer, Int, Unit>,
    private val contentFlags: Int
) : TriFunction<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, i: Int): Unit {
        // 81 masks bits 0, 4 and 6, and a result of exactly 16 is the only case in which skipping
        // is considered, and then only if composer.skipping is true. Example: i = 16 gives 16, so
        // with skipping true the group is skipped; i = 17 gives 17, so the body always runs.
        if ((i and 81) != 16 || !composer.skipping) {
            // The label is built only while a trace is running, so ordinary compositions do none
            // of the 100 steps below.
            if (isTraceInProgress()) {
                // trace label, assembled at run time
                val traceChars = CharArray(100)
                // The seed entry comes from XORing two constants, and the later entries chain from
                // it.
                traceChars[96] = (0xffffb9f6.toInt() xor 0xffffb9c7.toInt()).toChar()
                traceChars[3] = (traceChars[96].code xor 0x1f).toChar()
                traceChars[17] = (traceChars[96].code xor 0x50).toChar()
                traceChars[75] = (traceChars[96].code xor 0xf).toChar()
                traceChars[46] = (traceChars[17].code xor 0xe).toChar()
                traceChars[63] = (traceChars[3].code xor 0x10).toChar()
                traceChars[20] = (traceChars[3].code xor 0x43).toChar()
                traceChars[62] = (traceChars[63].code xor 0x4d).toChar()
                traceChars[51] = (traceChars[62].code xor 0x20).toChar()
                traceChars[86] = (traceChars[17].code xor 0xe).toChar()
                traceChars[85] = (traceChars[86].code xor 9).toChar()
                traceChars[22] = (traceChars[51].code xor 0x31).toChar()
                traceChars[18] = (traceChars[63].code xor 0x52).toChar()
                traceChars[53] = (traceChars[75].code xor 2).toChar()
                traceChars[43] = (traceChars[3].code xor 0x4f).toChar()
                traceChars[49] = (traceChars[51].code xor 6).toChar()
                traceChars[15] = (traceChars[85].code xor 9).toChar()
                traceChars[38] = (traceChars[51].code xor 0x26).toChar()
                traceChars[41] = (traceChars[3].code xor 0x7d).toChar()
                traceChars[26] = (traceChars[63].code xor 0x10).toChar()
                traceChars[94] = (traceChars[22].code xor 0x16).toChar()
                traceChars[16] = (traceChars[15].code xor 1).toChar()
                traceChars[90] = (traceChars[18].code xor 0x28).toChar()
                traceChars[29] = (traceChars[94].code xor 7).toChar()
                traceChars[5] = (traceChars[26].code xor 0x4c).toChar()
                traceChars[60] = (traceChars[63].code xor 0x51).toChar()
                traceChars[48] = (traceChars[86].code xor 0xb).toChar()
                traceChars[66] = (traceChars[62].code xor 0x12).toChar()
                traceChars[93] = (traceChars[48].code xor 0xf).toChar()
                traceChars[33] = (traceChars[20].code xor 0x43).toChar()
                traceChars[25] = (traceChars[90].code xor 0x3c).toChar()
                traceChars[23] = (traceChars[22].code xor 0x10).toChar()
                traceChars[27] = (traceChars[49].code xor 0x31).toChar()
                traceChars[28] = (traceChars[85].code xor 3).toChar()
                traceChars[78] = (traceChars[16].code xor 0x20).toChar()
                traceChars[91] = (traceChars[78].code xor 0x1d).toChar()
                traceChars[95] = (traceChars[53].code xor 6).toChar()
                traceChars[12] = (traceChars[3].code xor 0x4f).toChar()
                traceChars[0] = (traceChars[27].code xor 7).toChar()
                traceChars[70] = (traceChars[53].code xor 0x45).toChar()
                traceChars[35] = (traceChars[86].code xor 0xe).toChar()
                traceChars[68] = (traceChars[26].code xor 0x41).toChar()
                traceChars[8] = (traceChars[33].code xor 0x5a).toChar()
                traceChars[84] = (traceChars[29].code xor 0x15).toChar()
                traceChars[65] = (traceChars[20].code xor 0x51).toChar()
                traceChars[73] = (traceChars[41].code xor 0x26).toChar()
                traceChars[40] = (traceChars[49].code xor 0x7b).toChar()
                traceChars[30] = (traceChars[78].code xor 0x27).toChar()
                traceChars[14] = (traceChars[15].code xor 6).toChar()
                traceChars[9] = (traceChars[22].code xor 7).toChar()
                traceChars[32] = (traceChars[84].code xor 8).toChar()
                traceChars[83] = (traceChars[84].code xor 7).toChar()
                traceChars[47] = (traceChars[40].code xor 0x42).toChar()
                traceChars[19] = (traceChars[70].code xor 0x57).toChar()
                traceChars[69] = (traceChars[68].code xor 1).toChar()
                traceChars[64] = (traceChars[69].code xor 0x40).toChar()
                traceChars[6] = (traceChars[28].code xor 0xc).toChar()
                traceChars[7] = (traceChars[70].code xor 0x17).toChar()
                traceChars[82] = (traceChars[6].code xor 0xa).toChar()
                traceChars[61] = (traceChars[94].code xor 1).toChar()
                traceChars[77] = (traceChars[35].code xor 0x49).toChar()
                traceChars[92] = (traceChars[40].code xor 0).toChar()
                traceChars[1] = (traceChars[32].code xor 1).toChar()
                traceChars[11] = (traceChars[46].code xor 1).toChar()
                traceChars[44] = (traceChars[6].code xor 0xf).toChar()
                traceChars[56] = (traceChars[25].code xor 0x17).toChar()
                traceChars[52] = (traceChars[61].code xor 0x5b).toChar()
                traceChars[36] = (traceChars[35].code xor 0x18).toChar()
                traceChars[34] = (traceChars[25].code xor 0x14).toChar()
                traceChars[45] = (traceChars[92].code xor 0x48).toChar()
                traceChars[57] = (traceChars[43].code xor 0xf).toChar()
                traceChars[89] = (traceChars[6].code xor 0x3c).toChar()
                traceChars[58] = (traceChars[46].code xor 0x16).toChar()
                traceChars[71] = (traceChars[91].code xor 0x3e).toChar()
                traceChars[76] = (traceChars[75].code xor 0x1e).toChar()
                traceChars[67] = (traceChars[84].code xor 8).toChar()
                traceChars[21] = (traceChars[56].code xor 0).toChar()
                traceChars[80] = (traceChars[66].code xor 0x16).toChar()
                traceChars[98] = (traceChars[53].code xor 9).toChar()
                traceChars[31] = (traceChars[93].code xor 0xc).toChar()
                traceChars[59] = (traceChars[32].code xor 3).toChar()
                traceChars[42] = (traceChars[29].code xor 0x10).toChar()
                traceChars[72] = (traceChars[36].code xor 0x16).toChar()
                traceChars[74] = (traceChars[68].code xor 0x1c).toChar()
                traceChars[2] = (traceChars[68].code xor 2).toChar()
                traceChars[55] = (traceChars[72].code xor 1).toChar()
                traceChars[10] = (traceChars[11].code xor 0x1c).toChar()
                traceChars[79] = (traceChars[20].code xor 8).toChar()
                traceChars[24] = (traceChars[15].code xor 6).toChar()
                traceChars[87] = (traceChars[76].code xor 0x4c).toChar()
                traceChars[50] = (traceChars[73].code xor 0x31).toChar()
                traceChars[99] = (traceChars[94].code xor 0x5d).toChar()
                traceChars[54] = (traceChars[14].code xor 8).toChar()
                traceChars[4] = (traceChars[50].code xor 0x36).toChar()
                traceChars[97] = (traceChars[7].code xor 0x5e).toChar()
                traceChars[81] = (traceChars[25].code xor 0x2b).toChar()
                traceChars[88] = (traceChars[57].code xor 0xa).toChar()
                traceChars[39] = (traceChars[17].code xor 0x15).toChar()
                traceChars[13] = (traceChars[0].code xor 0x17).toChar()
                traceChars[37] = (traceChars[41].code xor 0x3c).toChar()
                // Opens the event that traceEventEnd closes after the content call. intern()
                // returns the pooled instance of the assembled label.
                traceEventStart(241486060, i, -1, String(traceChars).intern())
            }
            // The content flags keep bits 4 to 6 of contentFlags shifted left by 3, then OR in 6.
            // Example: contentFlags = 2 gives 16, which ANDed with 112 stays 16, and ORed with 6
            // becomes 22.
            content.invoke(PaddingValues(), composer, (contentFlags shl 3) and 112 or 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the masked flags equal 16 and the composer is skipping. The
            // group's previous output is kept, and the content is not called.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
