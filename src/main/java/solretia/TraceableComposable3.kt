package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class TraceableComposable3 internal constructor(
    internal val content: (Composer, Int) -> Unit,
    internal val changedFlags: Int,
) : LambdaBase(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = RenderContent(composer, changed)

    fun RenderContent(composer: Composer, changed: Int) {
        // In Compose's flag layout, bit 0 forces recomposition and bits 1–3 describe the first
        // parameter slot. Masking with 0xb and comparing to 2 means the call is not forced and
        // that slot reports unchanged. Only then, and only if the composer allows skipping, is the
        // previous output kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace label is assembled from XOR-ed characters at runtime
                val chars = CharArray(81)
                // Every later entry is derived from one assigned before it, starting from index
                // 60, so these statements cannot be reordered.
                chars[60] = (0xffff80d7.toInt() xor 0xffff80a4.toInt()).toChar()
                chars[39] = (chars[60].code xor 0).toChar()
                chars[26] = (chars[39].code xor 0x5d).toChar()
                chars[55] = (chars[26].code xor 0x40).toChar()
                chars[76] = (chars[55].code xor 0x54).toChar()
                chars[61] = (chars[55].code xor 0x50).toChar()
                chars[6] = (chars[26].code xor 0x47).toChar()
                chars[4] = (chars[61].code xor 0x4c).toChar()
                chars[9] = (chars[6].code xor 0xc).toChar()
                chars[54] = (chars[39].code xor 0x1c).toChar()
                chars[25] = (chars[9].code xor 0x1d).toChar()
                chars[46] = (chars[54].code xor 8).toChar()
                chars[72] = (chars[61].code xor 0x6d).toChar()
                chars[29] = (chars[4].code xor 1).toChar()
                chars[78] = (chars[39].code xor 0x47).toChar()
                chars[58] = (chars[26].code xor 0x41).toChar()
                chars[14] = (chars[60].code xor 0x1a).toChar()
                chars[11] = (chars[78].code xor 0x5a).toChar()
                chars[38] = (chars[61].code xor 0x52).toChar()
                chars[0] = (chars[14].code xor 0xa).toChar()
                chars[35] = (chars[55].code xor 1).toChar()
                chars[48] = (chars[39].code xor 0x37).toChar()
                chars[5] = (chars[0].code xor 1).toChar()
                chars[10] = (chars[48].code xor 0x36).toChar()
                chars[44] = (chars[10].code xor 0x1e).toChar()
                chars[79] = (chars[58].code xor 0x5c).toChar()
                chars[24] = (chars[48].code xor 0x2d).toChar()
                chars[68] = (chars[0].code xor 0xc).toChar()
                chars[59] = (chars[76].code xor 0x4f).toChar()
                chars[40] = (chars[6].code xor 0x47).toChar()
                chars[36] = (chars[58].code xor 0xb).toChar()
                chars[71] = (chars[11].code xor 0x2a).toChar()
                chars[37] = (chars[55].code xor 0xf).toChar()
                chars[27] = (chars[60].code xor 0x17).toChar()
                chars[50] = (chars[35].code xor 0x41).toChar()
                chars[75] = (chars[10].code xor 6).toChar()
                chars[33] = (chars[60].code xor 0x5d).toChar()
                chars[45] = (chars[50].code xor 0x41).toChar()
                chars[57] = (chars[9].code xor 8).toChar()
                chars[20] = (chars[76].code xor 0x57).toChar()
                chars[17] = (chars[24].code xor 8).toChar()
                chars[63] = (chars[79].code xor 0x1b).toChar()
                chars[67] = (chars[45].code xor 3).toChar()
                chars[30] = (chars[61].code xor 0x57).toChar()
                chars[18] = (chars[45].code xor 3).toChar()
                chars[34] = (chars[40].code xor 0x43).toChar()
                chars[15] = (chars[68].code xor 0).toChar()
                chars[51] = (chars[58].code xor 0x53).toChar()
                chars[31] = (chars[25].code xor 0x1f).toChar()
                chars[43] = (chars[76].code xor 0x5b).toChar()
                chars[2] = (chars[48].code xor 0x29).toChar()
                chars[66] = (chars[25].code xor 0x19).toChar()
                chars[52] = (chars[36].code xor 5).toChar()
                chars[3] = (chars[48].code xor 0x6a).toChar()
                chars[41] = (chars[33].code xor 0x6a).toChar()
                chars[19] = (chars[51].code xor 0x12).toChar()
                chars[12] = (chars[78].code xor 0x55).toChar()
                chars[65] = (chars[0].code xor 0xa).toChar()
                chars[23] = (chars[79].code xor 0x41).toChar()
                chars[13] = (chars[46].code xor 0x13).toChar()
                chars[80] = (chars[12].code xor 0x48).toChar()
                chars[7] = (chars[45].code xor 1).toChar()
                chars[62] = (chars[57].code xor 0x4d).toChar()
                chars[8] = (chars[7].code xor 0x1a).toChar()
                chars[21] = (chars[10].code xor 0x1d).toChar()
                chars[1] = (chars[35].code xor 0).toChar()
                chars[49] = (chars[27].code xor 0x37).toChar()
                chars[28] = (chars[39].code xor 0x16).toChar()
                chars[64] = (chars[63].code xor 0x6c).toChar()
                chars[42] = (chars[45].code xor 6).toChar()
                chars[77] = (chars[66].code xor 0x50).toChar()
                chars[32] = (chars[11].code xor 0).toChar()
                chars[53] = (chars[18].code xor 2).toChar()
                chars[73] = (chars[23].code xor 0x5c).toChar()
                chars[69] = (chars[60].code xor 0x14).toChar()
                chars[74] = (chars[59].code xor 0x1e).toChar()
                chars[70] = (chars[38].code xor 0x39).toChar()
                chars[16] = (chars[62].code xor 0x4e).toChar()
                chars[47] = (chars[60].code xor 0x26).toChar()
                chars[22] = (chars[38].code xor 0xe).toChar()
                chars[56] = (chars[21].code xor 0x16).toChar()
                // intern() returns one shared instance for equal labels. The fixed key identifies
                // this group, the received changed value goes in as the first flags word, and -1
                // as the second.
                traceEventStart(-1108962073, changed, -1, String(chars).intern())
            }
            // Only bits 1–3 of the stored flags reach content, so the force bit and other slots
            // are dropped. The changed argument received here is not forwarded.
            content(composer, changedFlags and 0xe)
            // Start and end are each guarded by their own tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
