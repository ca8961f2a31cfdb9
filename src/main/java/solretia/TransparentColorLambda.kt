/*
 * Returns Color.Transparent from inside a replaceable composition group and emits trace events
 * while tracing is active. transparentColor first opens the group. When tracing is on, it builds
 * an info text from a character table and starts a trace section. It then reads the color, ends
 * the trace section, closes the group and returns the color. invoke fits this into the untyped
 * two-argument function shape by casting its arguments. As a singleton object with no mutable
 * state, the same instance serves every call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * The 2 passed to LambdaBase matches the two parameters that invoke accepts.
 */
internal object TransparentColorLambda : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun transparentColor(composer: Composer, changed: Int): Color {
        // The group key is the same number passed to traceEventStart below. This start must be
        // paired with the endReplaceableGroup at the end, or the composer's group structure falls
        // out of step.
        composer.startReplaceableGroup(-1555745989)
        // The 97-character text is built only while tracing is on, so the usual path skips all of
        // this work.
        if (isTraceInProgress()) {
            // Trace info text, assembled character by character
            val chars = CharArray(97)
            // Index 0 comes from two constants. Every later line XORs one already-filled character
            // with a constant, so the order of these lines matters: moving one above its source
            // would read an unset zero character.
            chars[0] = (0x3401 xor 0x3462).toChar()
            chars[40] = (chars[0].code xor 2).toChar()
            chars[20] = (chars[40].code xor 0xc).toChar()
            chars[3] = (chars[40].code xor 0x4f).toChar()
            chars[47] = (chars[3].code xor 0x41).toChar()
            chars[88] = (chars[0].code xor 0x30).toChar()
            chars[31] = (chars[40].code xor 6).toChar()
            chars[33] = (chars[20].code xor 0x43).toChar()
            chars[58] = (chars[31].code xor 2).toChar()
            chars[69] = (chars[47].code xor 0x1c).toChar()
            chars[64] = (chars[20].code xor 3).toChar()
            chars[46] = (chars[20].code xor 4).toChar()
            chars[2] = (chars[46].code xor 4).toChar()
            chars[28] = (chars[69].code xor 0x16).toChar()
            chars[24] = (chars[20].code xor 4).toChar()
            chars[81] = (chars[2].code xor 2).toChar()
            chars[63] = (chars[31].code xor 8).toChar()
            chars[36] = (chars[63].code xor 0x1d).toChar()
            chars[14] = (chars[3].code xor 0x47).toChar()
            chars[48] = (chars[36].code xor 0x1c).toChar()
            chars[84] = (chars[58].code xor 4).toChar()
            chars[7] = (chars[84].code xor 0xf).toChar()
            chars[34] = (chars[20].code xor 0xf).toChar()
            chars[37] = (chars[0].code xor 0x10).toChar()
            chars[9] = (chars[64].code xor 0xb).toChar()
            chars[16] = (chars[40].code xor 0xf).toChar()
            chars[1] = (chars[46].code xor 6).toChar()
            chars[61] = (chars[34].code xor 3).toChar()
            chars[80] = (chars[40].code xor 8).toChar()
            chars[94] = (chars[31].code xor 0x52).toChar()
            chars[78] = (chars[33].code xor 0x4f).toChar()
            chars[19] = (chars[61].code xor 0x4f).toChar()
            chars[11] = (chars[31].code xor 9).toChar()
            chars[10] = (chars[64].code xor 0x1c).toChar()
            chars[96] = (chars[94].code xor 0x1c).toChar()
            chars[75] = (chars[78].code xor 0x17).toChar()
            chars[21] = (chars[88].code xor 0x3c).toChar()
            chars[55] = (chars[88].code xor 0x35).toChar()
            chars[15] = (chars[14].code xor 6).toChar()
            chars[85] = (chars[80].code xor 0x1b).toChar()
            chars[5] = (chars[48].code xor 0xc).toChar()
            // XOR with 0 copies a character: index 26 equals index 33, and the same holds further
            // down for 67 from 63, 12 from 78 and 35 from 74.
            chars[26] = (chars[33].code xor 0).toChar()
            chars[72] = (chars[19].code xor 6).toChar()
            chars[77] = (chars[48].code xor 9).toChar()
            chars[52] = (chars[72].code xor 0x7b).toChar()
            chars[38] = (chars[84].code xor 0x4f).toChar()
            chars[51] = (chars[38].code xor 0x5c).toChar()
            chars[30] = (chars[75].code xor 0x1f).toChar()
            chars[50] = (chars[2].code xor 0xc).toChar()
            chars[56] = (chars[46].code xor 8).toChar()
            chars[60] = (chars[69].code xor 0x4f).toChar()
            chars[32] = (chars[5].code xor 0xc).toChar()
            chars[29] = (chars[16].code xor 0x1d).toChar()
            chars[27] = (chars[33].code xor 0x4a).toChar()
            chars[44] = (chars[51].code xor 0x13).toChar()
            chars[70] = (chars[85].code xor 0x4c).toChar()
            chars[4] = (chars[81].code xor 0x1d).toChar()
            chars[8] = (chars[84].code xor 0x15).toChar()
            chars[22] = (chars[40].code xor 3).toChar()
            chars[92] = (chars[1].code xor 0x55).toChar()
            chars[39] = (chars[16].code xor 0x20).toChar()
            chars[49] = (chars[30].code xor 0x2b).toChar()
            chars[90] = (chars[94].code xor 0x5e).toChar()
            chars[59] = (chars[14].code xor 0x47).toChar()
            chars[68] = (chars[3].code xor 0x5b).toChar()
            chars[42] = (chars[58].code xor 0xc).toChar()
            chars[45] = (chars[61].code xor 0x15).toChar()
            chars[65] = (chars[50].code xor 0x18).toChar()
            chars[87] = (chars[36].code xor 0x36).toChar()
            chars[23] = (chars[65].code xor 0xb).toChar()
            chars[18] = (chars[48].code xor 2).toChar()
            chars[86] = (chars[49].code xor 0x17).toChar()
            chars[6] = (chars[92].code xor 0x53).toChar()
            chars[53] = (chars[61].code xor 0x14).toChar()
            chars[41] = (chars[1].code xor 0x19).toChar()
            chars[89] = (chars[88].code xor 0x7d).toChar()
            chars[76] = (chars[55].code xor 0xf).toChar()
            chars[82] = (chars[15].code xor 1).toChar()
            chars[83] = (chars[48].code xor 0x2c).toChar()
            chars[74] = (chars[85].code xor 0x13).toChar()
            chars[62] = (chars[61].code xor 0xf).toChar()
            chars[91] = (chars[89].code xor 0x5a).toChar()
            chars[57] = (chars[39].code xor 0x2d).toChar()
            chars[13] = (chars[22].code xor 0x16).toChar()
            chars[67] = (chars[63].code xor 0).toChar()
            chars[43] = (chars[72].code xor 0x4f).toChar()
            chars[12] = (chars[78].code xor 0).toChar()
            chars[79] = (chars[53].code xor 1).toChar()
            chars[71] = (chars[24].code xor 0x49).toChar()
            chars[66] = (chars[26].code xor 0x43).toChar()
            chars[35] = (chars[74].code xor 0).toChar()
            chars[17] = (chars[2].code xor 0xc).toChar()
            chars[93] = (chars[32].code xor 0x5c).toChar()
            chars[54] = (chars[19].code xor 0x5c).toChar()
            chars[25] = (chars[46].code xor 0x11).toChar()
            chars[73] = (chars[62].code xor 0x20).toChar()
            chars[95] = (chars[58].code xor 0x56).toChar()
            // The call passes the group's key, changed as the first dirty mask, -1 as the second
            // mask, and the assembled text, interned so that equal texts share a single instance.
            traceEventStart(-1555745989, changed, -1, String(chars).intern())
        }
        // Color.Transparent is a constant, so the result never depends on changed or on the
        // composer's state.
        val transparent = Color.Transparent
        // Tracing is checked again here so that the end event mirrors the start event above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top. No line in between returns, so the start and end
        // calls stay balanced on both the traced and untraced paths.
        composer.endReplaceableGroup()
        return transparent
    }

    /**
     * A first argument that is not a Composer, or a second that is not a Number, fails the cast
     * with ClassCastException. The Color value comes back boxed as Any?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = transparentColor(p1 as Composer, (p2 as Number).toInt())
}
