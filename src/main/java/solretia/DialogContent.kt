/*
 * Renders a distributed layout for a CaptionedChoice. On invoke it unpacks an enabled flag, a
 * StringDecoder5 label pack, the composer and a changed word. It then works out which of the first
 * two inputs changed, and either skips or builds DistributedContent with composable start and
 * trailing slots, a caption text slot and end labels. It invokes that content with the enabled
 * flag. Trace events around the render are named by decodeLabels, an XOR chain seeded from one
 * key, and are emitted only while tracing is active.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

/**
 * The captured state supplies the left caption and is handed to both slot lambdas; it stays the
 * same for the life of this instance.
 */
class DialogContent(
    private val state: CaptionedChoice
) : LambdaBase<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        a1: Any?,
        a2: Any?,
        a3: Any?,
        a4: Any?
    ): Any? {
        // The casts follow the fixed argument order, and a wrong type in any position throws
        // ClassCastException.
        Render(a1 as Boolean, a2 as StringDecoder5, a3 as Composer, (a4 as Number).toInt())
        return Unit
    }

    fun Render(
        enabled: Boolean,
        stringPack: StringDecoder5,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1 to 3 carry what the caller knows about enabled. When they are all zero the
        // composer is asked, which adds 4 if the value differs from the last composition and 2 if
        // it is the same.
        var dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(enabled)) 4 else 2)
        } else {
            changed
        }
        // Bits 4 to 6 play the same role for stringPack, adding 32 for changed and 16 for
        // unchanged. Testing changed rather than dirty gives the same answer, because the step
        // above only touches bits 1 to 3.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(stringPack)) 32 else 16)
        }
        // Mask 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 needs bits 1, 4 and 7 set with
        // the others clear. With changed = 128 and both values unchanged, dirty becomes 128 or 2
        // or 16 = 146, so the body is skipped if the composer allows it. With changed = 0, dirty
        // is 18 and the content renders.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label array is built and interned only while a trace is active, using a key
                // computed from a constant expression.
                val info = decodeLabels((0x361f6762 xor 0x6e32087b) - 127)
                traceEventStart(294562739, dirty, -1, String(info).intern())
            }
            // A new DistributedContent is built on every pass that is not skipped. Each
            // composableLambda call uses its own fixed key with tracking on, so each slot lambda
            // keeps its identity across recompositions while its block is replaced with one
            // holding the current state. Only the enabled bits, dirty and 0xe, are passed on,
            // since enabled is the only input forwarded in that position.
            DistributedContent(
                null,
                ComposableSlot(
                    composableLambda(composer, 1212104986, true, StartSlotContent(state))
                        as Function3<*, *, *, *>
                ),
                TextSlot(state.captionLeft),
                content = ComposableSlot(
                    composableLambda(composer, 1177529886, true, TrailingSlotContent(state))
                        as Function3<*, *, *, *>
                ),
                horizontalAlignment = Alignment.End,
                labels = EndLabels(
                    start = stringPack.startLabel,
                    center = stringPack.centerLabel,
                    end = stringPack.endLabel
                )
            ).invoke(enabled, composer, dirty and 0xe)
            // This closes the trace section opened above under the same check, so starts and ends
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmStatic
        private fun decodeLabels(k: Int): CharArray {
            // The array has 136 slots, all zero until written. Each assignment below reads only
            // slots set before it, so the order of the statements is part of the result.
            val o = CharArray(136)
            // Only this slot is computed from k, with toChar keeping the low 16 bits. The
            // remaining slots follow from it through XOR chains.
            o[127] = (k xor 28413).toChar()
            o[101] = (o[127].code xor 30).toChar()
            o[92] = (o[101].code xor 28).toChar()
            o[135] = (o[92].code xor 76).toChar()
            o[122] = (o[101].code xor 24).toChar()
            o[112] = (o[122].code xor 21).toChar()
            o[57] = (o[127].code xor 14).toChar()
            o[29] = (o[112].code xor 7).toChar()
            o[34] = (o[92].code xor 17).toChar()
            o[103] = (o[34].code xor 27).toChar()
            o[7] = (o[57].code xor 7).toChar()
            o[93] = (o[7].code xor 0).toChar()
            o[15] = (o[127].code xor 8).toChar()
            o[117] = (o[29].code xor 38).toChar()
            o[98] = (o[93].code xor 0).toChar()
            o[63] = (o[101].code xor 21).toChar()
            o[23] = (o[34].code xor 6).toChar()
            o[70] = (o[103].code xor 27).toChar()
            o[118] = (o[15].code xor 43).toChar()
            o[14] = (o[103].code xor 6).toChar()
            o[78] = (o[118].code xor 44).toChar()
            o[87] = (o[98].code xor 64).toChar()
            o[0] = (o[70].code xor 23).toChar()
            o[91] = (o[0].code xor 23).toChar()
            o[97] = (o[34].code xor 21).toChar()
            o[129] = (o[63].code xor 7).toChar()
            o[17] = (o[0].code xor 2).toChar()
            o[119] = (o[78].code xor 59).toChar()
            o[3] = (o[70].code xor 90).toChar()
            o[111] = (o[92].code xor 22).toChar()
            o[30] = (o[70].code xor 29).toChar()
            o[77] = (o[91].code xor 19).toChar()
            o[31] = (o[78].code xor 15).toChar()
            o[18] = (o[117].code xor 57).toChar()
            o[33] = (o[77].code xor 73).toChar()
            o[95] = (o[31].code xor 73).toChar()
            o[21] = (o[122].code xor 14).toChar()
            o[94] = (o[112].code xor 0).toChar()
            o[126] = (o[7].code xor 0).toChar()
            o[52] = (o[78].code xor 60).toChar()
            o[134] = (o[31].code xor 95).toChar()
            o[83] = (o[52].code xor 55).toChar()
            o[60] = (o[83].code xor 77).toChar()
            o[99] = (o[77].code xor 8).toChar()
            o[5] = (o[57].code xor 11).toChar()
            o[86] = (o[18].code xor 31).toChar()
            o[8] = (o[70].code xor 0).toChar()
            o[43] = (o[31].code xor 20).toChar()
            o[38] = (o[8].code xor 17).toChar()
            o[69] = (o[86].code xor 3).toChar()
            o[16] = (o[23].code xor 28).toChar()
            o[73] = (o[15].code xor 1).toChar()
            o[9] = (o[43].code xor 22).toChar()
            o[59] = (o[70].code xor 19).toChar()
            o[61] = (o[98].code xor 56).toChar()
            o[67] = (o[3].code xor 109).toChar()
            o[68] = (o[61].code xor 55).toChar()
            o[81] = (o[86].code xor 6).toChar()
            o[85] = (o[94].code xor 7).toChar()
            o[84] = (o[83].code xor 6).toChar()
            o[104] = (o[85].code xor 6).toChar()
            o[115] = (o[59].code xor 11).toChar()
            o[131] = (o[95].code xor 20).toChar()
            o[114] = (o[95].code xor 75).toChar()
            o[72] = (o[69].code xor 31).toChar()
            o[19] = (o[70].code xor 90).toChar()
            o[106] = (o[92].code xor 91).toChar()
            o[123] = (o[94].code xor 29).toChar()
            o[53] = (o[94].code xor 6).toChar()
            o[55] = (o[117].code xor 60).toChar()
            o[121] = (o[15].code xor 29).toChar()
            o[6] = (o[77].code xor 14).toChar()
            o[37] = (o[131].code xor 86).toChar()
            o[130] = (o[115].code xor 24).toChar()
            o[116] = (o[134].code xor 84).toChar()
            o[120] = (o[19].code xor 122).toChar()
            o[80] = (o[95].code xor 125).toChar()
            o[40] = (o[15].code xor 65).toChar()
            o[28] = (o[68].code xor 4).toChar()
            o[90] = (o[95].code xor 64).toChar()
            o[107] = (o[93].code xor 78).toChar()
            o[10] = (o[104].code xor 7).toChar()
            o[20] = (o[40].code xor 67).toChar()
            o[49] = (o[31].code xor 50).toChar()
            o[76] = (o[7].code xor 7).toChar()
            o[46] = (o[78].code xor 13).toChar()
            o[39] = (o[118].code xor 55).toChar()
            o[44] = (o[129].code xor 31).toChar()
            o[71] = (o[20].code xor 4).toChar()
            o[25] = (o[44].code xor 12).toChar()
            o[12] = (o[104].code xor 20).toChar()
            o[128] = (o[126].code xor 64).toChar()
            o[88] = (o[68].code xor 2).toChar()
            o[22] = (o[25].code xor 26).toChar()
            o[100] = (o[85].code xor 29).toChar()
            o[13] = (o[134].code xor 76).toChar()
            o[110] = (o[59].code xor 14).toChar()
            o[105] = (o[115].code xor 31).toChar()
            o[109] = (o[135].code xor 101).toChar()
            o[82] = (o[31].code xor 4).toChar()
            o[51] = (o[117].code xor 6).toChar()
            o[125] = (o[86].code xor 26).toChar()
            o[4] = (o[129].code xor 25).toChar()
            o[96] = (o[17].code xor 93).toChar()
            o[108] = (o[103].code xor 71).toChar()
            o[74] = (o[46].code xor 22).toChar()
            o[42] = (o[104].code xor 28).toChar()
            o[54] = (o[114].code xor 4).toChar()
            o[62] = (o[52].code xor 53).toChar()
            o[35] = (o[61].code xor 55).toChar()
            o[58] = (o[83].code xor 13).toChar()
            o[24] = (o[74].code xor 26).toChar()
            o[75] = (o[127].code xor 53).toChar()
            o[124] = (o[115].code xor 0).toChar()
            o[66] = (o[22].code xor 80).toChar()
            o[11] = (o[62].code xor 15).toChar()
            o[132] = (o[28].code xor 93).toChar()
            o[79] = (o[84].code xor 17).toChar()
            o[26] = (o[39].code xor 93).toChar()
            o[50] = (o[100].code xor 42).toChar()
            o[133] = (o[112].code xor 77).toChar()
            o[32] = (o[49].code xor 59).toChar()
            o[41] = (o[92].code xor 41).toChar()
            o[47] = (o[46].code xor 9).toChar()
            o[1] = (o[20].code xor 2).toChar()
            o[45] = (o[12].code xor 34).toChar()
            o[89] = (o[67].code xor 44).toChar()
            o[113] = (o[55].code xor 42).toChar()
            o[64] = (o[39].code xor 6).toChar()
            o[56] = (o[89].code xor 3).toChar()
            o[2] = (o[121].code xor 31).toChar()
            o[102] = (o[20].code xor 0).toChar()
            o[36] = (o[119].code xor 49).toChar()
            o[65] = (o[38].code xor 0).toChar()
            o[48] = (o[16].code xor 2).toChar()
            o[27] = (o[75].code xor 54).toChar()
            // The array goes back to Render, which wraps it in a String and interns it for the
            // trace name.
            return o
        }
    }
}
