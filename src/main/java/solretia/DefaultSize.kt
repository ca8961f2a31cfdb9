/*
 * Supplies a fixed 100.dp default size as a composable function of a Composer and a change mask.
 * The object can be called directly through defaultSize or through invoke, and both paths give the
 * same result. The value sits inside a replaceable group that is opened on entry and closed before
 * returning. Trace events are emitted around the body only while a Compose trace is recording.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The argument 2 matches the two parameters that invoke takes: the Composer and the Int change
 * mask.
 */
object DefaultSize : LambdaBase<Dp>(2), ComposableFunction2<Composer, Int, Dp> {
    /**
     * Returns the same 100.dp on every call, whatever changed holds; changed is only forwarded to
     * the trace event as its first dirty mask.
     */
    fun defaultSize(
        composer: Composer,
        changed: Int,
    ): Dp {
        // Opens a replaceable group under a fixed key. It must be closed by the
        // endReplaceableGroup call below on every path, or the composer's group stack is left
        // unbalanced.
        composer.startReplaceableGroup(-1563072084)
        // The label below is built and the event started only while a trace is recording, so
        // ordinary composition skips the 91-character build entirely.
        if (isTraceInProgress()) {
            // The trace label is assembled at runtime.
            val chars = CharArray(91)
            // Only this first slot comes from two literals. Every later slot XORs a slot that was
            // already filled, so moving a line above the one it reads from changes the resulting
            // text.
            chars[72] = (0xffffd2c4 xor 0xffffd2a5).toInt().toChar()
            chars[89] = (chars[72].code xor 0x55).toChar()
            chars[45] = (chars[89].code xor 0x55).toChar()
            chars[21] = (chars[89].code xor 0x5b).toChar()
            chars[38] = (chars[45].code xor 0xc).toChar()
            chars[75] = (chars[45].code xor 0x2c).toChar()
            chars[51] = (chars[72].code xor 8).toChar()
            chars[58] = (chars[89].code xor 8).toChar()
            chars[74] = (chars[38].code xor 9).toChar()
            chars[12] = (chars[21].code xor 0xe).toChar()
            chars[39] = (chars[74].code xor 1).toChar()
            chars[37] = (chars[39].code xor 1).toChar()
            chars[15] = (chars[37].code xor 0xb).toChar()
            chars[16] = (chars[39].code xor 0xb).toChar()
            chars[52] = (chars[75].code xor 0x2c).toChar()
            chars[30] = (chars[74].code xor 0xd).toChar()
            chars[73] = (chars[39].code xor 0x17).toChar()
            chars[23] = (chars[39].code xor 0x17).toChar()
            chars[2] = (chars[37].code xor 9).toChar()
            chars[66] = (chars[73].code xor 7).toChar()
            chars[54] = (chars[75].code xor 0x24).toChar()
            chars[63] = (chars[39].code xor 0x1c).toChar()
            chars[19] = (chars[75].code xor 0x63).toChar()
            chars[35] = (chars[52].code xor 0).toChar()
            chars[69] = (chars[73].code xor 0x52).toChar()
            chars[90] = (chars[63].code xor 0x50).toChar()
            chars[29] = (chars[73].code xor 1).toChar()
            chars[9] = (chars[52].code xor 4).toChar()
            chars[5] = (chars[63].code xor 0x1b).toChar()
            chars[84] = (chars[5].code xor 0x4c).toChar()
            chars[14] = (chars[51].code xor 0).toChar()
            chars[34] = (chars[16].code xor 0xd).toChar()
            chars[59] = (chars[2].code xor 0xc).toChar()
            chars[57] = (chars[89].code xor 0x1a).toChar()
            chars[40] = (chars[57].code xor 0x4a).toChar()
            chars[1] = (chars[75].code xor 0x22).toChar()
            chars[43] = (chars[35].code xor 0x4f).toChar()
            chars[10] = (chars[75].code xor 0x3f).toChar()
            chars[53] = (chars[69].code xor 0x73).toChar()
            chars[18] = (chars[30].code xor 5).toChar()
            chars[11] = (chars[63].code xor 0x17).toChar()
            chars[27] = (chars[12].code xor 5).toChar()
            chars[70] = (chars[12].code xor 0x49).toChar()
            chars[28] = (chars[89].code xor 0x51).toChar()
            chars[0] = (chars[2].code xor 0xe).toChar()
            chars[20] = (chars[51].code xor 4).toChar()
            chars[61] = (chars[63].code xor 0x16).toChar()
            chars[24] = (chars[40].code xor 0xd).toChar()
            chars[65] = (chars[12].code xor 0xe).toChar()
            chars[46] = (chars[69].code xor 0x52).toChar()
            chars[36] = (chars[51].code xor 0x1b).toChar()
            chars[80] = (chars[2].code xor 0x3e).toChar()
            chars[47] = (chars[75].code xor 0x29).toChar()
            chars[50] = (chars[59].code xor 5).toChar()
            chars[83] = (chars[46].code xor 0x17).toChar()
            chars[33] = (chars[34].code xor 0x4d).toChar()
            chars[56] = (chars[16].code xor 0xb).toChar()
            chars[4] = (chars[46].code xor 0).toChar()
            chars[76] = (chars[65].code xor 0xa).toChar()
            chars[81] = (chars[38].code xor 4).toChar()
            chars[64] = (chars[90].code xor 0x44).toChar()
            chars[85] = (chars[74].code xor 0xf).toChar()
            chars[25] = (chars[73].code xor 0xa).toChar()
            chars[41] = (chars[52].code xor 8).toChar()
            chars[3] = (chars[30].code xor 0x47).toChar()
            chars[7] = (chars[27].code xor 0xa).toChar()
            chars[22] = (chars[52].code xor 3).toChar()
            chars[82] = (chars[51].code xor 0x13).toChar()
            chars[68] = (chars[82].code xor 0x44).toChar()
            chars[31] = (chars[30].code xor 0xe).toChar()
            chars[87] = (chars[83].code xor 0x5f).toChar()
            chars[44] = (chars[10].code xor 0x31).toChar()
            chars[77] = (chars[12].code xor 5).toChar()
            chars[88] = (chars[61].code xor 0x5e).toChar()
            chars[17] = (chars[20].code xor 0xc).toChar()
            chars[48] = (chars[4].code xor 0x3f).toChar()
            chars[55] = (chars[77].code xor 0x1e).toChar()
            chars[6] = (chars[65].code xor 6).toChar()
            chars[78] = (chars[39].code xor 0xc).toChar()
            chars[13] = (chars[18].code xor 0x18).toChar()
            chars[62] = (chars[1].code xor 1).toChar()
            chars[32] = (chars[28].code xor 0xb).toChar()
            chars[86] = (chars[2].code xor 0x19).toChar()
            chars[42] = (chars[2].code xor 0xc).toChar()
            chars[60] = (chars[59].code xor 0xf).toChar()
            chars[67] = (chars[66].code xor 6).toChar()
            chars[8] = (chars[18].code xor 0x18).toChar()
            chars[79] = (chars[5].code xor 3).toChar()
            chars[49] = (chars[33].code xor 0x4b).toChar()
            chars[71] = (chars[16].code xor 0x2d).toChar()
            chars[26] = (chars[17].code xor 0x4f).toChar()
            // The second dirty mask is passed as -1. The interned label is recorded under the same
            // key as the replaceable group.
            traceEventStart(-1563072084, changed, -1, String(chars).intern())
        }
        // The size is a constant, so nothing here reads composition state or depends on the change
        // mask.
        val size = 100.dp
        // The trace check is repeated here rather than stored from the first check, so the end
        // event is paired only if tracing is still active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at entry. This must run before returning so that the caller's
        // group nesting stays intact.
        composer.endReplaceableGroup()
        return size
    }

    /**
     * Adapts the two-argument function shape to defaultSize, so callers holding the object as a
     * function value get the same group and trace handling.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ): Dp = defaultSize(p1, p2)
}
