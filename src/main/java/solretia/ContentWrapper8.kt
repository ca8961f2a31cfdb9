/*
 * Adapts a two-argument composable content lambda to the LambdaBase and ComposableFunction2
 * shapes, so it can be called as a plain function taking a Composer and a change mask. A call
 * through invoke goes to render. Render either skips the whole group or runs the wrapped content
 * between optional trace markers. The trace label is assembled in place on every call where
 * isTraceInProgress returns true. The wrapper keeps no state beyond the content reference fixed at
 * construction.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * LambdaBase gets 2, the number of parameters invoke takes. The content is an internal val, so
 * code in the same module can read it but not replace it.
 */
class ContentWrapper8 internal constructor(internal val content: ComposableFunction2<Composer, Int, Unit>) :
    LambdaBase<Unit>(2),
    ComposableFunction2<Composer, Int, Unit> {

    /**
     * Forwards to render and returns Unit, so callers get no value from it.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        render(p1, p2)
        return Unit
    }

    /**
     * Changed is the Compose change mask for this call, and render's only effect is what it emits
     * or skips on the composer. Worked masks: changed = 2 or 6 gives 2 after and 0xb, so a
     * skipping composer skips. Changed = 3 gives 3 and changed = 0 gives 0, so the content runs.
     */
    fun render(composer: Composer, changed: Int) {
        // No parameter changed and the composer allows skipping: keep the previous group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumping to the group end keeps what the content emitted on the last composition, and
            // content.invoke is not called on this path.
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked here and again after the content runs, so the start and end
            // markers bracket only the content call.
            if (isTraceInProgress()) {
                // The label is built character by character in a 138-slot array. Only the first
                // assignment uses constants alone, and every later one xors an earlier slot with a
                // small constant. The order of these lines matters: each reads a slot that has to
                // be written above it, and a slot read too early would still hold the zero char of
                // a fresh CharArray.
                val cs = CharArray(138)
                cs[59] = (0x980 xor 0x9ae).toChar()
                cs[106] = (cs[59].code xor 0x41).toChar()
                cs[21] = (cs[59].code xor 0x41).toChar()
                cs[23] = (cs[21].code xor 0x1d).toChar()
                cs[56] = (cs[59].code xor 0x47).toChar()
                cs[57] = (cs[106].code xor 1).toChar()
                cs[5] = (cs[21].code xor 0xd).toChar()
                cs[2] = (cs[23].code xor 0x1f).toChar()
                cs[76] = (cs[5].code xor 3).toChar()
                cs[118] = (cs[56].code xor 5).toChar()
                cs[114] = (cs[21].code xor 0x1c).toChar()
                cs[1] = (cs[114].code xor 0x1c).toChar()
                cs[75] = (cs[23].code xor 0x4e).toChar()
                cs[104] = (cs[118].code xor 0x15).toChar()
                cs[53] = (cs[118].code xor 9).toChar()
                cs[52] = (cs[5].code xor 0x2e).toChar()
                cs[42] = (cs[57].code xor 7).toChar()
                cs[80] = (cs[59].code xor 0x57).toChar()
                cs[125] = (cs[104].code xor 0x18).toChar()
                cs[10] = (cs[118].code xor 0x1e).toChar()
                cs[132] = (cs[1].code xor 0x1b).toChar()
                cs[87] = (cs[80].code xor 0x45).toChar()
                cs[67] = (cs[42].code xor 0xa).toChar()
                cs[112] = (cs[67].code xor 0x2f).toChar()
                cs[58] = (cs[56].code xor 0xe).toChar()
                cs[126] = (cs[132].code xor 0x10).toChar()
                cs[48] = (cs[58].code xor 0xb).toChar()
                cs[72] = (cs[67].code xor 0xd).toChar()
                cs[134] = (cs[57].code xor 0x5c).toChar()
                cs[111] = (cs[106].code xor 0x47).toChar()
                cs[123] = (cs[80].code xor 0x35).toChar()
                cs[89] = (cs[67].code xor 0xd).toChar()
                cs[43] = (cs[104].code xor 0xa).toChar()
                cs[119] = (cs[57].code xor 2).toChar()
                cs[101] = (cs[21].code xor 1).toChar()
                cs[51] = (cs[2].code xor 0x3e).toChar()
                cs[66] = (cs[42].code xor 0x47).toChar()
                cs[74] = (cs[23].code xor 0x5c).toChar()
                cs[28] = (cs[125].code xor 4).toChar()
                cs[85] = (cs[132].code xor 0x4a).toChar()
                cs[81] = (cs[112].code xor 0x21).toChar()
                cs[32] = (cs[114].code xor 0x1d).toChar()
                cs[27] = (cs[74].code xor 0x4a).toChar()
                cs[6] = (cs[67].code xor 0xa).toChar()
                cs[121] = (cs[21].code xor 0x2b).toChar()
                cs[92] = (cs[114].code xor 0xa).toChar()
                cs[69] = (cs[58].code xor 9).toChar()
                cs[129] = (cs[76].code xor 6).toChar()
                cs[55] = (cs[89].code xor 0xa).toChar()
                cs[47] = (cs[66].code xor 0x42).toChar()
                cs[116] = (cs[27].code xor 0x27).toChar()
                cs[46] = (cs[111].code xor 0x4d).toChar()
                cs[18] = (cs[27].code xor 8).toChar()
                cs[0] = (cs[129].code xor 4).toChar()
                cs[90] = (cs[1].code xor 0).toChar()
                cs[108] = (cs[0].code xor 0x10).toChar()
                cs[45] = (cs[0].code xor 0x20).toChar()
                cs[31] = (cs[59].code xor 0x49).toChar()
                cs[35] = (cs[51].code xor 0x32).toChar()
                cs[50] = (cs[106].code xor 0x2b).toChar()
                cs[124] = (cs[80].code xor 0x1c).toChar()
                cs[62] = (cs[119].code xor 0xd).toChar()
                cs[49] = (cs[121].code xor 0x11).toChar()
                cs[29] = (cs[52].code xor 0x3f).toChar()
                cs[9] = (cs[62].code xor 4).toChar()
                cs[70] = (cs[18].code xor 0x18).toChar()
                cs[77] = (cs[119].code xor 2).toChar()
                cs[13] = (cs[57].code xor 0x1a).toChar()
                cs[4] = (cs[31].code xor 0x15).toChar()
                cs[137] = (cs[0].code xor 0x4a).toChar()
                cs[12] = (cs[62].code xor 0).toChar()
                cs[61] = (cs[45].code xor 0x35).toChar()
                cs[64] = (cs[1].code xor 0xe).toChar()
                cs[94] = (cs[28].code xor 0xa).toChar()
                cs[99] = (cs[123].code xor 0x70).toChar()
                cs[135] = (cs[18].code xor 0x5c).toChar()
                cs[37] = (cs[42].code xor 5).toChar()
                cs[39] = (cs[18].code xor 0x1f).toChar()
                cs[88] = (cs[66].code xor 0x4f).toChar()
                cs[44] = (cs[118].code xor 0x18).toChar()
                cs[33] = (cs[125].code xor 0x4f).toChar()
                cs[110] = (cs[90].code xor 0x4f).toChar()
                cs[96] = (cs[0].code xor 0x10).toChar()
                cs[122] = (cs[137].code xor 0x7a).toChar()
                cs[26] = (cs[80].code xor 0x57).toChar()
                cs[95] = (cs[2].code xor 0x18).toChar()
                cs[131] = (cs[23].code xor 0x19).toChar()
                cs[115] = (cs[51].code xor 0x27).toChar()
                cs[63] = (cs[118].code xor 0x18).toChar()
                cs[91] = (cs[96].code xor 0x1d).toChar()
                cs[102] = (cs[42].code xor 6).toChar()
                cs[93] = (cs[126].code xor 9).toChar()
                cs[86] = (cs[89].code xor 0x40).toChar()
                cs[54] = (cs[87].code xor 0x5d).toChar()
                cs[15] = (cs[123].code xor 0x23).toChar()
                cs[8] = (cs[12].code xor 0x15).toChar()
                cs[103] = (cs[124].code xor 0xb).toChar()
                cs[98] = (cs[5].code xor 0x4c).toChar()
                cs[83] = (cs[74].code xor 0x5b).toChar()
                cs[133] = (cs[39].code xor 0x49).toChar()
                cs[97] = (cs[90].code xor 0x51).toChar()
                cs[128] = (cs[27].code xor 0xa).toChar()
                cs[117] = (cs[59].code xor 0x4b).toChar()
                cs[14] = (cs[132].code xor 0x1d).toChar()
                cs[38] = (cs[89].code xor 0xb).toChar()
                cs[3] = (cs[103].code xor 0x40).toChar()
                cs[78] = (cs[35].code xor 0xe).toChar()
                cs[71] = (cs[50].code xor 0x21).toChar()
                cs[105] = (cs[78].code xor 2).toChar()
                cs[130] = (cs[80].code xor 0x57).toChar()
                cs[16] = (cs[48].code xor 2).toChar()
                cs[136] = (cs[31].code xor 0x5e).toChar()
                cs[30] = (cs[37].code xor 5).toChar()
                cs[109] = (cs[88].code xor 0x5f).toChar()
                cs[100] = (cs[23].code xor 0x13).toChar()
                cs[40] = (cs[110].code xor 0xe).toChar()
                cs[24] = (cs[103].code xor 7).toChar()
                cs[60] = (cs[10].code xor 0x33).toChar()
                cs[84] = (cs[0].code xor 0x10).toChar()
                cs[36] = (cs[29].code xor 0x11).toChar()
                cs[120] = (cs[28].code xor 0x30).toChar()
                cs[22] = (cs[30].code xor 0xb).toChar()
                cs[41] = (cs[111].code xor 0x64).toChar()
                cs[107] = (cs[45].code xor 0x36).toChar()
                cs[65] = (cs[122].code xor 0x21).toChar()
                cs[19] = (cs[52].code xor 0x62).toChar()
                cs[25] = (cs[92].code xor 1).toChar()
                cs[11] = (cs[104].code xor 0x17).toChar()
                cs[127] = (cs[54].code xor 8).toChar()
                cs[17] = (cs[15].code xor 0xe).toChar()
                cs[113] = (cs[50].code xor 0x2d).toChar()
                cs[82] = (cs[99].code xor 0x53).toChar()
                cs[34] = (cs[32].code xor 0x1a).toChar()
                cs[79] = (cs[72].code xor 0).toChar()
                cs[20] = (cs[84].code xor 0x1e).toChar()
                cs[73] = (cs[83].code xor 1).toChar()
                cs[7] = (cs[103].code xor 0).toChar()
                cs[68] = (cs[57].code xor 1).toChar()
                // String(cs) uses all 138 slots as the label, and intern() lets repeated traced
                // calls share one String instance. The key 1691382725 marks this group in the
                // trace; changed goes in as the first dirty mask and -1 as the second.
                traceEventStart(1691382725, changed, -1, String(cs).intern())
            }
            // The content gets a fixed mask of 6 rather than changed, so its own skip decision
            // does not follow this call's mask. With the same test as render, 6 and 0xb gives 2,
            // so it can skip whenever the composer is skipping.
            content.invoke(composer, 6)
            // This reads the trace state again rather than remembering it from the start, so the
            // end marker follows whether tracing is on after the content has run.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
