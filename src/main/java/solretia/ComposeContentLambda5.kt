/*
 * Provides a singleton composable body as a function that takes a Composer and changed flags.
 * invoke hands both arguments straight to RenderContent. RenderContent either skips the whole
 * group when the composer allows it, or calls Preview. When tracing is active, it wraps that call
 * in a start and end trace event whose label is built character by character at run time.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Declared as an object, so every use shares one stateless instance. Passing 2 to LambdaBase
 * matches the two parameters of invoke.
 */
object ComposeContentLambda5 : LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Adds no logic of its own, so calling invoke and calling RenderContent directly behave the
     * same.
     */
    override fun invoke(composer: Composer, changed: Int) {
        RenderContent(composer, changed)
    }

    fun RenderContent(composer: Composer, changed: Int) {
        // Only the bits in mask 0xb are tested, and they must equal exactly 2. For example,
        // changed = 6 masks to 2 and may skip, while changed = 3 masks to 3 and always runs the
        // body. Skipping also needs composer.skipping to be true.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping jumps the composer to the end of the current group without running Preview
            // or emitting any trace event.
            composer.skipToGroupEnd()
        } else {
            // The label is only built when a trace is running, so normal composition pays none of
            // its cost.
            if (isTraceInProgress()) {
                // The trace label is assembled at run time
                val chars = CharArray(141)
                // The seed entry comes from XORing two int constants. Every later entry XORs an
                // entry that is already filled with a small constant, so these statements depend
                // on each other and must keep this order.
                chars[55] = (0xffffef00.toInt() xor 0xffffef6f.toInt()).toChar()
                chars[87] = (chars[55].code xor 0x3a).toChar()
                chars[131] = (chars[87].code xor 0x11).toChar()
                chars[24] = (chars[87].code xor 0x3c).toChar()
                chars[16] = (chars[131].code xor 0x2a).toChar()
                chars[11] = (chars[55].code xor 1).toChar()
                chars[62] = (chars[16].code xor 7).toChar()
                chars[19] = (chars[11].code xor 0x40).toChar()
                chars[136] = (chars[62].code xor 0x53).toChar()
                chars[39] = (chars[11].code xor 0x1d).toChar()
                chars[2] = (chars[62].code xor 4).toChar()
                chars[30] = (chars[16].code xor 7).toChar()
                // XOR with 0 leaves a value unchanged, so this entry and the other lines that use
                // 0 copy an earlier character as it is.
                chars[111] = (chars[39].code xor 0).toChar()
                chars[14] = (chars[87].code xor 0x3c).toChar()
                chars[41] = (chars[2].code xor 0x19).toChar()
                chars[34] = (chars[131].code xor 0x30).toChar()
                chars[127] = (chars[24].code xor 0xd).toChar()
                chars[128] = (chars[87].code xor 0x30).toChar()
                chars[129] = (chars[30].code xor 0x1b).toChar()
                chars[109] = (chars[55].code xor 0).toChar()
                chars[33] = (chars[24].code xor 0x47).toChar()
                chars[108] = (chars[2].code xor 0).toChar()
                chars[57] = (chars[14].code xor 8).toChar()
                chars[81] = (chars[41].code xor 0x3c).toChar()
                chars[118] = (chars[57].code xor 0xd).toChar()
                chars[22] = (chars[128].code xor 7).toChar()
                chars[65] = (chars[41].code xor 0x18).toChar()
                chars[83] = (chars[111].code xor 0x12).toChar()
                chars[86] = (chars[131].code xor 0x36).toChar()
                chars[18] = (chars[128].code xor 9).toChar()
                chars[107] = (chars[19].code xor 0x57).toChar()
                chars[125] = (chars[34].code xor 0x11).toChar()
                chars[35] = (chars[34].code xor 0x15).toChar()
                chars[91] = (chars[111].code xor 7).toChar()
                chars[43] = (chars[81].code xor 0x2a).toChar()
                chars[66] = (chars[81].code xor 0x2d).toChar()
                chars[74] = (chars[2].code xor 0xf).toChar()
                chars[119] = (chars[41].code xor 0x11).toChar()
                chars[31] = (chars[22].code xor 5).toChar()
                chars[5] = (chars[22].code xor 0).toChar()
                chars[112] = (chars[125].code xor 0x5b).toChar()
                chars[85] = (chars[14].code xor 0xc).toChar()
                chars[105] = (chars[65].code xor 3).toChar()
                chars[49] = (chars[14].code xor 5).toChar()
                chars[121] = (chars[108].code xor 8).toChar()
                chars[40] = (chars[125].code xor 0x4b).toChar()
                chars[37] = (chars[128].code xor 9).toChar()
                chars[53] = (chars[18].code xor 1).toChar()
                chars[124] = (chars[14].code xor 0x21).toChar()
                chars[17] = (chars[86].code xor 0x13).toChar()
                chars[88] = (chars[24].code xor 0x2d).toChar()
                chars[9] = (chars[127].code xor 1).toChar()
                chars[114] = (chars[66].code xor 0x4d).toChar()
                chars[97] = (chars[121].code xor 1).toChar()
                chars[90] = (chars[9].code xor 0x2e).toChar()
                chars[52] = (chars[43].code xor 0xd).toChar()
                chars[104] = (chars[17].code xor 0xf).toChar()
                chars[115] = (chars[86].code xor 0x26).toChar()
                chars[80] = (chars[31].code xor 0xb).toChar()
                chars[44] = (chars[112].code xor 0x52).toChar()
                chars[68] = (chars[108].code xor 2).toChar()
                chars[45] = (chars[85].code xor 0).toChar()
                chars[102] = (chars[2].code xor 0x51).toChar()
                chars[1] = (chars[53].code xor 2).toChar()
                chars[135] = (chars[102].code xor 0x48).toChar()
                chars[6] = (chars[129].code xor 0x1b).toChar()
                chars[140] = (chars[88].code xor 0x6d).toChar()
                chars[71] = (chars[105].code xor 0x4b).toChar()
                chars[138] = (chars[66].code xor 0x54).toChar()
                chars[122] = (chars[33].code xor 0x42).toChar()
                chars[137] = (chars[86].code xor 0x43).toChar()
                chars[42] = (chars[131].code xor 0x25).toChar()
                chars[29] = (chars[80].code xor 0x1f).toChar()
                chars[67] = (chars[68].code xor 0x1b).toChar()
                chars[58] = (chars[111].code xor 0x11).toChar()
                chars[36] = (chars[122].code xor 0xe).toChar()
                chars[94] = (chars[36].code xor 3).toChar()
                chars[93] = (chars[49].code xor 0).toChar()
                chars[25] = (chars[52].code xor 0x17).toChar()
                chars[103] = (chars[105].code xor 0xe).toChar()
                chars[73] = (chars[67].code xor 0x15).toChar()
                chars[133] = (chars[90].code xor 0x65).toChar()
                chars[89] = (chars[107].code xor 0x2a).toChar()
                chars[50] = (chars[30].code xor 0x47).toChar()
                chars[8] = (chars[22].code xor 0x16).toChar()
                chars[70] = (chars[39].code xor 0).toChar()
                chars[117] = (chars[86].code xor 0x10).toChar()
                chars[110] = (chars[42].code xor 0x14).toChar()
                chars[72] = (chars[80].code xor 0x38).toChar()
                chars[113] = (chars[29].code xor 0x53).toChar()
                chars[28] = (chars[52].code xor 0xa).toChar()
                chars[96] = (chars[137].code xor 0x53).toChar()
                chars[4] = (chars[18].code xor 0x1e).toChar()
                chars[64] = (chars[55].code xor 8).toChar()
                chars[101] = (chars[1].code xor 0x41).toChar()
                chars[23] = (chars[127].code xor 0x16).toChar()
                chars[3] = (chars[86].code xor 0x5c).toChar()
                chars[12] = (chars[86].code xor 0x13).toChar()
                chars[92] = (chars[97].code xor 0x4a).toChar()
                chars[61] = (chars[138].code xor 0x62).toChar()
                chars[132] = (chars[81].code xor 0x1b).toChar()
                chars[98] = (chars[101].code xor 0x4f).toChar()
                chars[20] = (chars[92].code xor 0x43).toChar()
                chars[95] = (chars[83].code xor 0xc).toChar()
                chars[51] = (chars[90].code xor 8).toChar()
                chars[99] = (chars[12].code xor 0x4c).toChar()
                chars[63] = (chars[53].code xor 3).toChar()
                chars[77] = (chars[43].code xor 0x21).toChar()
                chars[78] = (chars[24].code xor 0xc).toChar()
                chars[15] = (chars[108].code xor 2).toChar()
                chars[21] = (chars[90].code xor 0x24).toChar()
                chars[47] = (chars[138].code xor 0x54).toChar()
                chars[38] = (chars[55].code xor 0xa).toChar()
                chars[7] = (chars[29].code xor 0x1d).toChar()
                chars[75] = (chars[52].code xor 3).toChar()
                chars[123] = (chars[7].code xor 2).toChar()
                chars[69] = (chars[117].code xor 0xc).toChar()
                chars[13] = (chars[91].code xor 0).toChar()
                chars[10] = (chars[77].code xor 0x31).toChar()
                chars[27] = (chars[72].code xor 0x30).toChar()
                chars[54] = (chars[15].code xor 0x1f).toChar()
                chars[84] = (chars[27].code xor 0).toChar()
                chars[48] = (chars[101].code xor 0x42).toChar()
                chars[59] = (chars[92].code xor 0x42).toChar()
                chars[76] = (chars[103].code xor 4).toChar()
                chars[134] = (chars[36].code xor 9).toChar()
                chars[79] = (chars[64].code xor 0xb).toChar()
                chars[32] = (chars[114].code xor 0x46).toChar()
                chars[130] = (chars[25].code xor 0x2d).toChar()
                chars[106] = (chars[102].code xor 0x52).toChar()
                chars[100] = (chars[57].code xor 0x50).toChar()
                chars[126] = (chars[1].code xor 0xe).toChar()
                chars[120] = (chars[132].code xor 0x10).toChar()
                chars[60] = (chars[126].code xor 4).toChar()
                chars[46] = (chars[36].code xor 1).toChar()
                chars[139] = (chars[25].code xor 0x4b).toChar()
                chars[56] = (chars[130].code xor 0x26).toChar()
                chars[26] = (chars[112].code xor 0x10).toChar()
                chars[0] = (chars[135].code xor 0x17).toChar()
                chars[116] = (chars[79].code xor 0xd).toChar()
                chars[82] = (chars[117].code xor 7).toChar()
                // Passes changed as the first set of dirty flags and -1 as the second. The label
                // is interned, so repeated builds resolve to one pooled string instance.
                traceEventStart(-1619279649, changed, -1, String(chars).intern())
            }
            // Preview receives 0 as its changed flags rather than the changed value passed to this
            // body.
            Preview(composer, 0)
            // The end event is emitted under the same tracing check as the start, so it closes the
            // event opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
