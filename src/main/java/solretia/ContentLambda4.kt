/*
 * Composable content that draws a BadgeWithLabel for the held model and enabled flag, passing on
 * change bits taken from the parent's flags. When the composer reports nothing to do, it skips the
 * group. Otherwise it renders, and while tracing is on it brackets the call with trace start and
 * end events, using a label built character by character from a seed.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ContentLambda4(
    private val model: ObjectBoxModel,
    private val enabled: Boolean,
    private val parentChanged: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and only the value 2 together with
        // composer.skipping lets the group be skipped. For example, changed 2 or 6 masks to 2 and
        // may skip, while changed 3 masks to 3 and always renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is computed inline and handed to buildChars, and only the resulting
                // interned String reaches the trace call.
                val chars = buildChars(353700794 - 226319183 - 3)
                traceEventStart(-1016446458, changed, -1, String(chars).intern())
            }
            BadgeWithLabel(
                null,
                model,
                enabled,
                false,
                null,
                composer,
                parentChanged and 0x70 or (parentChanged shr 3 and 0x380),
                25
            )
            // The end event is emitted only under the same tracing check, which pairs it with the
            // start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace label characters from the seed.
    private fun buildChars(seed: Int): CharArray {
        // Only cs[89] depends on the seed. Each later entry is the XOR of an entry assigned
        // earlier with a constant, so the statements cannot be reordered, and a different seed
        // changes every derived character.
        val cs = CharArray(92)
        // Int.toChar keeps only the low 16 bits of the XOR result.
        cs[89] = (0xffffb05f.toInt() xor seed).toChar()
        cs[90] = (cs[89].code xor 4).toChar()
        cs[43] = (cs[89].code xor 0x64).toChar()
        cs[21] = (cs[90].code xor 0x5c).toChar()
        // XOR with 0 copies a character, so cs[79] equals cs[21], and the same holds for the other
        // xor 0 lines.
        cs[79] = (cs[21].code xor 0).toChar()
        cs[59] = (cs[43].code xor 0x7d).toChar()
        cs[42] = (cs[90].code xor 0x1d).toChar()
        cs[44] = (cs[43].code xor 0x3e).toChar()
        cs[30] = (cs[21].code xor 6).toChar()
        cs[83] = (cs[30].code xor 0x3a).toChar()
        cs[49] = (cs[89].code xor 0x56).toChar()
        cs[33] = (cs[44].code xor 0x43).toChar()
        cs[67] = (cs[79].code xor 0).toChar()
        cs[37] = (cs[59].code xor 0x49).toChar()
        cs[60] = (cs[90].code xor 0xf).toChar()
        cs[11] = (cs[37].code xor 9).toChar()
        cs[17] = (cs[21].code xor 0xe).toChar()
        cs[52] = (cs[42].code xor 0x4b).toChar()
        cs[4] = (cs[89].code xor 0x45).toChar()
        cs[20] = (cs[44].code xor 0).toChar()
        cs[0] = (cs[33].code xor 0x4d).toChar()
        cs[87] = (cs[33].code xor 0x14).toChar()
        cs[28] = (cs[49].code xor 4).toChar()
        cs[55] = (cs[43].code xor 0x2b).toChar()
        cs[61] = (cs[0].code xor 2).toChar()
        cs[22] = (cs[0].code xor 1).toChar()
        cs[47] = (cs[43].code xor 0x3f).toChar()
        cs[54] = (cs[60].code xor 0x53).toChar()
        cs[18] = (cs[20].code xor 1).toChar()
        cs[9] = (cs[44].code xor 8).toChar()
        cs[1] = (cs[44].code xor 2).toChar()
        cs[65] = (cs[89].code xor 0x4e).toChar()
        cs[76] = (cs[44].code xor 0xa).toChar()
        cs[36] = (cs[83].code xor 0x37).toChar()
        cs[46] = (cs[0].code xor 0xf).toChar()
        cs[58] = (cs[18].code xor 0x3f).toChar()
        cs[85] = (cs[59].code xor 0x45).toChar()
        cs[8] = (cs[20].code xor 0x19).toChar()
        cs[53] = (cs[44].code xor 0x2f).toChar()
        cs[19] = (cs[49].code xor 0x4f).toChar()
        cs[71] = (cs[53].code xor 0x62).toChar()
        cs[86] = (cs[37].code xor 0x13).toChar()
        cs[57] = (cs[76].code xor 0x23).toChar()
        cs[39] = (cs[87].code xor 0x58).toChar()
        cs[38] = (cs[55].code xor 0x1d).toChar()
        cs[26] = (cs[89].code xor 0x19).toChar()
        cs[3] = (cs[54].code xor 0x41).toChar()
        cs[23] = (cs[30].code xor 0x1b).toChar()
        cs[24] = (cs[33].code xor 0x47).toChar()
        cs[40] = (cs[4].code xor 0x1d).toChar()
        cs[91] = (cs[17].code xor 0x48).toChar()
        cs[25] = (cs[46].code xor 0x14).toChar()
        cs[84] = (cs[86].code xor 0x5a).toChar()
        cs[7] = (cs[59].code xor 0x40).toChar()
        cs[41] = (cs[55].code xor 0).toChar()
        cs[27] = (cs[87].code xor 0x5e).toChar()
        cs[10] = (cs[54].code xor 0x1d).toChar()
        cs[88] = (cs[36].code xor 0x55).toChar()
        cs[45] = (cs[61].code xor 0).toChar()
        cs[63] = (cs[47].code xor 3).toChar()
        cs[2] = (cs[44].code xor 0).toChar()
        cs[51] = (cs[8].code xor 0x13).toChar()
        cs[15] = (cs[60].code xor 0x53).toChar()
        cs[12] = (cs[9].code xor 4).toChar()
        cs[35] = (cs[20].code xor 0xc).toChar()
        cs[82] = (cs[60].code xor 0x78).toChar()
        cs[78] = (cs[90].code xor 0x71).toChar()
        cs[32] = (cs[23].code xor 0x1c).toChar()
        cs[13] = (cs[44].code xor 0x19).toChar()
        cs[50] = (cs[13].code xor 0x10).toChar()
        cs[31] = (cs[45].code xor 6).toChar()
        cs[69] = (cs[59].code xor 0x5d).toChar()
        cs[72] = (cs[20].code xor 0x45).toChar()
        cs[80] = (cs[83].code xor 0x2b).toChar()
        cs[66] = (cs[54].code xor 2).toChar()
        cs[34] = (cs[42].code xor 0x4c).toChar()
        cs[6] = (cs[35].code xor 8).toChar()
        cs[48] = (cs[66].code xor 0x2f).toChar()
        cs[77] = (cs[2].code xor 8).toChar()
        cs[75] = (cs[91].code xor 0x4d).toChar()
        cs[81] = (cs[51].code xor 0x32).toChar()
        cs[5] = (cs[11].code xor 0xc).toChar()
        cs[68] = (cs[20].code xor 0x18).toChar()
        cs[64] = (cs[34].code xor 0xc).toChar()
        cs[74] = (cs[52].code xor 4).toChar()
        cs[56] = (cs[35].code xor 0x34).toChar()
        cs[62] = (cs[17].code xor 0xf).toChar()
        cs[14] = (cs[38].code xor 0xc).toChar()
        cs[16] = (cs[67].code xor 1).toChar()
        cs[70] = (cs[62].code xor 0x50).toChar()
        cs[29] = (cs[5].code xor 0x11).toChar()
        cs[73] = (cs[61].code xor 0x23).toChar()
        // invoke wraps the returned array in a String and interns it.
        return cs
    }
}
