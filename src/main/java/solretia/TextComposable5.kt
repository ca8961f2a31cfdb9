/*
 * A three-argument function object for Compose that draws text by calling
 * StringTable5.AlignedText. Each call runs through invoke into render. render first checks whether
 * Compose lets it skip. If it cannot skip, it takes the soft-wrap flag and the alignment from
 * TextStyleInfo and the text from textProvider, then draws. When a trace is running, the drawing
 * is wrapped in a start event and an end event. The start event's name is rebuilt each time by
 * decodeLong. Both providers are fixed at construction and read again on every render, so a
 * recomposition sees their current values.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The 3 given to LambdaBase matches the three parameters of invoke, and TriFunction lets callers
 * use the instance wherever that three-argument function type is expected.
 */
class TextComposable5(private val textProvider: TextProvider3, private val styleProvider: StringDecoder5) : LambdaBase<Unit>(3), TriFunction<TextStyleInfo, Composer, Int, Unit> {

    /**
     * The composer and the changed bits come from the caller's composition. The Composer is passed
     * on to AlignedText so that the child call joins the same group tree.
     */
    fun render(textStyleInfo: TextStyleInfo, composer: Composer, changed: Int) {
        // Kotlin applies the infix and before ==, so the test is (changed and 11) == 2. For
        // example, changed = 2 masks to 2 and skips while the composer is skipping, changed = 10
        // masks to 10 and renders, and changed = 0 always renders.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, so untraced renders do no
        // decoding work.
        if (isTraceInProgress()) {
            // The seed comes from constant Int arithmetic: subtraction binds tighter than the
            // infix xor, so the value is (109 - 108880995) xor the given constant.
            val chars = decodeLong(109 - 108880995 xor 0xab7c0270.toInt())
            // intern returns one shared String instance for equal character contents, so repeated
            // renders reuse the same name object. Passing -1 as the info argument adds no extra
            // source information.
            traceEventStart(-1427660853, changed, -1, String(chars).intern())
        }
        // Both values are read from textStyleInfo before the call, so AlignedText gets the values
        // present when this render starts.
        val isSoftWrap = textStyleInfo.isSoftWrap
        val align = textStyleInfo.align
        // The arguments that do not vary (Style.FILLED, false and the two trailing integers) are
        // the same on every call. Only the text, soft-wrap, alignment and rightContentValue change
        // between renders.
        StringTable5.AlignedText(
            textProvider.text(),
            isSoftWrap,
            Style.FILLED,
            align,
            false,
            styleProvider.rightContentValue,
            composer,
            384,
            16
        )
        // This is checked again rather than reusing the first result, and it closes the event
        // opened by traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * This is the entry point when the instance is used as a function, and it forwards all three
     * arguments to render unchanged.
     */
    override operator fun invoke(info: TextStyleInfo, composer: Composer, changed: Int) = render(info, composer, changed)

    // Decodes an obfuscated string from the given seed.
    private fun decodeLong(seed: Int): CharArray {
        // The array has room for 132 characters, and decodeLong fills it by single assignments,
        // one per line. Any index left unassigned would keep the default character with code zero.
        val data = CharArray(132)
        // Only this first entry depends on seed. toChar keeps the low 16 bits of the Int, so every
        // later code stays within the Char range.
        data[0] = (0xffff9e19.toInt() xor seed).toChar()
        // From here on, each entry is the XOR of one entry already set above and a small constant.
        // Every character therefore equals data[0] XOR a fixed value, and moving a line above the
        // line that sets its source would read a zero entry instead.
        data[88] = (data[0].code xor 22).toChar()
        data[73] = (data[88].code xor 26).toChar()
        data[38] = (data[0].code xor 6).toChar()
        data[109] = (data[38].code xor 38).toChar()
        data[66] = (data[73].code xor 35).toChar()
        data[106] = (data[88].code xor 28).toChar()
        data[56] = (data[109].code xor 47).toChar()
        // XOR with zero copies the source character, so the two entries hold the same value.
        data[24] = (data[106].code xor 0x0).toChar()
        data[63] = (data[109].code xor 47).toChar()
        data[131] = (data[0].code xor 74).toChar()
        data[110] = (data[0].code xor 6).toChar()
        data[47] = (data[0].code xor 15).toChar()
        data[68] = (data[131].code xor 75).toChar()
        data[44] = (data[109].code xor 55).toChar()
        data[124] = (data[0].code xor 77).toChar()
        data[19] = (data[124].code xor 0x0).toChar()
        data[83] = (data[19].code xor 65).toChar()
        data[31] = (data[63].code xor 11).toChar()
        data[103] = (data[44].code xor 84).toChar()
        data[61] = (data[88].code xor 35).toChar()
        data[14] = (data[103].code xor 73).toChar()
        data[70] = (data[38].code xor 9).toChar()
        data[129] = (data[109].code xor 112).toChar()
        data[8] = (data[19].code xor 90).toChar()
        data[13] = (data[19].code xor 90).toChar()
        data[4] = (data[73].code xor 29).toChar()
        data[3] = (data[109].code xor 109).toChar()
        data[16] = (data[83].code xor 1).toChar()
        data[85] = (data[47].code xor 21).toChar()
        data[17] = (data[47].code xor 13).toChar()
        data[39] = (data[17].code xor 18).toChar()
        data[18] = (data[3].code xor 66).toChar()
        data[101] = (data[109].code xor 48).toChar()
        data[6] = (data[14].code xor 0x0).toChar()
        data[48] = (data[47].code xor 0x0).toChar()
        data[60] = (data[88].code xor 91).toChar()
        data[54] = (data[19].code xor 79).toChar()
        // This reads data[56], which was set a few lines earlier. That is an example of the chain
        // going from a later index back to an earlier one, so the order of the lines matters and
        // their index order does not.
        data[118] = (data[56].code xor 13).toChar()
        data[59] = (data[54].code xor 6).toChar()
        data[43] = (data[68].code xor 17).toChar()
        data[125] = (data[19].code xor 69).toChar()
        data[29] = (data[13].code xor 7).toChar()
        data[96] = (data[61].code xor 56).toChar()
        data[52] = (data[59].code xor 51).toChar()
        data[100] = (data[3].code xor 91).toChar()
        data[111] = (data[96].code xor 2).toChar()
        data[74] = (data[54].code xor 15).toChar()
        data[86] = (data[18].code xor 1).toChar()
        data[128] = (data[4].code xor 75).toChar()
        data[62] = (data[88].code xor 20).toChar()
        data[84] = (data[110].code xor 11).toChar()
        data[97] = (data[103].code xor 89).toChar()
        data[116] = (data[54].code xor 53).toChar()
        data[127] = (data[66].code xor 118).toChar()
        data[58] = (data[66].code xor 34).toChar()
        data[41] = (data[43].code xor 63).toChar()
        data[42] = (data[39].code xor 26).toChar()
        data[115] = (data[97].code xor 42).toChar()
        data[36] = (data[48].code xor 14).toChar()
        data[123] = (data[61].code xor 49).toChar()
        data[51] = (data[61].code xor 5).toChar()
        data[32] = (data[6].code xor 7).toChar()
        data[40] = (data[47].code xor 66).toChar()
        data[92] = (data[4].code xor 78).toChar()
        data[87] = (data[38].code xor 10).toChar()
        data[80] = (data[58].code xor 82).toChar()
        data[114] = (data[111].code xor 40).toChar()
        data[69] = (data[115].code xor 54).toChar()
        data[34] = (data[3].code xor 90).toChar()
        data[57] = (data[52].code xor 61).toChar()
        data[35] = (data[42].code xor 8).toChar()
        data[5] = (data[48].code xor 14).toChar()
        data[50] = (data[48].code xor 40).toChar()
        data[22] = (data[58].code xor 12).toChar()
        data[1] = (data[118].code xor 14).toChar()
        data[104] = (data[69].code xor 77).toChar()
        data[12] = (data[104].code xor 73).toChar()
        data[49] = (data[115].code xor 6).toChar()
        data[45] = (data[56].code xor 47).toChar()
        data[119] = (data[17].code xor 8).toChar()
        data[93] = (data[5].code xor 3).toChar()
        data[67] = (data[62].code xor 0x0).toChar()
        data[82] = (data[73].code xor 1).toChar()
        data[112] = (data[19].code xor 66).toChar()
        data[99] = (data[32].code xor 1).toChar()
        data[130] = (data[0].code xor 81).toChar()
        data[108] = (data[61].code xor 34).toChar()
        data[10] = (data[13].code xor 6).toChar()
        data[55] = (data[83].code xor 6).toChar()
        data[102] = (data[38].code xor 91).toChar()
        data[20] = (data[127].code xor 87).toChar()
        data[21] = (data[116].code xor 59).toChar()
        data[28] = (data[67].code xor 4).toChar()
        data[126] = (data[102].code xor 74).toChar()
        data[11] = (data[59].code xor 9).toChar()
        data[91] = (data[10].code xor 92).toChar()
        data[78] = (data[85].code xor 13).toChar()
        data[120] = (data[56].code xor 0x0).toChar()
        data[46] = (data[59].code xor 2).toChar()
        data[64] = (data[85].code xor 12).toChar()
        data[90] = (data[125].code xor 85).toChar()
        data[26] = (data[126].code xor 90).toChar()
        data[94] = (data[86].code xor 3).toChar()
        data[81] = (data[108].code xor 21).toChar()
        data[89] = (data[101].code xor 0x0).toChar()
        data[65] = (data[14].code xor 12).toChar()
        data[23] = (data[42].code xor 27).toChar()
        data[121] = (data[63].code xor 5).toChar()
        data[122] = (data[84].code xor 0x0).toChar()
        data[107] = (data[81].code xor 18).toChar()
        data[75] = (data[87].code xor 27).toChar()
        data[105] = (data[74].code xor 34).toChar()
        data[53] = (data[114].code xor 54).toChar()
        data[37] = (data[47].code xor 0x0).toChar()
        data[30] = (data[52].code xor 61).toChar()
        data[7] = (data[56].code xor 2).toChar()
        data[9] = (data[112].code xor 9).toChar()
        data[2] = (data[45].code xor 46).toChar()
        data[71] = (data[74].code xor 64).toChar()
        data[15] = (data[2].code xor 2).toChar()
        data[77] = (data[23].code xor 28).toChar()
        data[117] = (data[130].code xor 64).toChar()
        data[27] = (data[73].code xor 11).toChar()
        data[79] = (data[36].code xor 76).toChar()
        data[25] = (data[10].code xor 10).toChar()
        data[95] = (data[1].code xor 0x0).toChar()
        data[113] = (data[120].code xor 57).toChar()
        data[76] = (data[8].code xor 17).toChar()
        data[33] = (data[130].code xor 28).toChar()
        data[98] = (data[88].code xor 24).toChar()
        data[72] = (data[45].code xor 32).toChar()
        // The whole array is returned, including any entries the chain did not assign, and the
        // caller turns all 132 characters into the String.
        return data
    }
}
