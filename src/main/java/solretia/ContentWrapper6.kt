/*
 * Holds a color pair, an enabled flag and a flag word, and on invoke renders BadgeWithTypography
 * with them unless the composer reports that it may skip. Render can wrap the call in trace events
 * whose name comes from decodeText, an XOR chain seeded from one key. It also remaps bits of the
 * stored flags into the flag argument it passes on.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ContentWrapper6(
    private val model: ColorPair,
    private val enabled: Boolean,
    private val flags: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * A first argument that is not a Composer, or a second that is not a Number, throws
     * ClassCastException before anything renders.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        Render(a as Composer, (b as Number).toInt())
        return Unit
    }

    fun Render(composer: Composer, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3, and the call is skipped only when bit 1 alone among them
        // is set and the composer is skipping. For changed = 2 the masked value is 2, so skipping
        // is possible; for changed = 3 it is 3, so the badge renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is built only while a trace is active, so decoding costs nothing otherwise.
            // The same guard wraps traceEventEnd, which keeps start and end paired.
            if (isTraceInProgress()) {
                val info = decodeText((0x6a0bfb2a xor 0x1133c5e9) + 67)
                traceEventStart(-1984181772, changed, -1, String(info).intern())
            }
            // Only model and enabled come from this instance; the other arguments are literals.
            // The flag argument keeps bits 4 to 6 of flags in place and moves bits 10 to 12 down
            // to bits 7 to 9. For flags = 0x470: 0x470 and 0x70 is 0x70, and 0x470 shr 3 is 0x8E,
            // which masks to 0x80, giving 0xF0.
            BadgeWithTypography(
                null,
                model,
                enabled,
                false,
                null,
                composer,
                (flags and 0x70) or ((flags shr 3) and 0x380),
                25
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmStatic
        private fun decodeText(k: Int): CharArray {
            // A new CharArray starts with every slot at zero, so a slot read before it is written
            // contributes zero to the XOR.
            val o = CharArray(97)
            // Only this slot depends on k, and toChar keeps the low 16 bits of the result. Later
            // slots are XORs of slots written earlier.
            o[66] = (k xor 16231).toChar()
            // Each assignment reads a slot written above it, so the statements must stay in this
            // order. Moving one above its source would XOR against zero and change the output.
            o[20] = (o[66].code xor 12).toChar()
            o[30] = (o[66].code xor 8).toChar()
            o[56] = (o[20].code xor 10).toChar()
            o[89] = (o[30].code xor 71).toChar()
            o[60] = (o[20].code xor 21).toChar()
            o[57] = (o[66].code xor 4).toChar()
            o[83] = (o[56].code xor 37).toChar()
            o[90] = (o[83].code xor 41).toChar()
            o[50] = (o[83].code xor 35).toChar()
            o[44] = (o[57].code xor 29).toChar()
            o[80] = (o[30].code xor 13).toChar()
            o[91] = (o[50].code xor 21).toChar()
            o[81] = (o[57].code xor 2).toChar()
            o[79] = (o[66].code xor 0).toChar()
            o[51] = (o[57].code xor 9).toChar()
            o[28] = (o[57].code xor 0).toChar()
            o[7] = (o[44].code xor 22).toChar()
            o[62] = (o[20].code xor 41).toChar()
            o[69] = (o[79].code xor 15).toChar()
            o[85] = (o[50].code xor 25).toChar()
            o[49] = (o[80].code xor 9).toChar()
            o[94] = (o[66].code xor 82).toChar()
            o[43] = (o[28].code xor 32).toChar()
            o[4] = (o[66].code xor 19).toChar()
            o[0] = (o[80].code xor 7).toChar()
            o[95] = (o[69].code xor 87).toChar()
            o[42] = (o[62].code xor 106).toChar()
            o[72] = (o[49].code xor 2).toChar()
            o[55] = (o[83].code xor 38).toChar()
            o[96] = (o[20].code xor 68).toChar()
            o[34] = (o[94].code xor 81).toChar()
            o[12] = (o[34].code xor 3).toChar()
            o[32] = (o[4].code xor 28).toChar()
            o[73] = (o[72].code xor 26).toChar()
            o[35] = (o[55].code xor 5).toChar()
            o[41] = (o[57].code xor 29).toChar()
            o[31] = (o[56].code xor 0).toChar()
            o[22] = (o[56].code xor 5).toChar()
            o[38] = (o[28].code xor 0).toChar()
            o[47] = (o[41].code xor 25).toChar()
            o[13] = (o[44].code xor 12).toChar()
            o[2] = (o[13].code xor 25).toChar()
            o[58] = (o[0].code xor 33).toChar()
            o[23] = (o[42].code xor 92).toChar()
            o[21] = (o[4].code xor 29).toChar()
            o[37] = (o[96].code xor 78).toChar()
            o[8] = (o[96].code xor 93).toChar()
            o[64] = (o[42].code xor 0).toChar()
            o[48] = (o[12].code xor 50).toChar()
            o[68] = (o[95].code xor 86).toChar()
            o[88] = (o[31].code xor 52).toChar()
            o[27] = (o[31].code xor 3).toChar()
            o[10] = (o[22].code xor 16).toChar()
            o[61] = (o[51].code xor 57).toChar()
            o[11] = (o[56].code xor 9).toChar()
            o[65] = (o[49].code xor 81).toChar()
            o[18] = (o[47].code xor 13).toChar()
            o[9] = (o[12].code xor 4).toChar()
            o[93] = (o[28].code xor 84).toChar()
            o[46] = (o[2].code xor 31).toChar()
            o[82] = (o[81].code xor 2).toChar()
            o[63] = (o[0].code xor 48).toChar()
            o[59] = (o[35].code xor 14).toChar()
            o[17] = (o[8].code xor 21).toChar()
            o[14] = (o[96].code xor 64).toChar()
            o[36] = (o[59].code xor 11).toChar()
            o[75] = (o[62].code xor 122).toChar()
            o[26] = (o[49].code xor 67).toChar()
            o[24] = (o[95].code xor 80).toChar()
            o[92] = (o[47].code xor 91).toChar()
            o[15] = (o[44].code xor 23).toChar()
            o[76] = (o[27].code xor 68).toChar()
            o[86] = (o[15].code xor 58).toChar()
            o[54] = (o[56].code xor 6).toChar()
            o[70] = (o[22].code xor 27).toChar()
            o[71] = (o[12].code xor 12).toChar()
            o[33] = (o[83].code xor 108).toChar()
            o[53] = (o[76].code xor 98).toChar()
            o[52] = (o[8].code xor 24).toChar()
            o[6] = (o[22].code xor 11).toChar()
            o[87] = (o[43].code xor 1).toChar()
            o[39] = (o[54].code xor 3).toChar()
            o[5] = (o[28].code xor 7).toChar()
            o[78] = (o[7].code xor 44).toChar()
            o[25] = (o[11].code xor 22).toChar()
            o[45] = (o[33].code xor 90).toChar()
            o[3] = (o[23].code xor 92).toChar()
            o[19] = (o[26].code xor 0).toChar()
            o[77] = (o[48].code xor 123).toChar()
            o[74] = (o[54].code xor 18).toChar()
            o[29] = (o[76].code xor 83).toChar()
            o[1] = (o[64].code xor 65).toChar()
            o[16] = (o[35].code xor 15).toChar()
            o[67] = (o[31].code xor 9).toChar()
            o[84] = (o[19].code xor 65).toChar()
            o[40] = (o[95].code xor 86).toChar()
            // The array is returned as built, and Render turns it into an interned String for the
            // trace name.
            return o
        }
    }
}
