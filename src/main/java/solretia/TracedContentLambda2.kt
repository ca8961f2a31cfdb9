/*
 * Provides a singleton composable body taking a Composer and change bits. When the change bits and
 * the composer allow it, the call skips straight to the end of its group; otherwise it calls
 * Sections with a change value of 0, wrapped between a trace start and a trace end when a trace is
 * being recorded. The trace label is rebuilt from character arithmetic on each traced call, so it
 * costs nothing when tracing is off.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The superclass receives 2 and the object doubles as a (Composer, Int) -> Unit, so one shared
 * instance serves every call site.
 */
internal object TracedContentLambda2 : agA<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * changed carries the caller's change bits; only the skip test and the trace start read it,
     * and Sections always receives 0 instead.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. Skipping requires the result to be exactly 2 and
        // the composer to report skipping: changed 2 gives 2 and may skip, while changed 3 gives 3
        // and changed 10 gives 10, so both run the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping leaves the group's previous content in place without calling Sections or
            // emitting trace events.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while tracing, so untraced compositions skip allocating and
            // filling the 118-character array.
            if (isTraceInProgress()) {
                // Trace label assembled from XOR-chained characters
                val chars = CharArray(118)
                // This is the only entry taken from constants: the two Long literals share their
                // high bits, which cancel, and toInt then toChar keep the low part. Each later
                // line XORs an entry set above it with a small constant, so the lines must stay in
                // this order; moving one above its source would read an unset zero character.
                chars[92] = (0xffffa2b7 xor 0xffffa2ce).toInt().toChar()
                chars[80] = (chars[92].code xor 0x14).toChar()
                chars[17] = (chars[80].code xor 0xc).toChar()
                chars[46] = (chars[80].code xor 0x1d).toChar()
                chars[93] = (chars[17].code xor 0xc).toChar()
                chars[116] = (chars[80].code xor 0x58).toChar()
                chars[62] = (chars[92].code xor 0xa).toChar()
                chars[82] = (chars[93].code xor 9).toChar()
                chars[14] = (chars[116].code xor 0x5c).toChar()
                chars[50] = (chars[46].code xor 0x12).toChar()
                chars[114] = (chars[82].code xor 0x5e).toChar()
                chars[81] = (chars[114].code xor 0x58).toChar()
                // XOR with 0 copies the source unchanged, so index 20 holds the same character as
                // index 80; the same holds at indices 28, 39, 35 and 61.
                chars[20] = (chars[80].code xor 0).toChar()
                chars[52] = (chars[62].code xor 0x16).toChar()
                chars[102] = (chars[81].code xor 0xb).toChar()
                chars[38] = (chars[20].code xor 1).toChar()
                chars[19] = (chars[38].code xor 0x42).toChar()
                chars[117] = (chars[82].code xor 0x4d).toChar()
                chars[99] = (chars[14].code xor 0x41).toChar()
                chars[3] = (chars[99].code xor 6).toChar()
                chars[42] = (chars[102].code xor 0x47).toChar()
                chars[43] = (chars[116].code xor 0x76).toChar()
                chars[9] = (chars[114].code xor 0x5f).toChar()
                chars[106] = (chars[38].code xor 2).toChar()
                chars[2] = (chars[38].code xor 1).toChar()
                chars[44] = (chars[14].code xor 6).toChar()
                chars[103] = (chars[93].code xor 0x1f).toChar()
                chars[104] = (chars[81].code xor 0xe).toChar()
                chars[107] = (chars[19].code xor 0x4b).toChar()
                chars[59] = (chars[103].code xor 6).toChar()
                chars[55] = (chars[114].code xor 0x54).toChar()
                chars[34] = (chars[44].code xor 7).toChar()
                chars[28] = (chars[52].code xor 0).toChar()
                chars[64] = (chars[50].code xor 0x2a).toChar()
                chars[30] = (chars[9].code xor 0xc).toChar()
                chars[6] = (chars[19].code xor 0x47).toChar()
                chars[25] = (chars[20].code xor 0x15).toChar()
                chars[88] = (chars[25].code xor 0x19).toChar()
                chars[78] = (chars[106].code xor 2).toChar()
                chars[79] = (chars[2].code xor 0xc).toChar()
                chars[105] = (chars[82].code xor 0xd).toChar()
                chars[8] = (chars[102].code xor 0x1d).toChar()
                chars[32] = (chars[64].code xor 0x26).toChar()
                chars[66] = (chars[117].code xor 0x40).toChar()
                chars[49] = (chars[92].code xor 0x18).toChar()
                chars[29] = (chars[105].code xor 0x1a).toChar()
                chars[51] = (chars[9].code xor 9).toChar()
                chars[67] = (chars[50].code xor 0x10).toChar()
                chars[111] = (chars[8].code xor 0x5a).toChar()
                chars[91] = (chars[107].code xor 0xb).toChar()
                chars[97] = (chars[88].code xor 0x5f).toChar()
                chars[75] = (chars[93].code xor 0x26).toChar()
                chars[22] = (chars[114].code xor 0x58).toChar()
                chars[54] = (chars[55].code xor 7).toChar()
                chars[23] = (chars[30].code xor 0x1b).toChar()
                chars[65] = (chars[55].code xor 0xf).toChar()
                chars[69] = (chars[104].code xor 5).toChar()
                chars[36] = (chars[78].code xor 5).toChar()
                chars[31] = (chars[49].code xor 6).toChar()
                chars[83] = (chars[81].code xor 3).toChar()
                // Entries are filled in scattered index order; the dependency chain, not the
                // index, decides which lines must come first, and any entry left unassigned stays
                // the zero character.
                chars[13] = (chars[28].code xor 0x11).toChar()
                chars[39] = (chars[6].code xor 0).toChar()
                chars[110] = (chars[116].code xor 0x66).toChar()
                chars[90] = (chars[49].code xor 0xe).toChar()
                chars[60] = (chars[97].code xor 0x51).toChar()
                chars[58] = (chars[34].code xor 0xd).toChar()
                chars[7] = (chars[31].code xor 9).toChar()
                chars[37] = (chars[90].code xor 0x1d).toChar()
                chars[96] = (chars[105].code xor 0x1a).toChar()
                chars[24] = (chars[75].code xor 0x22).toChar()
                chars[47] = (chars[19].code xor 0x41).toChar()
                chars[70] = (chars[28].code xor 0xb).toChar()
                chars[63] = (chars[3].code xor 0xa).toChar()
                chars[16] = (chars[116].code xor 0x5b).toChar()
                chars[109] = (chars[28].code xor 0x21).toChar()
                chars[86] = (chars[79].code xor 0x4f).toChar()
                chars[45] = (chars[25].code xor 0x15).toChar()
                chars[27] = (chars[6].code xor 0xd).toChar()
                chars[71] = (chars[109].code xor 0x21).toChar()
                chars[18] = (chars[3].code xor 0x42).toChar()
                chars[68] = (chars[23].code xor 0x1e).toChar()
                chars[1] = (chars[59].code xor 0x1b).toChar()
                chars[98] = (chars[91].code xor 0x4e).toChar()
                chars[95] = (chars[107].code xor 0x10).toChar()
                chars[74] = (chars[18].code xor 0x3f).toChar()
                chars[12] = (chars[54].code xor 8).toChar()
                chars[84] = (chars[97].code xor 0x13).toChar()
                chars[108] = (chars[107].code xor 0x30).toChar()
                chars[35] = (chars[49].code xor 0).toChar()
                chars[40] = (chars[93].code xor 3).toChar()
                chars[21] = (chars[43].code xor 0x2c).toChar()
                chars[112] = (chars[9].code xor 0xe).toChar()
                chars[26] = (chars[71].code xor 0x4b).toChar()
                chars[0] = (chars[116].code xor 0x56).toChar()
                chars[89] = (chars[93].code xor 3).toChar()
                chars[33] = (chars[71].code xor 0x4b).toChar()
                chars[94] = (chars[83].code xor 0xe).toChar()
                chars[115] = (chars[67].code xor 0x4b).toChar()
                chars[53] = (chars[43].code xor 0x10).toChar()
                chars[113] = (chars[18].code xor 0x18).toChar()
                chars[11] = (chars[103].code xor 0x1c).toChar()
                chars[76] = (chars[31].code xor 0x13).toChar()
                chars[101] = (chars[44].code xor 0xe).toChar()
                chars[57] = (chars[103].code xor 0x1e).toChar()
                chars[15] = (chars[27].code xor 0xb).toChar()
                chars[87] = (chars[8].code xor 0x48).toChar()
                chars[10] = (chars[116].code xor 0x47).toChar()
                chars[77] = (chars[91].code xor 0x40).toChar()
                chars[48] = (chars[2].code xor 0x1e).toChar()
                chars[72] = (chars[19].code xor 0x7b).toChar()
                chars[100] = (chars[94].code xor 0x27).toChar()
                chars[85] = (chars[26].code xor 0x1d).toChar()
                chars[5] = (chars[85].code xor 0x51).toChar()
                chars[4] = (chars[78].code xor 0x1e).toChar()
                chars[41] = (chars[17].code xor 4).toChar()
                chars[56] = (chars[12].code xor 6).toChar()
                chars[61] = (chars[7].code xor 0).toChar()
                chars[73] = (chars[11].code xor 0x2a).toChar()
                // The integer key identifies this group in the trace; changed is passed as the
                // first change mask and -1 as the second, and the interned label is pooled across
                // calls.
                traceEventStart(-1982505661, changed, -1, String(chars).intern())
            }
            // Sections runs whether or not tracing is active, receiving the composer and a change
            // value of 0.
            Sections(composer, 0)
            // Tracing state is checked again so the end event is emitted under the same condition
            // as the start above, closing the section that surrounds Sections.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
