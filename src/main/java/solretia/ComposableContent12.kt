/*
 * Composable content body that, when the composer cannot skip it, renders ActionButtonPreview and
 * wraps that call in trace start and end events. The object is itself a (Composer, Int) -> Unit
 * function, so it can be stored and invoked wherever such a content lambda is expected. The caller
 * supplies the composer and the changed bitmask. Tracing work, including building the event's
 * name, runs only while a trace is in progress, so untraced compositions pay just the skip check
 * and the child call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * As a singleton object, one shared instance serves every call site; it holds no state, so its
 * behaviour depends only on the composer and changed arguments.
 */
object ComposableContent12: (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Mask 0xb keeps bits 0, 1 and 3 of changed: changed = 2 or 6 gives 2, and if the
            // composer also reports skipping, the group is jumped over without calling
            // ActionButtonPreview; changed = 3 gives 3 and falls through to recomposition, as does
            // any value when composer.skipping is false.
            composer.skipToGroupEnd()
        } else {
            // Checked first so that the name below is assembled only while a trace is being
            // recorded; otherwise none of the 130-character work runs.
            if (isTraceInProgress()) {
                // The lines below fill the array as a chain: each step XORs a slot filled by an
                // earlier line with a small constant. The statements must therefore keep their
                // order, because reading a slot before it is set would yield the array's zero
                // character and corrupt everything derived from it.
                val cs = CharArray(130)
                // The seed is the only character built from two constants alone; every later slot
                // descends from it through the chain.
                cs[101] = (0x4cb0 xor 0x4cc3).toChar()
                cs[93] = (cs[101].code xor 0x12).toChar()
                cs[37] = (cs[101].code xor 7).toChar()
                cs[122] = (cs[101].code xor 7).toChar()
                cs[108] = (cs[122].code xor 0x1a).toChar()
                cs[23] = (cs[122].code xor 6).toChar()
                cs[84] = (cs[101].code xor 0x12).toChar()
                cs[70] = (cs[108].code xor 1).toChar()
                cs[8] = (cs[84].code xor 0x15).toChar()
                cs[19] = (cs[93].code xor 0x4f).toChar()
                cs[100] = (cs[23].code xor 7).toChar()
                cs[66] = (cs[8].code xor 0x36).toChar()
                cs[1] = (cs[84].code xor 0xe).toChar()
                cs[125] = (cs[19].code xor 0x5a).toChar()
                cs[109] = (cs[101].code xor 0x31).toChar()
                cs[78] = (cs[125].code xor 0xc).toChar()
                cs[6] = (cs[19].code xor 0x47).toChar()
                cs[14] = (cs[37].code xor 0x1d).toChar()
                cs[56] = (cs[108].code xor 0xb).toChar()
                cs[65] = (cs[93].code xor 0xf).toChar()
                cs[104] = (cs[109].code xor 0x6a).toChar()
                cs[62] = (cs[93].code xor 0x28).toChar()
                cs[98] = (cs[37].code xor 0x19).toChar()
                cs[27] = (cs[23].code xor 0x16).toChar()
                cs[7] = (cs[84].code xor 0xf).toChar()
                cs[58] = (cs[66].code xor 0x2d).toChar()
                cs[13] = (cs[27].code xor 0x10).toChar()
                cs[43] = (cs[65].code xor 3).toChar()
                cs[128] = (cs[7].code xor 0x56).toChar()
                cs[41] = (cs[78].code xor 0x3b).toChar()
                cs[68] = (cs[19].code xor 0x5a).toChar()
                cs[106] = (cs[84].code xor 2).toChar()
                cs[127] = (cs[58].code xor 0x56).toChar()
                cs[94] = (cs[37].code xor 0x1a).toChar()
                cs[22] = (cs[14].code xor 0xb).toChar()
                cs[40] = (cs[23].code xor 0x5c).toChar()
                cs[102] = (cs[104].code xor 0x16).toChar()
                cs[72] = (cs[93].code xor 0x36).toChar()
                cs[52] = (cs[72].code xor 0x3e).toChar()
                cs[26] = (cs[27].code xor 0x4a).toChar()
                cs[117] = (cs[127].code xor 0x4d).toChar()
                cs[76] = (cs[72].code xor 3).toChar()
                cs[54] = (cs[93].code xor 6).toChar()
                cs[120] = (cs[125].code xor 0x11).toChar()
                cs[74] = (cs[76].code xor 0x20).toChar()
                cs[18] = (cs[41].code xor 0x2f).toChar()
                cs[112] = (cs[43].code xor 0x19).toChar()
                cs[123] = (cs[23].code xor 0x5c).toChar()
                cs[67] = (cs[101].code xor 6).toChar()
                cs[61] = (cs[6].code xor 0x4d).toChar()
                cs[82] = (cs[14].code xor 0x47).toChar()
                cs[9] = (cs[61].code xor 0x41).toChar()
                cs[99] = (cs[8].code xor 0x1b).toChar()
                cs[80] = (cs[123].code xor 0x65).toChar()
                cs[88] = (cs[58].code xor 0xe).toChar()
                cs[79] = (cs[72].code xor 0x23).toChar()
                cs[50] = (cs[66].code xor 0x27).toChar()
                cs[46] = (cs[37].code xor 7).toChar()
                cs[87] = (cs[58].code xor 0xb).toChar()
                cs[105] = (cs[66].code xor 0xb).toChar()
                // XOR with 0 copies a character unchanged, so slot 81 equals slot 79; the same
                // holds wherever a zero constant appears below.
                cs[81] = (cs[79].code xor 0).toChar()
                cs[75] = (cs[84].code xor 9).toChar()
                cs[31] = (cs[84].code xor 6).toChar()
                cs[44] = (cs[43].code xor 0x1d).toChar()
                cs[85] = (cs[26].code xor 0x43).toChar()
                cs[28] = (cs[88].code xor 4).toChar()
                cs[63] = (cs[84].code xor 2).toChar()
                cs[25] = (cs[102].code xor 0x46).toChar()
                cs[110] = (cs[105].code xor 0x3c).toChar()
                cs[39] = (cs[28].code xor 0xb).toChar()
                cs[36] = (cs[31].code xor 0x13).toChar()
                cs[86] = (cs[82].code xor 0x4c).toChar()
                cs[32] = (cs[81].code xor 0x1a).toChar()
                cs[47] = (cs[123].code xor 0x4f).toChar()
                cs[118] = (cs[22].code xor 0xa).toChar()
                cs[35] = (cs[122].code xor 1).toChar()
                cs[45] = (cs[102].code xor 0x51).toChar()
                cs[89] = (cs[106].code xor 0x4e).toChar()
                cs[129] = (cs[78].code xor 0x51).toChar()
                cs[29] = (cs[101].code xor 0).toChar()
                cs[91] = (cs[65].code xor 0x40).toChar()
                cs[64] = (cs[100].code xor 0x1a).toChar()
                cs[38] = (cs[56].code xor 0xa).toChar()
                cs[42] = (cs[120].code xor 0xa).toChar()
                cs[0] = (cs[74].code xor 0x17).toChar()
                cs[5] = (cs[58].code xor 0xd).toChar()
                cs[2] = (cs[91].code xor 0x43).toChar()
                cs[113] = (cs[98].code xor 2).toChar()
                cs[57] = (cs[122].code xor 0).toChar()
                cs[121] = (cs[22].code xor 0x1a).toChar()
                cs[10] = (cs[61].code xor 0x56).toChar()
                cs[92] = (cs[31].code xor 0x5b).toChar()
                cs[119] = (cs[99].code xor 0x3b).toChar()
                cs[49] = (cs[38].code xor 3).toChar()
                cs[34] = (cs[5].code xor 0).toChar()
                cs[115] = (cs[27].code xor 0x33).toChar()
                cs[59] = (cs[25].code xor 0x16).toChar()
                cs[60] = (cs[108].code xor 0x1d).toChar()
                cs[30] = (cs[88].code xor 8).toChar()
                cs[111] = (cs[30].code xor 0x1d).toChar()
                cs[15] = (cs[105].code xor 0x26).toChar()
                cs[114] = (cs[79].code xor 0x1a).toChar()
                cs[51] = (cs[1].code xor 0x3c).toChar()
                cs[90] = (cs[88].code xor 0x50).toChar()
                cs[96] = (cs[70].code xor 1).toChar()
                cs[55] = (cs[28].code xor 9).toChar()
                cs[95] = (cs[63].code xor 0xc).toChar()
                cs[77] = (cs[19].code xor 0x4b).toChar()
                cs[83] = (cs[39].code xor 2).toChar()
                cs[97] = (cs[89].code xor 0x54).toChar()
                cs[48] = (cs[50].code xor 7).toChar()
                cs[12] = (cs[34].code xor 3).toChar()
                cs[20] = (cs[23].code xor 0x1f).toChar()
                cs[3] = (cs[46].code xor 0x5d).toChar()
                cs[73] = (cs[9].code xor 0xc).toChar()
                cs[33] = (cs[70].code xor 0x41).toChar()
                cs[69] = (cs[98].code xor 0x19).toChar()
                cs[4] = (cs[18].code xor 0x1e).toChar()
                cs[71] = (cs[112].code xor 0x1a).toChar()
                cs[103] = (cs[111].code xor 0x54).toChar()
                cs[107] = (cs[109].code xor 0x2d).toChar()
                cs[21] = (cs[55].code xor 3).toChar()
                cs[116] = (cs[46].code xor 0x1a).toChar()
                cs[24] = (cs[125].code xor 0x1d).toChar()
                cs[126] = (cs[84].code xor 0x5b).toChar()
                cs[16] = (cs[54].code xor 9).toChar()
                cs[11] = (cs[50].code xor 0xb).toChar()
                cs[124] = (cs[120].code xor 0xe).toChar()
                cs[17] = (cs[106].code xor 2).toChar()
                cs[53] = (cs[113].code xor 1).toChar()
                // intern() returns the JVM's canonical instance for this text, so every traced
                // composition hands over the same string object rather than its own copy. The
                // event receives the fixed group key, the caller's changed bits as the first dirty
                // word, and -1 as the second dirty word.
                traceEventStart(-963303354, changed, -1, String(cs).intern())
            }
            // Passes 0 as the child's changed bitmask, so ActionButtonPreview gets no caller-side
            // hint about its parameters and decides on skipping by itself.
            ActionButtonPreview(composer, 0)
            // Tracing is queried again rather than remembered from the start check, so
            // traceEventEnd is called only while a trace is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
