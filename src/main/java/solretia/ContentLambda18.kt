/*
 * Defines a composable body with no parameters, in the shape Compose expects for a stored lambda:
 * a generic two-argument entry unpacks the composer and change flags and forwards them to the
 * typed invoke. The typed invoke either skips the group when nothing changed or renders
 * ImageCards.Preview. While a trace is being recorded, it also wraps the preview in a trace
 * section whose label is assembled on the spot. The labelled start and the end call are paired
 * around the single preview call, so anything added between them is counted inside that trace
 * section.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The 2 given to the base class matches the two parameters of the generic invoke below.
 */
object ContentLambda18 : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Both arguments are cast without checks, so a caller passing anything other than a Composer
     * and a Number fails with a ClassCastException; Unit is returned to satisfy the Any? result
     * type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * changedFlags carries the caller's change bits for this group, and the same value is
     * forwarded unchanged to traceEventStart.
     */
    fun invoke(composer: Composer, changedFlags: Int) {
        // The body is skipped only when the masked flags equal exactly 2 and the composer reports
        // that skipping is allowed; for example 2 and 0xb is 2, so it can skip, while 3 and 0xb is
        // 3, so it always runs.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            // Skipping jumps the composer past this group's stored content, leaving the earlier
            // output in place.
            composer.skipToGroupEnd()
        } else {
            // The trace label is built only inside this check, so no array or string work is done
            // when no trace is being recorded.
            if (isTraceInProgress()) {
                // Each entry after the first is the XOR of an entry written earlier with a
                // constant, so every line depends on those before it and the assignments cannot be
                // reordered without changing the resulting text.
                val cs = CharArray(128)
                cs[20] = (0xffffe922.toInt() xor 0xffffe94f.toInt()).toChar()
                cs[75] = (cs[20].code xor 8).toChar()
                cs[107] = (cs[20].code xor 0xc).toChar()
                cs[76] = (cs[20].code xor 1).toChar()
                cs[82] = (cs[76].code xor 0x18).toChar()
                cs[103] = (cs[20].code xor 0x53).toChar()
                cs[11] = (cs[76].code xor 2).toChar()
                cs[32] = (cs[11].code xor 0).toChar()
                cs[29] = (cs[11].code xor 0x1d).toChar()
                cs[36] = (cs[75].code xor 9).toChar()
                cs[1] = (cs[11].code xor 1).toChar()
                cs[109] = (cs[75].code xor 9).toChar()
                cs[115] = (cs[103].code xor 0x52).toChar()
                cs[0] = (cs[75].code xor 6).toChar()
                cs[10] = (cs[103].code xor 0x4c).toChar()
                cs[68] = (cs[0].code xor 2).toChar()
                cs[54] = (cs[75].code xor 9).toChar()
                cs[38] = (cs[36].code xor 9).toChar()
                cs[78] = (cs[103].code xor 0x6b).toChar()
                cs[42] = (cs[78].code xor 0x30).toChar()
                cs[45] = (cs[0].code xor 0x4d).toChar()
                cs[39] = (cs[45].code xor 0x5c).toChar()
                cs[63] = (cs[82].code xor 0x1b).toChar()
                cs[108] = (cs[0].code xor 0xf).toChar()
                cs[91] = (cs[78].code xor 0x64).toChar()
                cs[52] = (cs[42].code xor 4).toChar()
                cs[88] = (cs[108].code xor 8).toChar()
                cs[57] = (cs[115].code xor 5).toChar()
                cs[47] = (cs[63].code xor 0).toChar()
                cs[31] = (cs[54].code xor 0xb).toChar()
                cs[79] = (cs[115].code xor 0x28).toChar()
                cs[112] = (cs[31].code xor 0x1e).toChar()
                cs[119] = (cs[31].code xor 0x34).toChar()
                cs[70] = (cs[68].code xor 0xd).toChar()
                cs[26] = (cs[103].code xor 0x10).toChar()
                cs[44] = (cs[82].code xor 0x18).toChar()
                cs[121] = (cs[68].code xor 0xa).toChar()
                cs[102] = (cs[42].code xor 0x16).toChar()
                cs[65] = (cs[20].code xor 0x1e).toChar()
                cs[37] = (cs[11].code xor 2).toChar()
                cs[67] = (cs[42].code xor 0x22).toChar()
                cs[8] = (cs[103].code xor 0x4a).toChar()
                cs[35] = (cs[79].code xor 0x25).toChar()
                cs[15] = (cs[54].code xor 3).toChar()
                cs[126] = (cs[42].code xor 0x57).toChar()
                cs[23] = (cs[15].code xor 0x1d).toChar()
                cs[21] = (cs[1].code xor 0).toChar()
                cs[89] = (cs[109].code xor 0xd).toChar()
                cs[13] = (cs[102].code xor 7).toChar()
                cs[81] = (cs[89].code xor 0x2a).toChar()
                cs[14] = (cs[81].code xor 0x22).toChar()
                cs[87] = (cs[121].code xor 9).toChar()
                cs[71] = (cs[115].code xor 9).toChar()
                cs[127] = (cs[121].code xor 0x42).toChar()
                cs[9] = (cs[76].code xor 9).toChar()
                cs[74] = (cs[65].code xor 0x30).toChar()
                cs[84] = (cs[87].code xor 0xe).toChar()
                cs[101] = (cs[44].code xor 0x19).toChar()
                cs[3] = (cs[42].code xor 0x4b).toChar()
                cs[51] = (cs[57].code xor 0x1a).toChar()
                cs[110] = (cs[101].code xor 0x10).toChar()
                cs[111] = (cs[127].code xor 0x5b).toChar()
                cs[100] = (cs[51].code xor 0x1c).toChar()
                cs[106] = (cs[82].code xor 0x33).toChar()
                cs[49] = (cs[103].code xor 0x4e).toChar()
                cs[56] = (cs[57].code xor 0x3a).toChar()
                cs[80] = (cs[56].code xor 0).toChar()
                cs[55] = (cs[112].code xor 0x1c).toChar()
                cs[117] = (cs[49].code xor 0x25).toChar()
                cs[113] = (cs[36].code xor 0x2f).toChar()
                cs[17] = (cs[47].code xor 0xe).toChar()
                cs[27] = (cs[81].code xor 0x2f).toChar()
                cs[120] = (cs[65].code xor 0x5d).toChar()
                cs[114] = (cs[38].code xor 0).toChar()
                cs[97] = (cs[3].code xor 0x40).toChar()
                cs[69] = (cs[14].code xor 5).toChar()
                cs[85] = (cs[111].code xor 0x13).toChar()
                cs[86] = (cs[108].code xor 1).toChar()
                cs[46] = (cs[29].code xor 0x30).toChar()
                cs[122] = (cs[75].code xor 0x11).toChar()
                cs[50] = (cs[15].code xor 0).toChar()
                cs[98] = (cs[49].code xor 9).toChar()
                cs[25] = (cs[112].code xor 1).toChar()
                cs[34] = (cs[56].code xor 0x34).toChar()
                cs[53] = (cs[74].code xor 0x21).toChar()
                cs[72] = (cs[114].code xor 0x17).toChar()
                cs[40] = (cs[80].code xor 0x2a).toChar()
                cs[33] = (cs[25].code xor 0x56).toChar()
                cs[4] = (cs[102].code xor 1).toChar()
                cs[92] = (cs[80].code xor 0x7d).toChar()
                cs[116] = (cs[70].code xor 0).toChar()
                cs[99] = (cs[116].code xor 1).toChar()
                cs[77] = (cs[65].code xor 0x1f).toChar()
                cs[59] = (cs[70].code xor 0xb).toChar()
                cs[62] = (cs[38].code xor 0x11).toChar()
                cs[105] = (cs[81].code xor 0x63).toChar()
                cs[94] = (cs[39].code xor 0x13).toChar()
                cs[125] = (cs[33].code xor 0x1e).toChar()
                cs[5] = (cs[80].code xor 0x31).toChar()
                cs[64] = (cs[14].code xor 7).toChar()
                cs[96] = (cs[110].code xor 0xa).toChar()
                cs[7] = (cs[62].code xor 0x1a).toChar()
                cs[93] = (cs[111].code xor 0x4e).toChar()
                cs[124] = (cs[8].code xor 0x45).toChar()
                cs[18] = (cs[67].code xor 0x2b).toChar()
                cs[24] = (cs[92].code xor 0x47).toChar()
                cs[6] = (cs[74].code xor 0x2a).toChar()
                cs[22] = (cs[32].code xor 0xc).toChar()
                cs[41] = (cs[109].code xor 0xf).toChar()
                cs[90] = (cs[27].code xor 0x49).toChar()
                cs[66] = (cs[99].code xor 0x49).toChar()
                cs[83] = (cs[18].code xor 0x42).toChar()
                cs[60] = (cs[126].code xor 0x5e).toChar()
                cs[95] = (cs[86].code xor 3).toChar()
                cs[104] = (cs[90].code xor 0xd).toChar()
                cs[12] = (cs[122].code xor 0x15).toChar()
                cs[30] = (cs[88].code xor 0xd).toChar()
                cs[2] = (cs[38].code xor 8).toChar()
                cs[43] = (cs[99].code xor 1).toChar()
                cs[123] = (cs[98].code xor 0x43).toChar()
                cs[48] = (cs[115].code xor 1).toChar()
                cs[61] = (cs[32].code xor 0xb).toChar()
                cs[58] = (cs[45].code xor 0x40).toChar()
                cs[118] = (cs[125].code xor 0x74).toChar()
                cs[28] = (cs[57].code xor 0xc).toChar()
                cs[19] = (cs[124].code xor 0x1f).toChar()
                cs[73] = (cs[115].code xor 0x15).toChar()
                cs[16] = (cs[68].code xor 0xf).toChar()
                // The fixed number is the key that identifies this group in the trace; -1 is
                // passed for the second set of change flags, and intern returns the pooled copy of
                // the label text.
                traceEventStart(-1009932204, changedFlags, -1, String(cs).intern())
            }
            // Passing 0 as the change flags gives the preview no change information from this
            // caller, so it decides on its own whether to skip.
            ImageCards.Preview(composer, 0)
            // Checked again rather than cached, and only closes the section when tracing is
            // active, matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
