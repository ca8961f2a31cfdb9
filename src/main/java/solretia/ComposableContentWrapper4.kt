package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that calls toggle.content with the captured enabled flag and part of the
 * captured dirty flags.
 */
internal class ComposableContentWrapper4(
    private val toggle: ContentToggle,
    private val enabled: Boolean,
    private val dirty: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 means the incoming flags report nothing changed and no forced run.
        // If the composer is also skipping, the group is skipped and content is not invoked.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while tracing is active, so normal recompositions never
            // pay for it. Every slot is an xor of a constant or of an earlier slot, so the
            // assignments must keep their order.
            if (isTraceInProgress()) {
                val cs = CharArray(102)
                cs[76] = (0x33fd xor 0x33dd).toChar()
                cs[73] = (cs[76].code xor 0x55).toChar()
                cs[83] = (cs[76].code xor 0x4e).toChar()
                cs[15] = (cs[76].code xor 0x4f).toChar()
                cs[91] = (cs[76].code xor 0x52).toChar()
                cs[42] = (cs[91].code xor 0xa).toChar()
                cs[6] = (cs[42].code xor 0x11).toChar()
                cs[11] = (cs[91].code xor 0x1c).toChar()
                cs[28] = (cs[83].code xor 0xb).toChar()
                cs[43] = (cs[73].code xor 1).toChar()
                cs[37] = (cs[83].code xor 0x1b).toChar()
                cs[13] = (cs[76].code xor 0x54).toChar()
                cs[89] = (cs[11].code xor 0).toChar()
                cs[62] = (cs[13].code xor 7).toChar()
                cs[100] = (cs[83].code xor 0x58).toChar()
                cs[41] = (cs[91].code xor 0x17).toChar()
                cs[24] = (cs[41].code xor 0xc).toChar()
                cs[34] = (cs[6].code xor 0).toChar()
                cs[12] = (cs[43].code xor 0x15).toChar()
                cs[16] = (cs[76].code xor 0x4e).toChar()
                cs[98] = (cs[12].code xor 0x52).toChar()
                cs[36] = (cs[24].code xor 0x19).toChar()
                cs[92] = (cs[100].code xor 0x5f).toChar()
                cs[99] = (cs[15].code xor 0x5c).toChar()
                cs[59] = (cs[76].code xor 0x4d).toChar()
                cs[80] = (cs[34].code xor 0x11).toChar()
                cs[86] = (cs[92].code xor 0x1d).toChar()
                cs[14] = (cs[36].code xor 0x19).toChar()
                cs[5] = (cs[11].code xor 0xc).toChar()
                cs[27] = (cs[42].code xor 0x1c).toChar()
                cs[63] = (cs[36].code xor 0x4e).toChar()
                cs[67] = (cs[27].code xor 0xa).toChar()
                cs[93] = (cs[83].code xor 0xd).toChar()
                cs[30] = (cs[63].code xor 0x57).toChar()
                cs[71] = (cs[30].code xor 4).toChar()
                cs[56] = (cs[15].code xor 0).toChar()
                cs[39] = (cs[98].code xor 0x1d).toChar()
                cs[78] = (cs[62].code xor 0x27).toChar()
                cs[95] = (cs[99].code xor 0x58).toChar()
                cs[49] = (cs[14].code xor 0x3c).toChar()
                cs[29] = (cs[93].code xor 0x10).toChar()
                cs[2] = (cs[6].code xor 4).toChar()
                cs[64] = (cs[6].code xor 0x47).toChar()
                cs[61] = (cs[83].code xor 0x1b).toChar()
                cs[45] = (cs[16].code xor 0).toChar()
                cs[20] = (cs[99].code xor 0x5e).toChar()
                cs[50] = (cs[71].code xor 0x29).toChar()
                cs[25] = (cs[15].code xor 0x17).toChar()
                cs[17] = (cs[59].code xor 0xc).toChar()
                cs[40] = (cs[12].code xor 0x35).toChar()
                cs[44] = (cs[50].code xor 0xd).toChar()
                cs[55] = (cs[78].code xor 0x3a).toChar()
                cs[22] = (cs[63].code xor 0x5c).toChar()
                cs[46] = (cs[62].code xor 3).toChar()
                cs[101] = (cs[71].code xor 0x44).toChar()
                cs[52] = (cs[64].code xor 0).toChar()
                cs[68] = (cs[89].code xor 1).toChar()
                cs[94] = (cs[55].code xor 0x40).toChar()
                cs[48] = (cs[42].code xor 0xc).toChar()
                cs[32] = (cs[99].code xor 0x5d).toChar()
                cs[18] = (cs[99].code xor 0x5f).toChar()
                cs[65] = (cs[2].code xor 0x51).toChar()
                cs[70] = (cs[36].code xor 9).toChar()
                cs[26] = (cs[27].code xor 0x4a).toChar()
                cs[87] = (cs[12].code xor 0x26).toChar()
                cs[33] = (cs[62].code xor 0x5d).toChar()
                cs[57] = (cs[91].code xor 0x1c).toChar()
                cs[35] = (cs[17].code xor 0xf).toChar()
                cs[8] = (cs[78].code xor 0x20).toChar()
                cs[79] = (cs[18].code xor 9).toChar()
                cs[21] = (cs[52].code xor 0x41).toChar()
                cs[4] = (cs[56].code xor 0x1d).toChar()
                cs[7] = (cs[45].code xor 0).toChar()
                cs[60] = (cs[100].code xor 0x59).toChar()
                cs[1] = (cs[93].code xor 0xc).toChar()
                cs[19] = (cs[17].code xor 0x4f).toChar()
                cs[0] = (cs[21].code xor 0xc).toChar()
                cs[72] = (cs[91].code xor 0x1d).toChar()
                cs[69] = (cs[91].code xor 0x1c).toChar()
                cs[58] = (cs[0].code xor 0x1a).toChar()
                cs[51] = (cs[22].code xor 0x31).toChar()
                cs[54] = (cs[60].code xor 0xe).toChar()
                cs[74] = (cs[41].code xor 0x16).toChar()
                cs[97] = (cs[11].code xor 0x54).toChar()
                cs[90] = (cs[26].code xor 0x4b).toChar()
                cs[23] = (cs[87].code xor 0x35).toChar()
                cs[38] = (cs[72].code xor 0x1b).toChar()
                cs[85] = (cs[21].code xor 0x1a).toChar()
                cs[10] = (cs[7].code xor 0x1c).toChar()
                cs[31] = (cs[8].code xor 0x13).toChar()
                cs[47] = (cs[35].code xor 0x1b).toChar()
                cs[82] = (cs[39].code xor 0x67).toChar()
                cs[81] = (cs[15].code xor 0x1b).toChar()
                cs[53] = (cs[59].code xor 0x51).toChar()
                cs[66] = (cs[19].code xor 0x4f).toChar()
                cs[77] = (cs[28].code xor 0x4d).toChar()
                cs[88] = (cs[37].code xor 0x10).toChar()
                cs[75] = (cs[53].code xor 2).toChar()
                cs[84] = (cs[56].code xor 0x1f).toChar()
                cs[3] = (cs[77].code xor 6).toChar()
                cs[9] = (cs[50].code xor 0x21).toChar()
                cs[96] = (cs[67].code xor 0x1a).toChar()
                traceEventStart(1939251112, changed, -1, String(cs).intern())
            }
            // (dirty shr 12) and 0xe moves dirty bits 13 to 15 into the first-argument position of
            // the callee's flags. For example, dirty = 0x6000 gives 6.
            toggle.content.invoke(
                enabled,
                composer,
                (dirty shr 12) and 0xe
            )
            // Closes the event opened by traceEventStart above. Both calls depend on the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
