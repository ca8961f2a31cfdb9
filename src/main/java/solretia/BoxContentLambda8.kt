/*
 * Wraps a two-argument composable content lambda so it can be called as BoxScope content with a
 * composer and changed flags. invoke forwards to renderBox. renderBox either skips the whole group
 * when the changed bits allow it, or runs the content between a trace start and a trace end. The
 * trace label is assembled in place by chained XOR over a 100-char array, only while tracing is
 * active. The stored flags are masked before being handed on to the content.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds the content lambda and its flags, both fixed at construction; the 3 given to LambdaBase
 * matches the three parameters of invoke.
 */
class BoxContentLambda8 internal constructor(
    @JvmField
    internal val content: Function2<Composer, Int, Unit>,
    @JvmField
    internal val flags: Int,
) : LambdaBase<Unit>(3), TriFunction<BoxScope, Composer, Int, Unit> {
    /**
     * Delegates unchanged to renderBox, so both entry points behave identically.
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        renderBox(p1, p2, p3)
    }

    /**
     * Returns nothing; whether content is emitted or skipped is decided solely by changed and
     * composer.skipping.
     */
    fun renderBox(scope: BoxScope, composer: Composer, changed: Int) {
        // Nothing relevant changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping neither invokes content nor emits any trace event; the group's earlier
            // output is kept.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Built fresh on every traced call with nothing cached, so each traced
                // recomposition repeats all the assignments.
                val traceInfo = CharArray(100)
                // Both literals exceed Int range and are Long, so the XOR runs on Long before
                // toInt and toChar narrow it; this is the only slot not derived from another slot.
                traceInfo[36] = (0xffff8745 xor 0xffff8721).toInt().toChar()
                traceInfo[51] = (traceInfo[36].code xor 0x4a).toChar()
                traceInfo[19] = (traceInfo[36].code xor 0x4a).toChar()
                traceInfo[59] = (traceInfo[19].code xor 0x4f).toChar()
                traceInfo[38] = (traceInfo[59].code xor 4).toChar()
                traceInfo[44] = (traceInfo[19].code xor 0x4b).toChar()
                traceInfo[9] = (traceInfo[51].code xor 0x4b).toChar()
                traceInfo[98] = (traceInfo[44].code xor 0x51).toChar()
                // A zero constant copies the source char, so slot 39 ends up equal to slot 19.
                traceInfo[39] = (traceInfo[19].code xor 0).toChar()
                traceInfo[77] = (traceInfo[38].code xor 0x10).toChar()
                traceInfo[8] = (traceInfo[77].code xor 1).toChar()
                traceInfo[13] = (traceInfo[44].code xor 0x11).toChar()
                traceInfo[82] = (traceInfo[36].code xor 0x26).toChar()
                traceInfo[62] = (traceInfo[39].code xor 0).toChar()
                traceInfo[90] = (traceInfo[38].code xor 3).toChar()
                traceInfo[81] = (traceInfo[59].code xor 0x49).toChar()
                traceInfo[29] = (traceInfo[8].code xor 7).toChar()
                traceInfo[66] = (traceInfo[62].code xor 0x49).toChar()
                traceInfo[88] = (traceInfo[38].code xor 0xa).toChar()
                traceInfo[78] = (traceInfo[38].code xor 0x16).toChar()
                traceInfo[95] = (traceInfo[29].code xor 7).toChar()
                traceInfo[15] = (traceInfo[44].code xor 0xa).toChar()
                traceInfo[47] = (traceInfo[88].code xor 1).toChar()
                traceInfo[56] = (traceInfo[38].code xor 4).toChar()
                traceInfo[76] = (traceInfo[66].code xor 8).toChar()
                traceInfo[58] = (traceInfo[29].code xor 0x1e).toChar()
                traceInfo[55] = (traceInfo[19].code xor 0x5c).toChar()
                traceInfo[52] = (traceInfo[62].code xor 0x6b).toChar()
                traceInfo[87] = (traceInfo[78].code xor 0x30).toChar()
                traceInfo[42] = (traceInfo[82].code xor 0x26).toChar()
                traceInfo[33] = (traceInfo[19].code xor 0).toChar()
                traceInfo[54] = (traceInfo[76].code xor 0x1b).toChar()
                traceInfo[31] = (traceInfo[52].code xor 0x22).toChar()
                traceInfo[27] = (traceInfo[82].code xor 0x26).toChar()
                traceInfo[20] = (traceInfo[39].code xor 0x43).toChar()
                traceInfo[30] = (traceInfo[31].code xor 0xe).toChar()
                traceInfo[53] = (traceInfo[19].code xor 0x56).toChar()
                traceInfo[85] = (traceInfo[76].code xor 8).toChar()
                traceInfo[48] = (traceInfo[31].code xor 1).toChar()
                traceInfo[97] = (traceInfo[36].code xor 0x51).toChar()
                traceInfo[3] = (traceInfo[62].code xor 0).toChar()
                traceInfo[21] = (traceInfo[29].code xor 0x1c).toChar()
                traceInfo[6] = (traceInfo[48].code xor 0xf).toChar()
                traceInfo[49] = (traceInfo[51].code xor 0x47).toChar()
                traceInfo[17] = (traceInfo[47].code xor 0xf).toChar()
                traceInfo[16] = (traceInfo[13].code xor 0x1a).toChar()
                traceInfo[70] = (traceInfo[33].code xor 0x4f).toChar()
                traceInfo[26] = (traceInfo[66].code xor 0x49).toChar()
                traceInfo[45] = (traceInfo[53].code xor 0x3b).toChar()
                traceInfo[24] = (traceInfo[51].code xor 0x47).toChar()
                traceInfo[5] = (traceInfo[13].code xor 0x16).toChar()
                traceInfo[86] = (traceInfo[36].code xor 1).toChar()
                traceInfo[74] = (traceInfo[81].code xor 0x51).toChar()
                traceInfo[32] = (traceInfo[45].code xor 0x2d).toChar()
                traceInfo[7] = (traceInfo[51].code xor 0x40).toChar()
                traceInfo[99] = (traceInfo[39].code xor 7).toChar()
                traceInfo[79] = (traceInfo[9].code xor 0x5b).toChar()
                traceInfo[92] = (traceInfo[53].code xor 0x1f).toChar()
                traceInfo[80] = (traceInfo[54].code xor 0x54).toChar()
                traceInfo[83] = (traceInfo[20].code xor 0xc).toChar()
                traceInfo[64] = (traceInfo[99].code xor 0x48).toChar()
                traceInfo[72] = (traceInfo[51].code xor 0x41).toChar()
                traceInfo[1] = (traceInfo[79].code xor 0x51).toChar()
                traceInfo[96] = (traceInfo[30].code xor 0x53).toChar()
                traceInfo[14] = (traceInfo[78].code xor 0x1a).toChar()
                traceInfo[84] = (traceInfo[97].code xor 0x51).toChar()
                traceInfo[2] = (traceInfo[19].code xor 0x43).toChar()
                traceInfo[40] = (traceInfo[81].code xor 0x6a).toChar()
                traceInfo[43] = (traceInfo[45].code xor 0x24).toChar()
                traceInfo[0] = (traceInfo[42].code xor 7).toChar()
                traceInfo[75] = (traceInfo[9].code xor 8).toChar()
                traceInfo[61] = (traceInfo[47].code xor 2).toChar()
                traceInfo[91] = (traceInfo[61].code xor 5).toChar()
                traceInfo[67] = (traceInfo[9].code xor 0).toChar()
                traceInfo[23] = (traceInfo[64].code xor 0x13).toChar()
                traceInfo[69] = (traceInfo[91].code xor 0x55).toChar()
                traceInfo[65] = (traceInfo[48].code xor 2).toChar()
                traceInfo[50] = (traceInfo[72].code xor 8).toChar()
                traceInfo[73] = (traceInfo[47].code xor 0).toChar()
                traceInfo[12] = (traceInfo[52].code xor 0x24).toChar()
                traceInfo[18] = (traceInfo[56].code xor 0xd).toChar()
                traceInfo[4] = (traceInfo[78].code xor 1).toChar()
                traceInfo[35] = (traceInfo[56].code xor 0).toChar()
                traceInfo[28] = (traceInfo[29].code xor 0x16).toChar()
                traceInfo[68] = (traceInfo[9].code xor 0x4b).toChar()
                traceInfo[63] = (traceInfo[43].code xor 0x25).toChar()
                traceInfo[22] = (traceInfo[53].code xor 0x1a).toChar()
                traceInfo[93] = (traceInfo[2].code xor 0x43).toChar()
                traceInfo[60] = (traceInfo[27].code xor 8).toChar()
                traceInfo[46] = (traceInfo[3].code xor 0x41).toChar()
                traceInfo[25] = (traceInfo[97].code xor 0x4d).toChar()
                traceInfo[57] = (traceInfo[17].code xor 0x32).toChar()
                traceInfo[41] = (traceInfo[97].code xor 0x54).toChar()
                traceInfo[71] = (traceInfo[0].code xor 0xd).toChar()
                traceInfo[94] = (traceInfo[6].code xor 2).toChar()
                traceInfo[10] = (traceInfo[28].code xor 0x17).toChar()
                traceInfo[89] = (traceInfo[5].code xor 0xc).toChar()
                traceInfo[34] = (traceInfo[74].code xor 0x1b).toChar()
                traceInfo[37] = (traceInfo[66].code xor 0).toChar()
                traceInfo[11] = (traceInfo[50].code xor 9).toChar()
                // The key is fixed for this lambda; changed goes in as the first dirty word and
                // the interned label as the info string.
                traceEventStart(-204634056, changed, -1, String(traceInfo).intern())
            }
            // Mask 0xe keeps bits 1 to 3 of the stored flags and drops bit 0 and everything above.
            // For example, flags = 0x1F passes 0x0E. The changed value received by renderBox is
            // not what content sees.
            content.invoke(composer, flags and 0xe)
            // Ends the trace only if tracing is active at this point, pairing with the guarded
            // start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
