/*
 * Wraps a composable Box content lambda so that it can be skipped or traced as its own Compose
 * group. invoke hands straight to renderContent, which settles the change bits for the BoxScope
 * argument, skips the whole body when Compose reports nothing changed, and otherwise calls the
 * wrapped content with a merged bit mask. The captured bits value is fixed at construction and
 * only feeds that forwarded mask. Trace events open and close around the content call only while a
 * trace is running.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class BoxContentWrapper2 internal constructor(
    private val content: TriFunction<in BoxScope, in Composer, in Int, Unit>,
    private val bits: Int
) : TriFunction<BoxScope, Composer, Int, Unit> {
    /**
     * Kept as a thin delegate, so callers going through the function type and direct callers of
     * renderContent take the same path.
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        renderContent(p1, p2, p3)
    }

    /**
     * Returns nothing; its effect is the content call. As an example of the forwarded mask, take
     * changed at 18 and bits at 0x100000: changed and 14 gives 2, bits shr 15 gives 32, and 32 and
     * 112 keeps 32, so content receives 34.
     */
    fun renderContent(scope: BoxScope, composer: Composer, i: Int) {
        var changed = i
        // When the caller left the scope's bits (mask 0xe) at zero, the scope's state is unknown,
        // so the composer is asked directly: 4 marks the scope as changed and 2 marks it as the
        // same.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Skipping needs the bits under mask 0x5b to equal exactly 18 and the composer to allow
        // skipping. For example, i of 16 with an unchanged scope becomes 18 and can skip. i of 0
        // becomes 2 or 4, which never equals 18, so the content runs.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            // The group's stored content is reused without running the lambda again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The 97-character trace name is built only inside this branch, so nothing is
                // allocated for it when tracing is off.
                val cs1 = CharArray(97)
                // Slot 55 is seeded from two constants, and later slots are derived by xor from
                // slots already set above them, so these assignments must keep their order.
                cs1[55] = (0xffffa61e xor 0xffffa67a).toInt().toChar()
                cs1[66] = (cs1[55].code xor 5).toChar()
                cs1[6] = (cs1[55].code xor 0xd).toChar()
                cs1[29] = (cs1[6].code xor 0x1a).toChar()
                cs1[26] = (cs1[55].code xor 0x4a).toChar()
                cs1[46] = (cs1[55].code xor 0x16).toChar()
                cs1[43] = (cs1[46].code xor 0x37).toChar()
                cs1[62] = (cs1[29].code xor 0x37).toChar()
                cs1[9] = (cs1[62].code xor 0x21).toChar()
                cs1[60] = (cs1[46].code xor 0xa).toChar()
                cs1[77] = (cs1[60].code xor 0x50).toChar()
                cs1[48] = (cs1[62].code xor 0x17).toChar()
                cs1[36] = (cs1[26].code xor 0x4a).toChar()
                cs1[89] = (cs1[43].code xor 0x6b).toChar()
                cs1[33] = (cs1[62].code xor 0x6a).toChar()
                cs1[17] = (cs1[6].code xor 8).toChar()
                cs1[41] = (cs1[89].code xor 0x56).toChar()
                cs1[39] = (cs1[48].code xor 0x31).toChar()
                cs1[12] = (cs1[33].code xor 0x4f).toChar()
                cs1[91] = (cs1[9].code xor 0x11).toChar()
                cs1[22] = (cs1[66].code xor 3).toChar()
                cs1[95] = (cs1[60].code xor 0x4a).toChar()
                cs1[70] = (cs1[22].code xor 0x1b).toChar()
                cs1[71] = (cs1[17].code xor 0xc).toChar()
                cs1[24] = (cs1[89].code xor 0x47).toChar()
                cs1[80] = (cs1[66].code xor 5).toChar()
                cs1[75] = (cs1[91].code xor 0x4a).toChar()
                cs1[42] = (cs1[22].code xor 0x4c).toChar()
                cs1[83] = (cs1[42].code xor 0x6c).toChar()
                cs1[45] = (cs1[48].code xor 0x27).toChar()
                cs1[68] = (cs1[95].code xor 0x5d).toChar()
                cs1[13] = (cs1[91].code xor 0).toChar()
                cs1[59] = (cs1[70].code xor 0x16).toChar()
                cs1[88] = (cs1[12].code xor 0x32).toChar()
                cs1[85] = (cs1[13].code xor 0xc).toChar()
                cs1[84] = (cs1[43].code xor 0x2a).toChar()
                cs1[73] = (cs1[85].code xor 0xd).toChar()
                cs1[1] = (cs1[84].code xor 0).toChar()
                cs1[32] = (cs1[75].code xor 0x50).toChar()
                cs1[76] = (cs1[95].code xor 0x12).toChar()
                cs1[10] = (cs1[6].code xor 0x1b).toChar()
                cs1[25] = (cs1[41].code xor 0).toChar()
                cs1[69] = (cs1[70].code xor 0x17).toChar()
                cs1[35] = (cs1[69].code xor 0xf).toChar()
                cs1[34] = (cs1[36].code xor 6).toChar()
                cs1[23] = (cs1[80].code xor 0x16).toChar()
                cs1[18] = (cs1[68].code xor 3).toChar()
                cs1[52] = (cs1[26].code xor 0x42).toChar()
                cs1[15] = (cs1[80].code xor 0xb).toChar()
                cs1[21] = (cs1[6].code xor 6).toChar()
                cs1[67] = (cs1[25].code xor 0x16).toChar()
                cs1[79] = (cs1[48].code xor 0x32).toChar()
                cs1[27] = (cs1[26].code xor 0x4a).toChar()
                cs1[47] = (cs1[46].code xor 0x13).toChar()
                cs1[11] = (cs1[55].code xor 0xa).toChar()
                cs1[56] = (cs1[47].code xor 6).toChar()
                cs1[8] = (cs1[18].code xor 0x18).toChar()
                cs1[78] = (cs1[27].code xor 0x26).toChar()
                cs1[14] = (cs1[71].code xor 4).toChar()
                cs1[93] = (cs1[62].code xor 0x75).toChar()
                cs1[87] = (cs1[42].code xor 0x6a).toChar()
                cs1[58] = (cs1[76].code xor 0x62).toChar()
                cs1[61] = (cs1[6].code xor 0x3c).toChar()
                cs1[44] = (cs1[35].code xor 0x19).toChar()
                cs1[49] = (cs1[12].code xor 0xc).toChar()
                cs1[7] = (cs1[10].code xor 0x1c).toChar()
                cs1[28] = (cs1[75].code xor 0x5b).toChar()
                cs1[19] = (cs1[9].code xor 0x4b).toChar()
                cs1[72] = (cs1[55].code xor 0xb).toChar()
                cs1[57] = (cs1[6].code xor 0xc).toChar()
                cs1[2] = (cs1[88].code xor 0x3e).toChar()
                cs1[4] = (cs1[34].code xor 0x10).toChar()
                cs1[82] = (cs1[18].code xor 9).toChar()
                cs1[37] = (cs1[12].code xor 6).toChar()
                cs1[3] = (cs1[43].code xor 0x6b).toChar()
                cs1[63] = (cs1[72].code xor 0x3c).toChar()
                cs1[92] = (cs1[25].code xor 0x42).toChar()
                cs1[51] = (cs1[84].code xor 3).toChar()
                cs1[16] = (cs1[73].code xor 0x1b).toChar()
                cs1[0] = (cs1[61].code xor 0x36).toChar()
                cs1[38] = (cs1[72].code xor 0xa).toChar()
                cs1[65] = (cs1[36].code xor 0x58).toChar()
                cs1[20] = (cs1[24].code xor 4).toChar()
                cs1[5] = (cs1[57].code xor 7).toChar()
                cs1[53] = (cs1[88].code xor 0x11).toChar()
                cs1[81] = (cs1[89].code xor 0x49).toChar()
                cs1[86] = (cs1[38].code xor 0x30).toChar()
                cs1[31] = (cs1[91].code xor 0x13).toChar()
                cs1[90] = (cs1[2].code xor 6).toChar()
                cs1[74] = (cs1[83].code xor 0x31).toChar()
                cs1[94] = (cs1[87].code xor 0x70).toChar()
                cs1[96] = (cs1[23].code xor 0x5b).toChar()
                cs1[64] = (cs1[61].code xor 0x7b).toChar()
                cs1[54] = (cs1[17].code xor 0).toChar()
                cs1[40] = (cs1[60].code xor 0x17).toChar()
                cs1[30] = (cs1[14].code xor 0).toChar()
                cs1[50] = (cs1[62].code xor 0x25).toChar()
                // The built name is interned. The fixed key identifies this group, changed is
                // passed as the dirty bits, and -1 is passed as the second dirty value.
                traceEventStart(955651643, changed, -1, String(cs1).intern())
            }
            // Forward the scope's change bits together with the captured bits shifted into the next slot
            content.invoke(scope, composer, (changed and 14) or ((bits shr 15) and 112))
            // Tracing is checked again rather than remembered, so whether the end event is sent
            // depends on the trace state after content returns.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
