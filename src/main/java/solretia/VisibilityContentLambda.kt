/*
 * Composable body for an animated-visibility block that renders one action row. It keeps the row
 * renderer, a form target and a changed-bit mask from construction. On each call it forwards the
 * target's action, the caller's Composer and a narrowed slice of the stored mask to
 * IconActionRow.renderRow. When Compose tracing is active it builds a trace label from character
 * codes, opens a trace section with the per-call changed flags before rendering, and closes it
 * afterwards.
 */
package solretia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The 3 passed to LambdaBase matches the three parameters of invoke: the visibility scope, the
 * Composer and the changed flags.
 */
internal class VisibilityContentLambda(
    private val content: IconActionRow,
    private val visibilityState: FormTarget,
    private val parentChanged: Int,
) : LambdaBase<Unit>(3),
    TriFunction<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Entry point reached through the TriFunction interface; it only passes the same arguments, in
     * the same order, to renderContent.
     */
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) {
        renderContent(p1, p2, p3)
    }

    /**
     * The per-call changed value only reaches the trace call; the flags given to renderRow come
     * from parentChanged, which is captured at construction, so every call reuses that stored
     * mask.
     */
    fun renderContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The label is built only while a trace is running, which keeps the 118-character
        // construction off the normal rendering path.
        if (isTraceInProgress()) {
            // The trace label is assembled from its character codes at runtime
            val cs1 = CharArray(118)
            // This seed character comes from two constants. Every later entry is the XOR of an
            // already assigned entry and a constant, so the assignments must keep this order or an
            // entry would read an unset zero character.
            cs1[116] = (0xf19 xor 0xf2e).toChar()
            cs1[28] = (cs1[116].code xor 0x52).toChar()
            cs1[74] = (cs1[116].code xor 0xb).toChar()
            cs1[47] = (cs1[74].code xor 0x7f).toChar()
            cs1[8] = (cs1[28].code xor 0x11).toChar()
            cs1[70] = (cs1[116].code xor 0x42).toChar()
            cs1[81] = (cs1[28].code xor 0xa).toChar()
            cs1[115] = (cs1[81].code xor 0x5f).toChar()
            cs1[30] = (cs1[47].code xor 0x2a).toChar()
            cs1[36] = (cs1[28].code xor 4).toChar()
            cs1[92] = (cs1[81].code xor 2).toChar()
            cs1[5] = (cs1[30].code xor 0xb).toChar()
            cs1[21] = (cs1[36].code xor 0xe).toChar()
            cs1[35] = (cs1[74].code xor 0x54).toChar()
            cs1[90] = (cs1[5].code xor 0xc).toChar()
            cs1[24] = (cs1[81].code xor 6).toChar()
            cs1[71] = (cs1[28].code xor 0x16).toChar()
            cs1[58] = (cs1[92].code xor 0x38).toChar()
            cs1[59] = (cs1[92].code xor 0x29).toChar()
            cs1[9] = (cs1[115].code xor 0x55).toChar()
            cs1[53] = (cs1[116].code xor 0x58).toChar()
            cs1[10] = (cs1[24].code xor 0x1b).toChar()
            cs1[34] = (cs1[70].code xor 0x16).toChar()
            cs1[26] = (cs1[36].code xor 0x4f).toChar()
            cs1[56] = (cs1[5].code xor 3).toChar()
            cs1[108] = (cs1[24].code xor 8).toChar()
            cs1[73] = (cs1[10].code xor 0x5c).toChar()
            cs1[14] = (cs1[53].code xor 6).toChar()
            cs1[25] = (cs1[92].code xor 0x15).toChar()
            cs1[54] = (cs1[36].code xor 0xd).toChar()
            cs1[27] = (cs1[26].code xor 0x4a).toChar()
            cs1[3] = (cs1[116].code xor 0x19).toChar()
            cs1[76] = (cs1[116].code xor 0x59).toChar()
            cs1[72] = (cs1[54].code xor 0x52).toChar()
            cs1[75] = (cs1[25].code xor 0x19).toChar()
            cs1[94] = (cs1[116].code xor 0x42).toChar()
            cs1[66] = (cs1[58].code xor 0x3b).toChar()
            cs1[11] = (cs1[14].code xor 7).toChar()
            cs1[45] = (cs1[76].code xor 0x1c).toChar()
            cs1[48] = (cs1[71].code xor 0x1b).toChar()
            cs1[104] = (cs1[74].code xor 0x53).toChar()
            cs1[111] = (cs1[70].code xor 0x1e).toChar()
            cs1[113] = (cs1[76].code xor 0x54).toChar()
            cs1[33] = (cs1[54].code xor 0x42).toChar()
            cs1[44] = (cs1[90].code xor 0xf).toChar()
            cs1[20] = (cs1[25].code xor 0x15).toChar()
            cs1[37] = (cs1[48].code xor 0x1c).toChar()
            cs1[83] = (cs1[45].code xor 1).toChar()
            cs1[40] = (cs1[28].code xor 0xa).toChar()
            cs1[13] = (cs1[54].code xor 0x18).toChar()
            cs1[1] = (cs1[56].code xor 0xe).toChar()
            cs1[60] = (cs1[75].code xor 0x32).toChar()
            cs1[42] = (cs1[108].code xor 0xd).toChar()
            cs1[77] = (cs1[25].code xor 0x17).toChar()
            cs1[99] = (cs1[33].code xor 0x6d).toChar()
            cs1[88] = (cs1[25].code xor 0x16).toChar()
            cs1[117] = (cs1[48].code xor 0x41).toChar()
            cs1[97] = (cs1[9].code xor 0x45).toChar()
            cs1[110] = (cs1[72].code xor 0x10).toChar()
            cs1[4] = (cs1[25].code xor 0xa).toChar()
            cs1[50] = (cs1[72].code xor 0x4a).toChar()
            cs1[63] = (cs1[58].code xor 0x34).toChar()
            cs1[17] = (cs1[116].code xor 0x56).toChar()
            cs1[18] = (cs1[34].code xor 0xf).toChar()
            cs1[109] = (cs1[47].code xor 0x31).toChar()
            cs1[67] = (cs1[44].code xor 0x18).toChar()
            cs1[46] = (cs1[5].code xor 0x4c).toChar()
            cs1[23] = (cs1[90].code xor 0x1c).toChar()
            cs1[68] = (cs1[110].code xor 0x43).toChar()
            cs1[101] = (cs1[18].code xor 0xd).toChar()
            cs1[43] = (cs1[23].code xor 0x10).toChar()
            // XOR with 0 copies the code of an earlier entry unchanged, here and in the two other
            // such assignments below.
            cs1[12] = (cs1[101].code xor 0).toChar()
            cs1[61] = (cs1[76].code xor 0x40).toChar()
            cs1[105] = (cs1[92].code xor 2).toChar()
            cs1[19] = (cs1[88].code xor 0x40).toChar()
            cs1[0] = (cs1[33].code xor 0x4d).toChar()
            cs1[96] = (cs1[40].code xor 0x51).toChar()
            cs1[22] = (cs1[27].code xor 6).toChar()
            cs1[65] = (cs1[83].code xor 0x1c).toChar()
            cs1[29] = (cs1[1].code xor 0x1c).toChar()
            cs1[107] = (cs1[90].code xor 0x2c).toChar()
            cs1[49] = (cs1[71].code xor 0x12).toChar()
            cs1[7] = (cs1[90].code xor 0).toChar()
            cs1[16] = (cs1[33].code xor 0x40).toChar()
            cs1[102] = (cs1[90].code xor 0x1a).toChar()
            cs1[62] = (cs1[49].code xor 0x5d).toChar()
            cs1[91] = (cs1[23].code xor 0xb).toChar()
            cs1[112] = (cs1[45].code xor 6).toChar()
            cs1[51] = (cs1[3].code xor 0x7a).toChar()
            cs1[114] = (cs1[105].code xor 0x5e).toChar()
            cs1[55] = (cs1[113].code xor 0x78).toChar()
            cs1[100] = (cs1[44].code xor 9).toChar()
            cs1[84] = (cs1[7].code xor 0x50).toChar()
            cs1[64] = (cs1[51].code xor 0x3a).toChar()
            cs1[80] = (cs1[18].code xor 1).toChar()
            cs1[82] = (cs1[75].code xor 0x14).toChar()
            cs1[78] = (cs1[33].code xor 0x40).toChar()
            cs1[6] = (cs1[108].code xor 8).toChar()
            cs1[2] = (cs1[96].code xor 0x53).toChar()
            cs1[79] = (cs1[56].code xor 0x18).toChar()
            cs1[98] = (cs1[23].code xor 0x5a).toChar()
            cs1[95] = (cs1[37].code xor 7).toChar()
            cs1[41] = (cs1[54].code xor 3).toChar()
            cs1[106] = (cs1[41].code xor 3).toChar()
            cs1[87] = (cs1[108].code xor 0).toChar()
            cs1[15] = (cs1[23].code xor 0x1d).toChar()
            cs1[38] = (cs1[50].code xor 0x5a).toChar()
            cs1[93] = (cs1[17].code xor 0xe).toChar()
            cs1[103] = (cs1[47].code xor 0x17).toChar()
            cs1[39] = (cs1[93].code xor 0x1b).toChar()
            cs1[32] = (cs1[14].code xor 7).toChar()
            cs1[57] = (cs1[84].code xor 0x4c).toChar()
            cs1[31] = (cs1[19].code xor 0x49).toChar()
            cs1[85] = (cs1[14].code xor 0x47).toChar()
            cs1[52] = (cs1[80].code xor 2).toChar()
            cs1[89] = (cs1[4].code xor 0x1d).toChar()
            cs1[86] = (cs1[117].code xor 0x15).toChar()
            cs1[69] = (cs1[18].code xor 3).toChar()
            // Opens the trace section with the fixed key, this call's changed flags as the first
            // dirty value, -1 as the second, and the interned label; intern returns one shared
            // String instance for equal text.
            traceEventStart(388578788, changed, -1, String(cs1).intern())
        }
        // Shifting right by 18 and masking with 0x70 moves bits 22 to 24 of parentChanged into
        // bits 4 to 6; for example, 0x1C00000 shr 18 is 0x70, the mask keeps 0x70, and low bits
        // such as 0x3F are dropped.
        content.renderRow(visibilityState.action, composer, (parentChanged shr 18) and 0x70)
        // Tracing is checked again after rendering so that this end call pairs with the start call
        // above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
