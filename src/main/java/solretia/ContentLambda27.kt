/*
 * Supplies a parameterless composable body as a singleton that the runtime calls with a Composer
 * and a change mask. invoke unpacks those two arguments and hands them to Content. Content either
 * skips the group or runs the body. When it runs, it opens a trace section if tracing is on,
 * renders PrimaryTintedIcon with constant arguments, and closes the section. The object holds no
 * fields, so every call depends only on the composer and the mask.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Passes 2 to LambdaBase, matching the two arguments invoke accepts. Being an object, a single
 * instance serves every caller.
 */
object ContentLambda27 : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException before
        // Content runs. toInt narrows the mask, so a Long keeps only its low 32 bits.
        Content(p1 as Composer, (p2 as Number).toInt())
        // Returns Unit as Any to satisfy the generic function type, since the result carries no
        // data.
        return Unit
    }

    /**
     * changed is the Compose change mask for this call. It drives the skip test and is also
     * recorded with the trace event.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skips when no parameter changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Example: changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps past this
            // group and keeps what it composed last time. changed = 3 gives 3, and changed = 4
            // gives 0, so in both cases the body runs.
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is being recorded, so ordinary
            // composition does none of the character work below.
            if (isTraceInProgress()) {
                // Fills a 124-slot array through a chain in which each slot is a constant XOR an
                // earlier slot. The assignments must keep this order: a line moved above the one
                // that sets the slot it reads would get the zero char that CharArray starts with.
                // The String made from it is 124 chars long in every case.
                val chars = CharArray(124)
                // Only this line is built from constants alone. Every later line reads a slot of
                // the array.
                chars[51] = (0x25a3 xor 0x25f0).toChar()
                chars[70] = (chars[51].code xor 0x30).toChar()
                chars[53] = (chars[51].code xor 0x3d).toChar()
                chars[99] = (chars[70].code xor 0x5d).toChar()
                chars[28] = (chars[70].code xor 6).toChar()
                chars[57] = (chars[70].code xor 0x17).toChar()
                chars[63] = (chars[99].code xor 0x5b).toChar()
                chars[110] = (chars[57].code xor 0x17).toChar()
                chars[102] = (chars[99].code xor 0x73).toChar()
                chars[15] = (chars[70].code xor 0xc).toChar()
                chars[7] = (chars[99].code xor 0x50).toChar()
                chars[98] = (chars[53].code xor 0x1d).toChar()
                chars[66] = (chars[98].code xor 0x12).toChar()
                chars[113] = (chars[99].code xor 0x58).toChar()
                chars[32] = (chars[98].code xor 0x1d).toChar()
                chars[95] = (chars[113].code xor 0xb).toChar()
                chars[25] = (chars[32].code xor 0x16).toChar()
                chars[10] = (chars[15].code xor 0x1d).toChar()
                chars[38] = (chars[57].code xor 1).toChar()
                chars[123] = (chars[7].code xor 0x47).toChar()
                chars[101] = (chars[95].code xor 0x45).toChar()
                chars[79] = (chars[32].code xor 0x40).toChar()
                chars[16] = (chars[28].code xor 0xb).toChar()
                chars[103] = (chars[123].code xor 0x4c).toChar()
                chars[14] = (chars[123].code xor 0x40).toChar()
                chars[85] = (chars[70].code xor 2).toChar()
                chars[3] = (chars[98].code xor 0x5d).toChar()
                chars[78] = (chars[102].code xor 0x39).toChar()
                chars[34] = (chars[70].code xor 0xf).toChar()
                chars[27] = (chars[123].code xor 0x4d).toChar()
                chars[107] = (chars[98].code xor 0x14).toChar()
                chars[120] = (chars[51].code xor 0x69).toChar()
                chars[69] = (chars[113].code xor 0x35).toChar()
                chars[36] = (chars[101].code xor 0x51).toChar()
                chars[41] = (chars[123].code xor 0x6a).toChar()
                chars[1] = (chars[32].code xor 1).toChar()
                chars[109] = (chars[14].code xor 0x3a).toChar()
                chars[23] = (chars[78].code xor 6).toChar()
                chars[26] = (chars[25].code xor 0x56).toChar()
                chars[20] = (chars[10].code xor 0x1f).toChar()
                chars[73] = (chars[27].code xor 2).toChar()
                chars[11] = (chars[27].code xor 0xa).toChar()
                chars[94] = (chars[10].code xor 0xb).toChar()
                chars[68] = (chars[57].code xor 0x11).toChar()
                chars[106] = (chars[69].code xor 0x32).toChar()
                chars[82] = (chars[99].code xor 0x53).toChar()
                chars[108] = (chars[16].code xor 0xb).toChar()
                chars[56] = (chars[1].code xor 0xa).toChar()
                chars[67] = (chars[15].code xor 8).toChar()
                chars[65] = (chars[66].code xor 0x12).toChar()
                chars[6] = (chars[79].code xor 0x47).toChar()
                chars[46] = (chars[56].code xor 0x16).toChar()
                chars[81] = (chars[98].code xor 0x12).toChar()
                chars[111] = (chars[57].code xor 0x15).toChar()
                chars[72] = (chars[34].code xor 0xa).toChar()
                chars[116] = (chars[53].code xor 0xa).toChar()
                chars[77] = (chars[56].code xor 0x2e).toChar()
                chars[97] = (chars[68].code xor 0x10).toChar()
                chars[59] = (chars[38].code xor 0x1b).toChar()
                chars[60] = (chars[95].code xor 0x1e).toChar()
                chars[74] = (chars[20].code xor 2).toChar()
                chars[19] = (chars[102].code xor 0x63).toChar()
                chars[114] = (chars[69].code xor 0x3c).toChar()
                chars[87] = (chars[59].code xor 0x5f).toChar()
                chars[93] = (chars[95].code xor 3).toChar()
                chars[29] = (chars[25].code xor 0xb).toChar()
                chars[5] = (chars[123].code xor 0x4b).toChar()
                chars[22] = (chars[11].code xor 0xc).toChar()
                chars[54] = (chars[63].code xor 2).toChar()
                chars[112] = (chars[93].code xor 8).toChar()
                chars[100] = (chars[10].code xor 0x52).toChar()
                chars[40] = (chars[51].code xor 0x7d).toChar()
                chars[50] = (chars[74].code xor 0xa).toChar()
                chars[17] = (chars[68].code xor 4).toChar()
                chars[2] = (chars[23].code xor 0x1f).toChar()
                chars[117] = (chars[97].code xor 0x5b).toChar()
                chars[122] = (chars[53].code xor 0x5e).toChar()
                chars[9] = (chars[53].code xor 0xb).toChar()
                chars[61] = (chars[103].code xor 0x41).toChar()
                chars[43] = (chars[68].code xor 8).toChar()
                chars[33] = (chars[7].code xor 0x40).toChar()
                chars[21] = (chars[26].code xor 0x41).toChar()
                chars[91] = (chars[110].code xor 0xd).toChar()
                chars[121] = (chars[21].code xor 0x57).toChar()
                chars[4] = (chars[36].code xor 0xb).toChar()
                chars[0] = (chars[25].code xor 0x1b).toChar()
                chars[13] = (chars[101].code xor 0x5c).toChar()
                chars[49] = (chars[61].code xor 0x48).toChar()
                chars[90] = (chars[70].code xor 2).toChar()
                chars[71] = (chars[65].code xor 0x12).toChar()
                chars[31] = (chars[98].code xor 0x14).toChar()
                chars[86] = (chars[54].code xor 0x4a).toChar()
                // XOR with 0 copies slot 1 into slot 37 unchanged, and the other zero XORs in this
                // chain act the same way.
                chars[37] = (chars[1].code xor 0).toChar()
                chars[8] = (chars[40].code xor 0x5a).toChar()
                chars[118] = (chars[53].code xor 5).toChar()
                chars[84] = (chars[5].code xor 6).toChar()
                chars[48] = (chars[26].code xor 0x4c).toChar()
                chars[39] = (chars[120].code xor 0x4e).toChar()
                chars[52] = (chars[84].code xor 0xd).toChar()
                chars[24] = (chars[10].code xor 0x1b).toChar()
                chars[76] = (chars[8].code xor 0x10).toChar()
                chars[115] = (chars[121].code xor 0x54).toChar()
                chars[64] = (chars[28].code xor 0x16).toChar()
                chars[92] = (chars[27].code xor 0xb).toChar()
                chars[35] = (chars[14].code xor 8).toChar()
                chars[119] = (chars[38].code xor 1).toChar()
                chars[62] = (chars[66].code xor 0x2c).toChar()
                chars[104] = (chars[111].code xor 0x12).toChar()
                chars[30] = (chars[17].code xor 8).toChar()
                chars[75] = (chars[22].code xor 0xe).toChar()
                chars[80] = (chars[75].code xor 0).toChar()
                chars[96] = (chars[84].code xor 0xb).toChar()
                chars[58] = (chars[8].code xor 0x1b).toChar()
                chars[88] = (chars[102].code xor 0x63).toChar()
                chars[83] = (chars[111].code xor 3).toChar()
                chars[44] = (chars[28].code xor 0x15).toChar()
                chars[42] = (chars[6].code xor 6).toChar()
                chars[105] = (chars[62].code xor 0x3e).toChar()
                chars[47] = (chars[62].code xor 0x2c).toChar()
                chars[89] = (chars[46].code xor 0x4f).toChar()
                chars[45] = (chars[65].code xor 0x1c).toChar()
                chars[12] = (chars[54].code xor 6).toChar()
                chars[18] = (chars[99].code xor 0x52).toChar()
                chars[55] = (chars[49].code xor 0).toChar()
                // Opens the trace section with the fixed key 451921132, the changed mask and -1 as
                // the second mask. intern returns the pooled instance of the name, so equal names
                // share one String object.
                traceEventStart(451921132, changed, -1, String(chars).intern())
            }
            // Every argument except composer is a constant, so nothing from changed or from this
            // object reaches the rendered content.
            PrimaryTintedIcon(null, null, 0, composer, 0, 7)
            // Ends the trace section begun above, guarded by the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
