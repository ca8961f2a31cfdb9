/*
 * A Composable function object that renders SearchFieldPreview, or skips its group when the
 * composer allows it. invoke unpacks a Composer and a changed mask from untyped arguments and
 * hands them to render. While a trace is recording, render builds a name string in a char array
 * and opens a trace section with key 409789917 before the call, then closes the section after it.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ScreenContent12 :
    LambdaBase<Any>(2),
    ComposableFunction2<Any?, Any?, Any> {
    /**
     * param1 must be a Composer and param2 any Number, or the casts throw ClassCastException. Unit
     * is returned to fit the Any result type.
     */
    override fun invoke(
        param1: Any?,
        param2: Any?,
    ): Any {
        render(param1 as Composer, (param2 as Number).toInt())
        return Unit
    }

    fun render(composer: Composer, changed: Int) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Worked example: changed = 2 gives 2 and 0xb = 2, so skipping is possible. changed =
            // 3 sets the low bit, 3 and 0xb = 3, and the body runs. changed = 6 gives 2 because
            // bit 2 lies outside the mask.
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is recording, so ordinary compositions
            // never allocate the array below.
            if (isTraceInProgress()) {
                // The array length fixes the name at 123 characters. Each slot is set from a
                // constant pair or from a slot assigned on an earlier line, so the assignments
                // must keep this order or later slots read wrong values.
                val cs = CharArray(123)
                // Int.toChar keeps only the low 16 bits of the XOR of the two constants.
                cs[64] = (0xffffbb9c.toInt() xor 0xffffbbf3.toInt()).toChar()
                cs[68] = (cs[64].code xor 0x2c).toChar()
                // XOR with the same key twice cancels. cs[68] is cs[64] xor 0x2c, so cs[73] ends
                // up equal to cs[64].
                cs[73] = (cs[68].code xor 0x2c).toChar()
                // This repeats the cs[68] step on cs[64], so cs[104] holds the same character as
                // cs[68].
                cs[104] = (cs[64].code xor 0x2c).toChar()
                cs[70] = (cs[73].code xor 0xe).toChar()
                cs[36] = (cs[104].code xor 0x22).toChar()
                cs[85] = (cs[104].code xor 0x21).toChar()
                cs[10] = (cs[85].code xor 0x10).toChar()
                cs[38] = (cs[70].code xor 0x4f).toChar()
                cs[76] = (cs[70].code xor 0x23).toChar()
                // XOR with 0 copies a slot: cs[74] equals cs[64], and cs[15] below will equal
                // cs[73].
                cs[74] = (cs[64].code xor 0).toChar()
                cs[16] = (cs[73].code xor 1).toChar()
                cs[81] = (cs[104].code xor 0x6d).toChar()
                cs[6] = (cs[85].code xor 0xb).toChar()
                cs[108] = (cs[73].code xor 0x3b).toChar()
                cs[24] = (cs[85].code xor 0xb).toChar()
                cs[97] = (cs[24].code xor 4).toChar()
                cs[15] = (cs[73].code xor 0).toChar()
                cs[21] = (cs[68].code xor 0x2c).toChar()
                cs[99] = (cs[85].code xor 0x17).toChar()
                cs[75] = (cs[74].code xor 3).toChar()
                cs[87] = (cs[16].code xor 0xf).toChar()
                cs[61] = (cs[10].code xor 0x1e).toChar()
                cs[120] = (cs[99].code xor 0x46).toChar()
                cs[101] = (cs[64].code xor 0x51).toChar()
                cs[52] = (cs[21].code xor 0x1c).toChar()
                // cs[98] is cs[104] xor 0x2c, which cancels the step that made cs[104], so cs[98]
                // equals cs[64].
                cs[98] = (cs[104].code xor 0x2c).toChar()
                cs[83] = (cs[98].code xor 0xe).toChar()
                cs[103] = (cs[98].code xor 0x47).toChar()
                cs[51] = (cs[74].code xor 0).toChar()
                cs[53] = (cs[51].code xor 0xe).toChar()
                cs[26] = (cs[81].code xor 0).toChar()
                cs[92] = (cs[21].code xor 0xe).toChar()
                cs[49] = (cs[53].code xor 0xc).toChar()
                cs[72] = (cs[104].code xor 0x17).toChar()
                cs[56] = (cs[76].code xor 0x27).toChar()
                cs[109] = (cs[72].code xor 0x3b).toChar()
                cs[88] = (cs[83].code xor 0x4c).toChar()
                cs[86] = (cs[108].code xor 0x30).toChar()
                cs[37] = (cs[72].code xor 0x20).toChar()
                cs[62] = (cs[75].code xor 9).toChar()
                cs[65] = (cs[26].code xor 0x40).toChar()
                cs[58] = (cs[98].code xor 6).toChar()
                cs[14] = (cs[72].code xor 0x3d).toChar()
                cs[77] = (cs[92].code xor 0).toChar()
                cs[82] = (cs[86].code xor 8).toChar()
                cs[45] = (cs[101].code xor 0x4c).toChar()
                cs[29] = (cs[77].code xor 0x12).toChar()
                cs[19] = (cs[16].code xor 0x40).toChar()
                cs[44] = (cs[26].code xor 0x4f).toChar()
                cs[25] = (cs[44].code xor 0x19).toChar()
                cs[112] = (cs[15].code xor 0x2d).toChar()
                cs[78] = (cs[29].code xor 1).toChar()
                cs[35] = (cs[75].code xor 4).toChar()
                cs[2] = (cs[58].code xor 4).toChar()
                cs[33] = (cs[82].code xor 0x42).toChar()
                cs[55] = (cs[45].code xor 0x1e).toChar()
                cs[4] = (cs[76].code xor 0x30).toChar()
                cs[18] = (cs[52].code xor 0x1f).toChar()
                cs[122] = (cs[104].code xor 0x6a).toChar()
                cs[100] = (cs[92].code xor 0x12).toChar()
                cs[66] = (cs[122].code xor 0x5a).toChar()
                cs[90] = (cs[10].code xor 0x5c).toChar()
                cs[30] = (cs[37].code xor 0x1d).toChar()
                cs[39] = (cs[62].code xor 0x11).toChar()
                cs[23] = (cs[6].code xor 0x1b).toChar()
                cs[106] = (cs[39].code xor 0x15).toChar()
                cs[84] = (cs[70].code xor 0xc).toChar()
                cs[46] = (cs[86].code xor 0x4a).toChar()
                cs[20] = (cs[84].code xor 0).toChar()
                cs[117] = (cs[75].code xor 0x18).toChar()
                cs[94] = (cs[122].code xor 0x46).toChar()
                cs[96] = (cs[55].code xor 0x15).toChar()
                cs[102] = (cs[14].code xor 0x49).toChar()
                cs[22] = (cs[88].code xor 0x4f).toChar()
                cs[5] = (cs[72].code xor 0x36).toChar()
                cs[63] = (cs[19].code xor 0x5a).toChar()
                cs[7] = (cs[96].code xor 0x17).toChar()
                cs[71] = (cs[55].code xor 0x18).toChar()
                cs[115] = (cs[109].code xor 0x41).toChar()
                cs[79] = (cs[66].code xor 0x38).toChar()
                cs[110] = (cs[65].code xor 1).toChar()
                cs[50] = (cs[36].code xor 0x11).toChar()
                cs[121] = (cs[104].code xor 0x7a).toChar()
                cs[57] = (cs[22].code xor 0x31).toChar()
                cs[17] = (cs[76].code xor 0x23).toChar()
                cs[89] = (cs[121].code xor 8).toChar()
                cs[31] = (cs[7].code xor 9).toChar()
                cs[119] = (cs[61].code xor 0x5e).toChar()
                cs[111] = (cs[35].code xor 4).toChar()
                cs[113] = (cs[55].code xor 0xd).toChar()
                cs[67] = (cs[104].code xor 0x67).toChar()
                cs[43] = (cs[64].code xor 0xd).toChar()
                cs[42] = (cs[76].code xor 0x2e).toChar()
                cs[60] = (cs[81].code xor 0x49).toChar()
                cs[12] = (cs[16].code xor 0xf).toChar()
                cs[116] = (cs[18].code xor 7).toChar()
                cs[32] = (cs[88].code xor 0x43).toChar()
                cs[28] = (cs[97].code xor 8).toChar()
                cs[118] = (cs[6].code xor 0x53).toChar()
                cs[114] = (cs[78].code xor 0).toChar()
                cs[93] = (cs[30].code xor 7).toChar()
                cs[13] = (cs[36].code xor 0x15).toChar()
                cs[47] = (cs[35].code xor 0x2b).toChar()
                cs[8] = (cs[25].code xor 0xc).toChar()
                cs[69] = (cs[57].code xor 0x3b).toChar()
                cs[27] = (cs[22].code xor 6).toChar()
                cs[91] = (cs[50].code xor 0x4c).toChar()
                cs[41] = (cs[108].code xor 0x3b).toChar()
                cs[11] = (cs[89].code xor 0x5f).toChar()
                cs[59] = (cs[22].code xor 0xc).toChar()
                cs[107] = (cs[49].code xor 0x19).toChar()
                cs[0] = (cs[13].code xor 0x17).toChar()
                cs[40] = (cs[86].code xor 0xb).toChar()
                cs[1] = (cs[24].code xor 6).toChar()
                cs[95] = (cs[118].code xor 0x54).toChar()
                cs[34] = (cs[112].code xor 0x21).toChar()
                cs[105] = (cs[21].code xor 7).toChar()
                cs[48] = (cs[114].code xor 0x1d).toChar()
                cs[9] = (cs[32].code xor 0xb).toChar()
                cs[54] = (cs[60].code xor 5).toChar()
                cs[80] = (cs[61].code xor 0x18).toChar()
                cs[3] = (cs[56].code xor 0x4b).toChar()
                // The interned name goes in as the trace info under the same key as the function.
                // changed is passed as the first dirty word and -1 as the second.
                traceEventStart(409789917, changed, -1, String(cs).intern())
            }
            // SearchFieldPreview gets 0 as its changed flags, not the flags given to render.
            SearchFieldPreview(composer, 0)
            // Closes the trace section opened above while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
