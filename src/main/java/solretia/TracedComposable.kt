/*
 * Composable body that emits no UI. When the changed flags allow it and the composer is skipping,
 * it jumps to the group end. Otherwise, if tracing is running, it brackets an empty region with
 * trace start and end events. The trace label is assembled into a 105-slot array only inside the
 * tracing branch, so untraced runs build no string. The untyped invoke unboxes its arguments and
 * forwards to the typed overload.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable content that only skips or reports its trace event
object TracedComposable : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    /**
     * Generic entry point that casts the first argument to Composer and the second through Number,
     * and throws ClassCastException on other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Holds the logic. The composer may be null here, because && short-circuits and the non-null
     * assertion runs only after the mask matches.
     */
    fun invoke(composer: Composer?, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3, and a result of 2 means only bit 1 survives. Changed 2
        // gives 2 and 6 also gives 2, so both may skip. Changed 3 gives 3 and 10 gives 10, so both
        // always run the body.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            // Skipping leaves the group without emitting any trace event.
            composer.skipToGroupEnd()
        } else {
            // Checked first so the label array is built only while a trace is being recorded.
            if (isTraceInProgress()) {
                val chars = CharArray(105)
                // The seed slot comes from two constants, and each later slot is an already
                // written slot XORed with a constant.
                chars[9] = (0x1b02 xor 0x1b67).toChar()
                // Order matters because each line reads a slot assigned above it. Moving a line
                // ahead of its source would XOR against zero and change the label.
                chars[48] = (chars[9].code xor 0x16).toChar()
                chars[49] = (chars[48].code xor 0x12).toChar()
                chars[10] = (chars[48].code xor 1).toChar()
                chars[68] = (chars[10].code xor 0x39).toChar()
                chars[79] = (chars[9].code xor 0x4b).toChar()
                chars[102] = (chars[68].code xor 0x79).toChar()
                chars[56] = (chars[68].code xor 0x2c).toChar()
                chars[16] = (chars[49].code xor 0xf).toChar()
                chars[58] = (chars[10].code xor 0x17).toChar()
                chars[71] = (chars[58].code xor 9).toChar()
                chars[14] = (chars[9].code xor 0xc).toChar()
                chars[18] = (chars[102].code xor 0x5e).toChar()
                chars[77] = (chars[14].code xor 0x44).toChar()
                chars[95] = (chars[16].code xor 7).toChar()
                chars[0] = (chars[14].code xor 0xa).toChar()
                chars[87] = (chars[95].code xor 6).toChar()
                chars[70] = (chars[9].code xor 0x4b).toChar()
                chars[59] = (chars[56].code xor 0x13).toChar()
                chars[78] = (chars[95].code xor 0x5a).toChar()
                chars[69] = (chars[95].code xor 0x1d).toChar()
                chars[80] = (chars[59].code xor 0x48).toChar()
                chars[1] = (chars[69].code xor 0x1b).toChar()
                chars[75] = (chars[14].code xor 0xd).toChar()
                chars[13] = (chars[70].code xor 0x5a).toChar()
                // XOR with 0 copies the source, so slot 37 equals slot 13, and slots 17, 97 and
                // 101 are copied the same way.
                chars[37] = (chars[13].code xor 0).toChar()
                chars[41] = (chars[49].code xor 0x12).toChar()
                chars[91] = (chars[95].code xor 0x49).toChar()
                chars[4] = (chars[75].code xor 0x16).toChar()
                chars[39] = (chars[71].code xor 3).toChar()
                chars[34] = (chars[78].code xor 0x50).toChar()
                chars[104] = (chars[69].code xor 0x5d).toChar()
                chars[65] = (chars[48].code xor 0x1b).toChar()
                chars[103] = (chars[91].code xor 0x12).toChar()
                chars[12] = (chars[95].code xor 8).toChar()
                chars[92] = (chars[39].code xor 0x47).toChar()
                chars[72] = (chars[65].code xor 9).toChar()
                chars[8] = (chars[18].code xor 0x18).toChar()
                chars[51] = (chars[75].code xor 8).toChar()
                chars[81] = (chars[69].code xor 0x15).toChar()
                chars[17] = (chars[72].code xor 0).toChar()
                chars[38] = (chars[59].code xor 6).toChar()
                chars[30] = (chars[41].code xor 0x1a).toChar()
                chars[50] = (chars[8].code xor 0x16).toChar()
                // This slot has the same source and constant as slots 79 and 70, so all three hold
                // one character.
                chars[42] = (chars[9].code xor 0x4b).toChar()
                chars[25] = (chars[104].code xor 0x51).toChar()
                chars[26] = (chars[65].code xor 0x46).toChar()
                chars[47] = (chars[71].code xor 3).toChar()
                chars[97] = (chars[70].code xor 0).toChar()
                chars[45] = (chars[8].code xor 0x19).toChar()
                chars[101] = (chars[78].code xor 0).toChar()
                // Chains also run through copies: slot 35 derives from 37, which is a copy of 13,
                // so 35 equals 13 XOR 0x1b.
                chars[35] = (chars[37].code xor 0x1b).toChar()
                chars[76] = (chars[35].code xor 0xe).toChar()
                chars[36] = (chars[25].code xor 0x16).toChar()
                chars[90] = (chars[12].code xor 0x5f).toChar()
                chars[20] = (chars[91].code xor 0x4d).toChar()
                chars[5] = (chars[12].code xor 3).toChar()
                chars[57] = (chars[12].code xor 0xd).toChar()
                chars[100] = (chars[39].code xor 0x55).toChar()
                chars[64] = (chars[5].code xor 0x21).toChar()
                chars[19] = (chars[38].code xor 0x5c).toChar()
                chars[61] = (chars[92].code xor 0x46).toChar()
                chars[83] = (chars[51].code xor 3).toChar()
                chars[62] = (chars[91].code xor 0x53).toChar()
                chars[2] = (chars[95].code xor 4).toChar()
                chars[99] = (chars[30].code xor 0x1d).toChar()
                chars[55] = (chars[103].code xor 0x5c).toChar()
                chars[54] = (chars[56].code xor 0xe).toChar()
                chars[86] = (chars[58].code xor 8).toChar()
                chars[21] = (chars[20].code xor 2).toChar()
                chars[44] = (chars[34].code xor 0xc).toChar()
                chars[66] = (chars[42].code xor 0x47).toChar()
                chars[22] = (chars[77].code xor 0x4f).toChar()
                chars[46] = (chars[69].code xor 4).toChar()
                chars[33] = (chars[99].code xor 0x5a).toChar()
                chars[88] = (chars[17].code xor 0x14).toChar()
                chars[73] = (chars[104].code xor 0x44).toChar()
                chars[74] = (chars[70].code xor 0x4c).toChar()
                chars[93] = (chars[34].code xor 0x20).toChar()
                chars[31] = (chars[75].code xor 3).toChar()
                chars[32] = (chars[99].code xor 0x1a).toChar()
                chars[6] = (chars[19].code xor 0x47).toChar()
                chars[27] = (chars[80].code xor 0x58).toChar()
                chars[52] = (chars[41].code xor 0x16).toChar()
                chars[85] = (chars[103].code xor 0x4b).toChar()
                chars[84] = (chars[10].code xor 0x1c).toChar()
                chars[43] = (chars[13].code xor 0x37).toChar()
                chars[7] = (chars[75].code xor 0xa).toChar()
                chars[29] = (chars[37].code xor 7).toChar()
                chars[89] = (chars[49].code xor 0x12).toChar()
                chars[15] = (chars[97].code xor 0x41).toChar()
                chars[96] = (chars[92].code xor 0x58).toChar()
                chars[53] = (chars[14].code xor 0x3a).toChar()
                chars[28] = (chars[35].code xor 0xa).toChar()
                chars[98] = (chars[73].code xor 6).toChar()
                chars[24] = (chars[75].code xor 0xd).toChar()
                chars[82] = (chars[20].code xor 3).toChar()
                chars[94] = (chars[50].code xor 0xa).toChar()
                chars[23] = (chars[46].code xor 2).toChar()
                chars[60] = (chars[104].code xor 0x46).toChar()
                chars[11] = (chars[77].code xor 0x43).toChar()
                chars[3] = (chars[50].code xor 0x4c).toChar()
                chars[67] = (chars[95].code xor 0x19).toChar()
                // Slot 40 depends on 23, which depends on 46, then 69, 95 and 16, so changing any
                // constant along that chain shifts every slot downstream.
                chars[40] = (chars[23].code xor 0x1e).toChar()
                chars[63] = (chars[32].code xor 0x4a).toChar()
                // Opens the trace section under a fixed key, with the caller's changed flags as
                // the first dirty word and -1 as the second. intern returns the pooled instance of
                // the assembled label.
                traceEventStart(961394240, changed, -1, String(chars).intern())
            }
            // Re-checked rather than reusing the first result, so the end event is emitted only if
            // tracing is still active. Nothing runs between start and end because the body is
            // empty.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
