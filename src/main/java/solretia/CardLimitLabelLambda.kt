/*
 * Renders a label through StringTable5.AlignedText as a three-argument composable lambda. The text
 * comes from the captured LabelModel, and the alignment and colour come from the TextStyleInfo
 * passed in at each call. invoke either skips, when Compose reports nothing changed, or composes
 * the text, wrapping that work in trace events while a trace is running. The private companion
 * builds the trace event's name as a character array from an integer key, so the name exists only
 * when tracing is on.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda that renders a label text.
 */
class CardLimitLabelLambda(
    private val labelSource: LabelModel,
    private val selectable: Boolean,
    private val labelStyle: StringDecoder5,
) : LambdaBase<Unit>(3), TriFunction<TextStyleInfo, Composer, Int, Unit> {

    /**
     * Compose calls this with the style info, the active Composer and the changed bitmask; the
     * arity 3 passed to LambdaBase matches these three parameters.
     */
    override fun invoke(info: TextStyleInfo, composer: Composer, changed: Int) {
        // Masking with 11 keeps bits 0, 1 and 3, and the group is skipped only when they equal
        // exactly 2 and the composer also allows skipping; for example changed = 2 gives 2 and may
        // skip, while changed = 3 gives 3 and always composes.
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping jumps past this lambda's group and leaves the text emitted earlier in
            // place.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The name string is built only while tracing is on, so untraced compositions
                // never run the decoder; intern returns the pooled instance for equal contents,
                // though a new char array is still built on each call.
                traceEventStart(-2035023246, changed, -1, String(decodeLongTagChars(1359239448 - 1336066572 + 118)).intern())
            }
            // The text comes from the LabelModel, colour and alignment from the per-call info,
            // single-line mode from the captured selectable flag and colour state from the
            // captured StringDecoder5; the composer and the two trailing integers are passed
            // through as they stand.
            StringTable5.AlignedText(
                text = LabelModel.textOf(labelSource),
                color = info.softWrap,
                style = Style.TEXT,
                align = info.align,
                single_line = selectable,
                color_state = labelStyle.getLeftContentValueDanger(),
                composer,
                384,
                0,
            )
            // This is checked separately, so an end event is emitted only when tracing is running
            // at this point, matching the guarded start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Being private, the decoder can be reached only from this class.
     */
    private companion object {
        fun decodeLongTagChars(key: Int): CharArray {
            // The array size fixes the length of the built string, however many indices are
            // assigned.
            val chars = CharArray(132)
            // Int.toChar keeps only the low 16 bits, so the XOR of the negative constant with key
            // is cut down to a single UTF-16 unit.
            chars[0] = (-26655 xor key).toChar()
            // XOR with a constant below 128 changes only the low seven bits, so each derived entry
            // stays in the same 128-code block as its source.
            chars[44] = (chars[0].code xor 23).toChar()
            chars[53] = (chars[44].code xor 21).toChar()
            chars[72] = (chars[44].code xor 17).toChar()
            chars[94] = (chars[53].code xor 79).toChar()
            chars[122] = (chars[53].code xor 4).toChar()
            chars[96] = (chars[53].code xor 0).toChar()
            chars[40] = (chars[72].code xor 75).toChar()
            chars[120] = (chars[94].code xor 79).toChar()
            chars[34] = (chars[120].code xor 21).toChar()
            chars[118] = (chars[0].code xor 48).toChar()
            chars[54] = (chars[44].code xor 22).toChar()
            chars[41] = (chars[0].code xor 47).toChar()
            chars[129] = (chars[120].code xor 86).toChar()
            chars[102] = (chars[96].code xor 14).toChar()
            chars[113] = (chars[120].code xor 4).toChar()
            chars[43] = (chars[53].code xor 18).toChar()
            chars[35] = (chars[113].code xor 4).toChar()
            chars[79] = (chars[40].code xor 75).toChar()
            chars[29] = (chars[44].code xor 7).toChar()
            chars[111] = (chars[53].code xor 21).toChar()
            chars[87] = (chars[113].code xor 11).toChar()
            chars[93] = (chars[54].code xor 92).toChar()
            chars[92] = (chars[102].code xor 28).toChar()
            chars[38] = (chars[111].code xor 17).toChar()
            chars[14] = (chars[54].code xor 11).toChar()
            chars[55] = (chars[0].code xor 6).toChar()
            chars[20] = (chars[38].code xor 8).toChar()
            chars[11] = (chars[44].code xor 26).toChar()
            chars[12] = (chars[0].code xor 2).toChar()
            chars[51] = (chars[14].code xor 58).toChar()
            chars[25] = (chars[51].code xor 43).toChar()
            chars[27] = (chars[94].code xor 74).toChar()
            chars[71] = (chars[11].code xor 9).toChar()
            chars[131] = (chars[29].code xor 90).toChar()
            chars[130] = (chars[87].code xor 92).toChar()
            chars[84] = (chars[113].code xor 4).toChar()
            chars[15] = (chars[38].code xor 10).toChar()
            chars[33] = (chars[14].code xor 71).toChar()
            chars[125] = (chars[120].code xor 10).toChar()
            chars[5] = (chars[93].code xor 92).toChar()
            chars[75] = (chars[55].code xor 6).toChar()
            chars[98] = (chars[122].code xor 10).toChar()
            chars[91] = (chars[118].code xor 38).toChar()
            chars[59] = (chars[102].code xor 14).toChar()
            chars[70] = (chars[35].code xor 15).toChar()
            // XOR with 0 copies the source, so chars[8] equals chars[111].
            chars[8] = (chars[111].code xor 0).toChar()
            chars[31] = (chars[94].code xor 73).toChar()
            chars[121] = (chars[43].code xor 17).toChar()
            chars[36] = (chars[125].code xor 9).toChar()
            chars[69] = (chars[12].code xor 0).toChar()
            chars[48] = (chars[92].code xor 31).toChar()
            chars[58] = (chars[25].code xor 52).toChar()
            chars[83] = (chars[120].code xor 93).toChar()
            chars[100] = (chars[93].code xor 71).toChar()
            chars[117] = (chars[25].code xor 60).toChar()
            chars[115] = (chars[130].code xor 94).toChar()
            chars[80] = (chars[83].code xor 82).toChar()
            chars[104] = (chars[96].code xor 18).toChar()
            chars[4] = (chars[104].code xor 1).toChar()
            chars[7] = (chars[71].code xor 9).toChar()
            chars[22] = (chars[71].code xor 5).toChar()
            chars[124] = (chars[84].code xor 79).toChar()
            chars[26] = (chars[100].code xor 87).toChar()
            chars[50] = (chars[124].code xor 106).toChar()
            chars[68] = (chars[55].code xor 33).toChar()
            chars[2] = (chars[104].code xor 30).toChar()
            chars[56] = (chars[94].code xor 66).toChar()
            chars[66] = (chars[117].code xor 49).toChar()
            chars[10] = (chars[131].code xor 91).toChar()
            chars[114] = (chars[11].code xor 2).toChar()
            chars[19] = (chars[122].code xor 75).toChar()
            chars[21] = (chars[51].code xor 60).toChar()
            chars[3] = (chars[114].code xor 66).toChar()
            chars[47] = (chars[21].code xor 3).toChar()
            chars[119] = (chars[5].code xor 46).toChar()
            chars[105] = (chars[27].code xor 90).toChar()
            chars[42] = (chars[48].code xor 5).toChar()
            chars[109] = (chars[56].code xor 5).toChar()
            chars[49] = (chars[31].code xor 50).toChar()
            chars[110] = (chars[71].code xor 20).toChar()
            chars[60] = (chars[15].code xor 13).toChar()
            chars[28] = (chars[109].code xor 12).toChar()
            chars[23] = (chars[47].code xor 30).toChar()
            chars[61] = (chars[7].code xor 11).toChar()
            chars[81] = (chars[28].code xor 17).toChar()
            chars[106] = (chars[49].code xor 117).toChar()
            chars[116] = (chars[21].code xor 58).toChar()
            chars[90] = (chars[114].code xor 3).toChar()
            chars[16] = (chars[48].code xor 2).toChar()
            chars[86] = (chars[15].code xor 0).toChar()
            chars[46] = (chars[7].code xor 11).toChar()
            chars[73] = (chars[98].code xor 29).toChar()
            chars[76] = (chars[19].code xor 65).toChar()
            chars[97] = (chars[96].code xor 15).toChar()
            chars[74] = (chars[79].code xor 75).toChar()
            chars[127] = (chars[12].code xor 91).toChar()
            chars[101] = (chars[100].code xor 20).toChar()
            chars[108] = (chars[90].code xor 35).toChar()
            chars[65] = (chars[105].code xor 82).toChar()
            chars[89] = (chars[113].code xor 8).toChar()
            chars[6] = (chars[20].code xor 4).toChar()
            chars[103] = (chars[124].code xor 91).toChar()
            chars[30] = (chars[34].code xor 29).toChar()
            chars[85] = (chars[65].code xor 2).toChar()
            chars[52] = (chars[46].code xor 41).toChar()
            chars[32] = (chars[115].code xor 2).toChar()
            chars[63] = (chars[46].code xor 51).toChar()
            chars[77] = (chars[116].code xor 59).toChar()
            chars[24] = (chars[121].code xor 11).toChar()
            chars[78] = (chars[8].code xor 0).toChar()
            chars[82] = (chars[129].code xor 25).toChar()
            chars[57] = (chars[36].code xor 76).toChar()
            chars[112] = (chars[68].code xor 7).toChar()
            chars[64] = (chars[78].code xor 21).toChar()
            chars[45] = (chars[84].code xor 34).toChar()
            chars[9] = (chars[96].code xor 4).toChar()
            chars[37] = (chars[121].code xor 14).toChar()
            chars[95] = (chars[89].code xor 81).toChar()
            chars[67] = (chars[42].code xor 12).toChar()
            chars[126] = (chars[121].code xor 22).toChar()
            chars[107] = (chars[106].code xor 8).toChar()
            chars[99] = (chars[16].code xor 0).toChar()
            chars[62] = (chars[116].code xor 57).toChar()
            chars[17] = (chars[94].code xor 79).toChar()
            chars[39] = (chars[114].code xor 31).toChar()
            chars[1] = (chars[6].code xor 6).toChar()
            chars[128] = (chars[9].code xor 86).toChar()
            chars[123] = (chars[12].code xor 13).toChar()
            chars[13] = (chars[26].code xor 90).toChar()
            chars[88] = (chars[71].code xor 30).toChar()
            chars[18] = (chars[110].code xor 31).toChar()
            // The caller wraps the returned array in a new String and does not keep the array.
            return chars
        }
    }
}
