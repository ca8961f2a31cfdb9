/*
 * Renders one page entry as a three-input composable that takes an Options2, the Composer and
 * changed flags. Unless the flags allow skipping and the composer is skipping, it reads enabled,
 * visible and the config from the options. It then wraps a TextLambda2 over the stored pageState
 * in a keyed composable lambda and hands it, with a MaxLinesText of the page label and a
 * LabelGroup built from the config, to ToggleRow2.iconContent. While tracing is active, that work
 * sits between traceEventStart and traceEventEnd, and the start event takes its name from a string
 * that decodeTraceName assembles from an integer seed.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

/**
 * The same LabeledValue is used by every invocation, and LambdaBase gets arity 3 to match the
 * three-argument invoke.
 */
class PageContentLambda internal constructor(
    private val pageState: LabeledValue,
) : LambdaBase<Unit>(3), TriFunction<Options2, Composer, Int, Unit> {
    override fun invoke(pe: Options2, composer: Composer, i: Int) {
        // The mask 0x0b keeps bits 0, 1 and 3 of i, and the body may be skipped only when they
        // equal exactly 2 and the composer is skipping; for example, i = 2 or i = 6 masks to 2,
        // while i = 3 masks to 3 and always composes.
        if ((i and 0x0000000b != 2 || !composer.skipping)) {
            if (isTraceInProgress()) {
                // The seed expression stays within Int range, and only its low 16 bits reach the
                // text, because toChar keeps just those bits.
                val traceName = decodeTraceName(489519014 - -1572904868 - 86)
                // The char array becomes a String and is interned to get the pooled instance, with
                // i passed as the dirty flags and -1 as the info value.
                traceEventStart(-943567972, i, -1, String(traceName).intern())
            }
            // enabled goes only to the final invocation, visible and config feed TextLambda2, and
            // config also supplies both label strings.
            val enabled = pe.enabled
            val visible = pe.visible
            val config = pe.configValue
            // composableLambda binds TextLambda2 to key -1821055178 in this composer with tracking
            // on, so recompositions reuse the same lambda slot.
            val content = ComposableSlot3(
                view = composableLambda(
                    composer, -1821055178, true,
                    TextLambda2(pageState, visible, config)
                )
            )
            // Only content is set, so the other MaxLinesText parameters keep their defaults.
            val maxLines = MaxLinesText(
                content = pageState.label
            )
            // LabelGroup receives leftContentLabel as labelValue and leftContentValueSuccess as
            // leftContentValue, in crossed parameter order.
            val s = config.leftContentLabel
            val s1 = config.leftContentValueSuccess
            // iconContent builds a composable from the slot, the text, a null third argument and
            // the label group, and that composable is called at once with enabled, the current
            // composer and changed flags 0.
            ToggleRow2.iconContent(
                content, maxLines, null, labelGroup = LabelGroup(
                    leftContentValue = s1,
                    labelValue = s
                )
            )(enabled, composer, 0)
            // Closes the trace section opened above and uses the same guard.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Runs when the masked flags equal 2 and the composer is skipping, so the content
            // composed earlier is kept.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Assembles the trace name from stringId alone, because slot 93 is the seed XOR 0x1687 and
     * each later line sets one slot to a fixed XOR of a slot already set. Since XOR with a
     * constant is one-to-one, a different low 16 bits in the seed changes each of these
     * characters.
     */
    private fun decodeTraceName(stringId: Int): CharArray {
        val charArray = CharArray(121)
        val charArray2 = charArray
        charArray2[93] = (0x1687 xor stringId).toChar()
        // Starts the chain from slot 93.
        charArray2[38] = (charArray2[93].code xor 0x16).toChar()
        charArray2[59] = (charArray2[38].code xor 4).toChar()
        charArray2[85] = (charArray2[93].code xor 0x12).toChar()
        charArray2[94] = (charArray2[93].code xor 0x4d).toChar()
        charArray2[48] = (charArray2[94].code xor 0x52).toChar()
        charArray2[11] = (charArray2[93].code xor 0x1d).toChar()
        charArray2[83] = (charArray2[94].code xor 0x10).toChar()
        charArray2[54] = (charArray2[83].code xor 0x4c).toChar()
        charArray2[43] = (charArray2[94].code xor 0x4d).toChar()
        charArray2[39] = (charArray2[48].code xor 0x1f).toChar()
        charArray2[34] = (charArray2[11].code xor 0x1a).toChar()
        charArray2[45] = (charArray2[54].code xor 0x21).toChar()
        // XOR with 0 copies a character, so slot 28 equals slot 38.
        charArray2[28] = (charArray2[38].code xor 0).toChar()
        charArray2[37] = (charArray2[38].code xor 9).toChar()
        charArray2[21] = (charArray2[93].code xor 0x1c).toChar()
        charArray2[9] = (charArray2[37].code xor 9).toChar()
        charArray2[4] = (charArray2[48].code xor 0x1e).toChar()
        charArray2[58] = (charArray2[54].code xor 0x34).toChar()
        charArray2[65] = (charArray2[21].code xor 0xc).toChar()
        charArray2[13] = (charArray2[65].code xor 0x17).toChar()
        charArray2[7] = (charArray2[65].code xor 0xd).toChar()
        charArray2[20] = (charArray2[37].code xor 1).toChar()
        charArray2[36] = (charArray2[48].code xor 0xe).toChar()
        charArray2[72] = (charArray2[85].code xor 3).toChar()
        charArray2[117] = (charArray2[85].code xor 0x52).toChar()
        charArray2[50] = (charArray2[48].code xor 0x28).toChar()
        charArray2[49] = (charArray2[11].code xor 0x3b).toChar()
        charArray2[64] = (charArray2[58].code xor 0x23).toChar()
        charArray2[97] = (charArray2[38].code xor 0x29).toChar()
        charArray2[41] = (charArray2[38].code xor 0x29).toChar()
        charArray2[5] = (charArray2[49].code xor 0x37).toChar()
        charArray2[118] = (charArray2[37].code xor 0x58).toChar()
        charArray2[3] = (charArray2[7].code xor 0x40).toChar()
        charArray2[6] = (charArray2[54].code xor 0xb).toChar()
        // Slot 117 is slot 85 XOR 0x52 and this applies 0x52 again, so the masks cancel and slot
        // 109 equals slot 85.
        charArray2[109] = (charArray2[117].code xor 0x52).toChar()
        charArray2[95] = (charArray2[54].code xor 0x42).toChar()
        charArray2[71] = (charArray2[4].code xor 0x13).toChar()
        charArray2[104] = (charArray2[49].code xor 0x39).toChar()
        charArray2[77] = (charArray2[37].code xor 3).toChar()
        charArray2[120] = (charArray2[5].code xor 0x4b).toChar()
        charArray2[81] = (charArray2[58].code xor 0x38).toChar()
        charArray2[82] = (charArray2[49].code xor 0x21).toChar()
        charArray2[40] = (charArray2[36].code xor 0x4c).toChar()
        charArray2[16] = (charArray2[85].code xor 0xf).toChar()
        charArray2[73] = (charArray2[104].code xor 9).toChar()
        charArray2[75] = (charArray2[41].code xor 0x62).toChar()
        charArray2[108] = (charArray2[71].code xor 0x2d).toChar()
        charArray2[18] = (charArray2[64].code xor 0x19).toChar()
        charArray2[87] = (charArray2[59].code xor 0xe).toChar()
        charArray2[90] = (charArray2[104].code xor 1).toChar()
        charArray2[57] = (charArray2[95].code xor 0xe).toChar()
        charArray2[31] = (charArray2[73].code xor 2).toChar()
        charArray2[1] = (charArray2[73].code xor 0xa).toChar()
        charArray2[53] = (charArray2[75].code xor 0x4f).toChar()
        charArray2[76] = (charArray2[16].code xor 0xd).toChar()
        charArray2[52] = (charArray2[64].code xor 0x39).toChar()
        charArray2[98] = (charArray2[5].code xor 0xb).toChar()
        charArray2[106] = (charArray2[28].code xor 0x21).toChar()
        charArray2[30] = (charArray2[45].code xor 0x2a).toChar()
        charArray2[80] = (charArray2[45].code xor 0x26).toChar()
        charArray2[70] = (charArray2[104].code xor 0x20).toChar()
        charArray2[15] = (charArray2[82].code xor 0x1b).toChar()
        charArray2[32] = (charArray2[7].code xor 0).toChar()
        charArray2[35] = (charArray2[80].code xor 4).toChar()
        charArray2[105] = (charArray2[31].code xor 0x32).toChar()
        charArray2[103] = (charArray2[34].code xor 0x18).toChar()
        charArray2[22] = (charArray2[81].code xor 0xc).toChar()
        charArray2[102] = (charArray2[7].code xor 0xb).toChar()
        charArray2[44] = (charArray2[36].code xor 0x16).toChar()
        charArray2[60] = (charArray2[1].code xor 3).toChar()
        charArray2[47] = (charArray2[104].code xor 0).toChar()
        charArray2[110] = (charArray2[87].code xor 0xd).toChar()
        charArray2[101] = (charArray2[39].code xor 0x30).toChar()
        charArray2[119] = (charArray2[50].code xor 0x75).toChar()
        charArray2[0] = (charArray2[18].code xor 0xf).toChar()
        charArray2[26] = (charArray2[31].code xor 0x49).toChar()
        charArray2[116] = (charArray2[70].code xor 0x76).toChar()
        charArray2[115] = (charArray2[41].code xor 0x38).toChar()
        charArray2[63] = (charArray2[71].code xor 0x32).toChar()
        charArray2[69] = (charArray2[41].code xor 0x3f).toChar()
        charArray2[56] = (charArray2[98].code xor 5).toChar()
        charArray2[92] = (charArray2[65].code xor 0x16).toChar()
        charArray2[96] = (charArray2[40].code xor 6).toChar()
        charArray2[100] = (charArray2[115].code xor 0).toChar()
        charArray2[2] = (charArray2[115].code xor 0x19).toChar()
        charArray2[86] = (charArray2[5].code xor 0xc).toChar()
        charArray2[51] = (charArray2[48].code xor 0x3f).toChar()
        charArray2[23] = (charArray2[93].code xor 1).toChar()
        charArray2[10] = (charArray2[56].code xor 0x1e).toChar()
        charArray2[78] = (charArray2[65].code xor 0xd).toChar()
        charArray2[27] = (charArray2[3].code xor 0x4a).toChar()
        charArray2[66] = (charArray2[120].code xor 0x4a).toChar()
        charArray2[74] = (charArray2[72].code xor 0xe).toChar()
        charArray2[107] = (charArray2[1].code xor 0x3c).toChar()
        charArray2[24] = (charArray2[40].code xor 0x47).toChar()
        charArray2[33] = (charArray2[6].code xor 0x47).toChar()
        charArray2[42] = (charArray2[82].code xor 0x1d).toChar()
        charArray2[62] = (charArray2[69].code xor 0x16).toChar()
        charArray2[14] = (charArray2[51].code xor 0x3a).toChar()
        charArray2[29] = (charArray2[106].code xor 0x37).toChar()
        charArray2[17] = (charArray2[85].code xor 0).toChar()
        charArray2[67] = (charArray2[80].code xor 0).toChar()
        charArray2[112] = (charArray2[43].code xor 0x1f).toChar()
        charArray2[89] = (charArray2[44].code xor 0xd).toChar()
        charArray2[19] = (charArray2[7].code xor 0x40).toChar()
        charArray2[8] = (charArray2[118].code xor 0x40).toChar()
        // Copies slot 109, so slots 12, 17, 85 and 109 all hold the same character.
        charArray2[12] = (charArray2[109].code xor 0).toChar()
        charArray2[79] = (charArray2[6].code xor 0x1d).toChar()
        charArray2[55] = (charArray2[5].code xor 7).toChar()
        charArray2[61] = (charArray2[29].code xor 6).toChar()
        charArray2[46] = (charArray2[40].code xor 0x4b).toChar()
        charArray2[25] = (charArray2[63].code xor 0x2b).toChar()
        charArray2[111] = (charArray2[28].code xor 0).toChar()
        charArray2[84] = (charArray2[48].code xor 0x50).toChar()
        charArray2[114] = (charArray2[43].code xor 0x18).toChar()
        charArray2[91] = (charArray2[66].code xor 0xc).toChar()
        charArray2[68] = (charArray2[5].code xor 0x11).toChar()
        charArray2[113] = (charArray2[25].code xor 0x56).toChar()
        charArray2[88] = (charArray2[45].code xor 0x2d).toChar()
        charArray2[99] = (charArray2[115].code xor 7).toChar()
        // Returns the array itself rather than a copy, and the caller turns it into a String
        // before interning.
        return charArray
    }
}
