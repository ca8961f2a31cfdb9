/*
 * Renders one toggle slot as a two-argument composable body. invoke unboxes the composer and the
 * changed mask and passes them to content. content skips the group when nothing changed and
 * skipping is allowed. Otherwise it fetches toggleContent from slots and calls it with the stored
 * checked value, this composer and bits taken from the stored changedFlags, between optional trace
 * markers. The trace label is assembled inline, and only while a trace is recording.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * All three fields are fixed at construction. changedFlags is read only at the toggleContent call,
 * where three of its bits are forwarded.
 */
class StateContent internal constructor(
    internal val slots: ToggleSlots,
    internal val checked: Boolean,
    internal val changedFlags: Int
) : Lambda<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Unlike ScaffoldContent this body takes no scope argument. Every input besides composer and
     * changed comes from the constructor.
     */
    fun content(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: jump over the group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Example: changed 10 gives 10 and 0xb = 2, so a skipping composer keeps the old
            // output. changed 0 gives 0, and the body runs.
            composer.skipToGroupEnd()
        } else {
            // The label array is allocated only inside this check, so nothing is built when
            // tracing is off.
            if (isTraceInProgress()) {
                // Rebuilds an obfuscated label
                val cs = CharArray(116)
                // Slot 56 is the only value computed from two constants. Every assignment after it
                // XORs a previously set slot with a constant.
                cs[56] = (0x5eda xor 0x5ebf).toChar()
                cs[65] = (cs[56].code xor 0x11).toChar()
                // XOR with 0 copies slot 65 unchanged into slot 13. Several later statements copy
                // slots the same way.
                cs[13] = (cs[65].code xor 0).toChar()
                cs[22] = (cs[13].code xor 0x16).toChar()
                cs[72] = (cs[65].code xor 0xd).toChar()
                cs[108] = (cs[22].code xor 0x4c).toChar()
                cs[114] = (cs[13].code xor 0x4d).toChar()
                cs[27] = (cs[114].code xor 0x5d).toChar()
                cs[59] = (cs[65].code xor 0xc).toChar()
                cs[69] = (cs[56].code xor 0xb).toChar()
                cs[109] = (cs[56].code xor 0xe).toChar()
                cs[62] = (cs[65].code xor 0x1a).toChar()
                cs[12] = (cs[114].code xor 0x58).toChar()
                cs[90] = (cs[65].code xor 0x54).toChar()
                cs[1] = (cs[65].code xor 0x1b).toChar()
                cs[19] = (cs[27].code xor 0x4a).toChar()
                cs[5] = (cs[62].code xor 0xc).toChar()
                cs[92] = (cs[22].code xor 0x36).toChar()
                cs[55] = (cs[19].code xor 0x40).toChar()
                cs[49] = (cs[90].code xor 0x4e).toChar()
                cs[50] = (cs[55].code xor 0xa).toChar()
                cs[15] = (cs[114].code xor 0x56).toChar()
                cs[38] = (cs[13].code xor 0).toChar()
                cs[76] = (cs[49].code xor 0x1d).toChar()
                cs[79] = (cs[69].code xor 0x52).toChar()
                cs[47] = (cs[108].code xor 0x42).toChar()
                cs[99] = (cs[90].code xor 0x55).toChar()
                cs[87] = (cs[114].code xor 0x4c).toChar()
                cs[54] = (cs[62].code xor 7).toChar()
                cs[113] = (cs[22].code xor 0x51).toChar()
                cs[75] = (cs[22].code xor 0x17).toChar()
                cs[48] = (cs[92].code xor 1).toChar()
                cs[105] = (cs[92].code xor 0x26).toChar()
                cs[44] = (cs[114].code xor 0x4b).toChar()
                cs[36] = (cs[19].code xor 0x5e).toChar()
                cs[51] = (cs[109].code xor 0xe).toChar()
                cs[34] = (cs[79].code xor 0x55).toChar()
                cs[26] = (cs[113].code xor 0x1d).toChar()
                cs[42] = (cs[92].code xor 0x20).toChar()
                cs[89] = (cs[108].code xor 0x10).toChar()
                cs[33] = (cs[51].code xor 0x4b).toChar()
                cs[83] = (cs[76].code xor 0x1d).toChar()
                cs[57] = (cs[99].code xor 0x21).toChar()
                cs[103] = (cs[105].code xor 0x1c).toChar()
                cs[61] = (cs[83].code xor 0x27).toChar()
                cs[41] = (cs[108].code xor 0x40).toChar()
                cs[78] = (cs[13].code xor 0x5a).toChar()
                cs[115] = (cs[92].code xor 0x7d).toChar()
                cs[43] = (cs[12].code xor 4).toChar()
                cs[6] = (cs[41].code xor 7).toChar()
                cs[31] = (cs[57].code xor 0x33).toChar()
                cs[93] = (cs[105].code xor 0x17).toChar()
                cs[28] = (cs[13].code xor 0x11).toChar()
                cs[107] = (cs[34].code xor 0xa).toChar()
                cs[73] = (cs[28].code xor 8).toChar()
                cs[102] = (cs[108].code xor 0x4b).toChar()
                cs[85] = (cs[65].code xor 0x19).toChar()
                cs[11] = (cs[83].code xor 0).toChar()
                cs[0] = (cs[92].code xor 0x37).toChar()
                cs[95] = (cs[92].code xor 0x20).toChar()
                cs[53] = (cs[65].code xor 0x18).toChar()
                cs[4] = (cs[89].code xor 0x4c).toChar()
                cs[18] = (cs[65].code xor 0x18).toChar()
                cs[104] = (cs[1].code xor 0xa).toChar()
                cs[63] = (cs[5].code xor 0x12).toChar()
                cs[16] = (cs[95].code xor 0x1a).toChar()
                cs[39] = (cs[22].code xor 0x4c).toChar()
                cs[70] = (cs[19].code xor 0x41).toChar()
                cs[110] = (cs[31].code xor 0x13).toChar()
                cs[3] = (cs[115].code xor 7).toChar()
                cs[35] = (cs[28].code xor 0xb).toChar()
                cs[97] = (cs[103].code xor 0).toChar()
                cs[17] = (cs[48].code xor 0x34).toChar()
                cs[23] = (cs[0].code xor 0x11).toChar()
                cs[20] = (cs[104].code xor 8).toChar()
                cs[52] = (cs[35].code xor 0x1c).toChar()
                cs[14] = (cs[105].code xor 0x1b).toChar()
                cs[40] = (cs[3].code xor 0x67).toChar()
                cs[32] = (cs[3].code xor 0x40).toChar()
                cs[21] = (cs[42].code xor 0x1b).toChar()
                cs[82] = (cs[26].code xor 0x41).toChar()
                cs[94] = (cs[70].code xor 0x17).toChar()
                cs[58] = (cs[107].code xor 6).toChar()
                cs[24] = (cs[53].code xor 5).toChar()
                cs[67] = (cs[39].code xor 0x12).toChar()
                cs[68] = (cs[57].code xor 0x35).toChar()
                cs[98] = (cs[107].code xor 0x13).toChar()
                cs[84] = (cs[23].code xor 0xb).toChar()
                cs[7] = (cs[38].code xor 0x1a).toChar()
                cs[112] = (cs[93].code xor 0x51).toChar()
                cs[60] = (cs[54].code xor 0x1d).toChar()
                cs[86] = (cs[93].code xor 0xa).toChar()
                cs[88] = (cs[115].code xor 0x5a).toChar()
                cs[30] = (cs[0].code xor 0xa).toChar()
                cs[74] = (cs[52].code xor 0x1d).toChar()
                cs[10] = (cs[98].code xor 2).toChar()
                cs[71] = (cs[24].code xor 7).toChar()
                cs[46] = (cs[28].code xor 4).toChar()
                cs[25] = (cs[50].code xor 0x1c).toChar()
                cs[66] = (cs[114].code xor 0x17).toChar()
                cs[81] = (cs[25].code xor 0x16).toChar()
                cs[101] = (cs[63].code xor 0x37).toChar()
                cs[100] = (cs[6].code xor 0x1d).toChar()
                cs[106] = (cs[34].code xor 0).toChar()
                cs[45] = (cs[71].code xor 0).toChar()
                cs[29] = (cs[62].code xor 0x1d).toChar()
                cs[111] = (cs[112].code xor 0xe).toChar()
                cs[77] = (cs[34].code xor 0x57).toChar()
                cs[9] = (cs[62].code xor 0xb).toChar()
                cs[2] = (cs[51].code xor 8).toChar()
                cs[80] = (cs[5].code xor 3).toChar()
                cs[37] = (cs[67].code xor 0x49).toChar()
                cs[91] = (cs[50].code xor 0x4c).toChar()
                cs[96] = (cs[52].code xor 0x3b).toChar()
                cs[8] = (cs[90].code xor 0x54).toChar()
                cs[64] = (cs[70].code xor 0x1a).toChar()
                // Key -186309090 tags this group, changed is the first dirty mask and -1 fills the
                // second. intern returns the pooled String for the array's text.
                traceEventStart(-186309090, changed, -1, String(cs).intern())
            }
            // toggleContent is called on every run that is not skipped and is not cached here.
            // (changedFlags shr 18) and 0xe moves bits 19 to 21 into bits 1 to 3 and drops bit 18.
            // For example, changedFlags 0x1C0000 gives 7 after the shift and 6 after the mask.
            slots.toggleContent().invoke(checked, composer, (changedFlags shr 18) and 0xe)
            // Ends the trace section, guarded by the same check used to start it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * The casts throw if composer is not a Composer or changed is not a Number, including when
     * changed is null. Unit is returned to meet the Any? result type.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
