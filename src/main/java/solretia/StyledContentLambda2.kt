/*
 * Wraps a TabPage in a composable body that the runtime calls with a Composer and a change mask.
 * invoke unpacks the two arguments and forwards them to Content. Content either skips the group or
 * renders ListSection from the page's items, enabled and visible values. When tracing is active,
 * it wraps that call in a trace section whose name it assembles in place. The page is held by
 * reference and read when Content runs, so the values shown are whatever the TabPage holds at that
 * moment.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * state is set once at construction and never reassigned. Only its items, enabled and visible
 * properties are read, and only inside Content.
 */
class StyledContentLambda2(
    private val state: TabPage
) : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. toInt
        // keeps only the low 32 bits of a Long mask.
        Content(p1 as Composer, (p2 as Number).toInt())
        // Returns Unit as Any because the function type demands a result that carries no data.
        return Unit
    }

    /**
     * changed drives the skip test and is recorded with the trace event. It does not cover state,
     * whose properties are read afresh each time the body runs.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skips when no parameter changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Example: with changed = 2 or 6, the masked value is 2, so a skipping composer keeps
            // its previous output for this group. With changed = 1, the masked value is 1 and the
            // body runs.
            composer.skipToGroupEnd()
        } else {
            // The name below is assembled only while a trace is being recorded, so normal
            // composition skips all of that work.
            if (isTraceInProgress()) {
                // Builds a 144-slot array through a chain in which every slot is a constant XOR an
                // earlier slot. Each line must stay below the one that sets the slot it reads, or
                // it would read the zero char that CharArray starts with. The String made from it
                // is 144 chars long in every case.
                val chars = CharArray(144)
                // The seed is the XOR of two Int constants, and toChar keeps only the low 16 bits
                // of the result. No other line in the chain uses constants alone.
                chars[94] = (0xffffb62b.toInt() xor 0xffffb647.toInt()).toChar()
                chars[50] = (chars[94].code xor 1).toChar()
                chars[114] = (chars[50].code xor 0x53).toChar()
                chars[127] = (chars[50].code xor 8).toChar()
                chars[42] = (chars[50].code xor 4).toChar()
                chars[25] = (chars[94].code xor 0x14).toChar()
                chars[109] = (chars[114].code xor 0x47).toChar()
                chars[15] = (chars[109].code xor 0x16).toChar()
                chars[90] = (chars[94].code xor 0x28).toChar()
                chars[103] = (chars[127].code xor 0x4b).toChar()
                // XOR with 0 copies slot 127 into slot 63 unchanged, and the other zero XORs in
                // this chain do the same.
                chars[63] = (chars[127].code xor 0).toChar()
                chars[45] = (chars[15].code xor 0x3c).toChar()
                chars[116] = (chars[114].code xor 0x16).toChar()
                chars[21] = (chars[94].code xor 3).toChar()
                chars[43] = (chars[116].code xor 0x4f).toChar()
                chars[97] = (chars[103].code xor 0x6d).toChar()
                chars[7] = (chars[45].code xor 0x3d).toChar()
                chars[3] = (chars[90].code xor 0x6a).toChar()
                chars[104] = (chars[42].code xor 0x55).toChar()
                chars[49] = (chars[3].code xor 0x4b).toChar()
                chars[122] = (chars[42].code xor 7).toChar()
                chars[118] = (chars[103].code xor 0x4b).toChar()
                chars[96] = (chars[118].code xor 0x1c).toChar()
                chars[105] = (chars[43].code xor 6).toChar()
                chars[23] = (chars[45].code xor 0x21).toChar()
                chars[30] = (chars[7].code xor 7).toChar()
                chars[62] = (chars[21].code xor 2).toChar()
                chars[79] = (chars[3].code xor 0x4f).toChar()
                chars[65] = (chars[104].code xor 0x48).toChar()
                chars[135] = (chars[94].code xor 0x15).toChar()
                chars[28] = (chars[30].code xor 0xc).toChar()
                chars[13] = (chars[63].code xor 0x11).toChar()
                chars[20] = (chars[28].code xor 8).toChar()
                chars[141] = (chars[104].code xor 0xc).toChar()
                chars[137] = (chars[43].code xor 0xc).toChar()
                chars[0] = (chars[65].code xor 0x17).toChar()
                chars[38] = (chars[25].code xor 0x56).toChar()
                chars[89] = (chars[90].code xor 0x6a).toChar()
                chars[115] = (chars[141].code xor 0x10).toChar()
                chars[80] = (chars[65].code xor 0xd).toChar()
                chars[134] = (chars[137].code xor 0xa).toChar()
                chars[120] = (chars[96].code xor 0x10).toChar()
                chars[55] = (chars[103].code xor 0x42).toChar()
                chars[68] = (chars[120].code xor 0x2a).toChar()
                chars[17] = (chars[20].code xor 0xc).toChar()
                chars[93] = (chars[118].code xor 0x15).toChar()
                chars[133] = (chars[7].code xor 2).toChar()
                chars[36] = (chars[55].code xor 1).toChar()
                chars[22] = (chars[0].code xor 1).toChar()
                chars[74] = (chars[7].code xor 0x2a).toChar()
                chars[100] = (chars[65].code xor 1).toChar()
                chars[9] = (chars[49].code xor 0).toChar()
                chars[58] = (chars[20].code xor 0x43).toChar()
                chars[72] = (chars[133].code xor 1).toChar()
                chars[87] = (chars[21].code xor 0x1b).toChar()
                chars[84] = (chars[25].code xor 0x15).toChar()
                chars[125] = (chars[94].code xor 0x1f).toChar()
                chars[112] = (chars[79].code xor 0x14).toChar()
                chars[57] = (chars[118].code xor 0x1c).toChar()
                chars[129] = (chars[50].code xor 0x29).toChar()
                chars[119] = (chars[13].code xor 7).toChar()
                chars[61] = (chars[68].code xor 0x24).toChar()
                chars[88] = (chars[17].code xor 0x12).toChar()
                chars[126] = (chars[23].code xor 6).toChar()
                chars[138] = (chars[36].code xor 0x19).toChar()
                chars[85] = (chars[0].code xor 6).toChar()
                chars[5] = (chars[42].code xor 0xb).toChar()
                chars[70] = (chars[133].code xor 0).toChar()
                chars[14] = (chars[57].code xor 0x10).toChar()
                chars[32] = (chars[57].code xor 0x17).toChar()
                chars[31] = (chars[30].code xor 0xe).toChar()
                chars[52] = (chars[122].code xor 7).toChar()
                chars[136] = (chars[141].code xor 0x1e).toChar()
                chars[99] = (chars[135].code xor 0x15).toChar()
                chars[76] = (chars[14].code xor 0x1a).toChar()
                chars[2] = (chars[93].code xor 0x1d).toChar()
                chars[98] = (chars[133].code xor 3).toChar()
                chars[131] = (chars[126].code xor 7).toChar()
                chars[35] = (chars[125].code xor 0x16).toChar()
                chars[83] = (chars[3].code xor 0x4b).toChar()
                chars[56] = (chars[23].code xor 0x13).toChar()
                chars[102] = (chars[57].code xor 0x17).toChar()
                chars[27] = (chars[116].code xor 0x4c).toChar()
                chars[6] = (chars[118].code xor 0xc).toChar()
                chars[53] = (chars[35].code xor 0x16).toChar()
                chars[48] = (chars[120].code xor 0x1d).toChar()
                chars[44] = (chars[56].code xor 0xf).toChar()
                chars[11] = (chars[135].code xor 0x17).toChar()
                chars[1] = (chars[126].code xor 0x1b).toChar()
                chars[59] = (chars[13].code xor 0x27).toChar()
                chars[81] = (chars[65].code xor 0x31).toChar()
                chars[67] = (chars[74].code xor 0x20).toChar()
                chars[106] = (chars[116].code xor 0x46).toChar()
                chars[60] = (chars[135].code xor 0x1c).toChar()
                chars[130] = (chars[70].code xor 5).toChar()
                chars[71] = (chars[31].code xor 0x12).toChar()
                chars[40] = (chars[134].code xor 4).toChar()
                chars[108] = (chars[58].code xor 0x40).toChar()
                chars[4] = (chars[89].code xor 0x5c).toChar()
                chars[26] = (chars[100].code xor 0x5b).toChar()
                chars[128] = (chars[63].code xor 8).toChar()
                chars[12] = (chars[7].code xor 0xf).toChar()
                chars[142] = (chars[38].code xor 0x1e).toChar()
                chars[54] = (chars[60].code xor 0x15).toChar()
                chars[143] = (chars[130].code xor 0x40).toChar()
                chars[124] = (chars[138].code xor 0xd).toChar()
                chars[46] = (chars[54].code xor 9).toChar()
                chars[117] = (chars[104].code xor 0x78).toChar()
                chars[19] = (chars[62].code xor 0x43).toChar()
                chars[113] = (chars[40].code xor 0x16).toChar()
                chars[39] = (chars[79].code xor 0x25).toChar()
                chars[101] = (chars[2].code xor 0).toChar()
                chars[8] = (chars[15].code xor 0x1b).toChar()
                chars[139] = (chars[71].code xor 0x4f).toChar()
                chars[82] = (chars[12].code xor 0xd).toChar()
                chars[16] = (chars[134].code xor 0xf).toChar()
                chars[33] = (chars[90].code xor 0x6a).toChar()
                chars[37] = (chars[124].code xor 0x16).toChar()
                chars[66] = (chars[2].code xor 8).toChar()
                chars[111] = (chars[20].code xor 2).toChar()
                chars[18] = (chars[35].code xor 9).toChar()
                chars[86] = (chars[15].code xor 1).toChar()
                chars[107] = (chars[139].code xor 0x55).toChar()
                chars[110] = (chars[40].code xor 8).toChar()
                chars[92] = (chars[37].code xor 0x1c).toChar()
                chars[132] = (chars[94].code xor 0x1c).toChar()
                chars[34] = (chars[32].code xor 0xa).toChar()
                chars[140] = (chars[66].code xor 0x54).toChar()
                chars[95] = (chars[107].code xor 0xe).toChar()
                chars[10] = (chars[68].code xor 0x31).toChar()
                chars[123] = (chars[56].code xor 0x32).toChar()
                chars[78] = (chars[112].code xor 0x19).toChar()
                chars[75] = (chars[58].code xor 0x47).toChar()
                chars[64] = (chars[34].code xor 0xa).toChar()
                chars[91] = (chars[12].code xor 8).toChar()
                chars[121] = (chars[141].code xor 0x57).toChar()
                chars[73] = (chars[132].code xor 0x1e).toChar()
                chars[41] = (chars[46].code xor 0xa).toChar()
                chars[47] = (chars[118].code xor 0x16).toChar()
                chars[69] = (chars[114].code xor 0x51).toChar()
                chars[24] = (chars[50].code xor 4).toChar()
                chars[51] = (chars[49].code xor 0x21).toChar()
                chars[77] = (chars[34].code xor 0x14).toChar()
                chars[29] = (chars[103].code xor 0x5d).toChar()
                // Opens the section with the fixed key 1279390341, the changed mask and -1 as the
                // second mask. intern hands back the pooled copy of the name.
                traceEventStart(1279390341, changed, -1, String(chars).intern())
            }
            // items, enabled and visible are read from state at this moment. The trailing 8 and 0
            // are constants and do not come from changed.
            ListSection(state.items, state.enabled, state.visible, composer, 8, 0)
            // Ends the trace section begun above, under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
