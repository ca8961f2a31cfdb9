/*
 * Renders a text element inside a composable call and skips the work when the composer reports
 * unchanged inputs. invoke hands its arguments to renderText. renderText either jumps to the end
 * of the current group, or reads soft wrap, alignment and text from the TextStyleInfo and passes
 * them, with the held item's value, to StringTable5.AlignedText. While a trace runs, that call is
 * bracketed by trace start and end events, and decodeTagChars builds the start label from an
 * integer key.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The held item is read on every render, and the class keeps no other state, so one instance can
 * be invoked any number of times.
 */
class TextContentRenderer(private val source: AccessibilityActionItem4) :
    TriFunction<TextStyleInfo, Composer, Int, Unit> {

    /**
     * Only forwards to renderText, so calls through the function type get the same skip and trace
     * behavior as direct calls.
     */
    override fun invoke(fc: TextStyleInfo, composer: Composer, p2: Int) {
        renderText(fc, composer, p2)
    }

    fun renderText(fc: TextStyleInfo, composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and skipping happens only when the result is exactly
        // 2 and the composer allows it. For example, changed = 2 gives 2 and 11 = 2, so the call
        // can skip, while changed = 3 gives 3 and changed = 10 gives 10, so both render.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Nothing is emitted and no trace event is recorded on this path, so the content from
            // the previous pass stays in place.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is in progress, so normal rendering never pays
            // for it.
            if (isTraceInProgress()) {
                // The key sum stays below Int.MAX_VALUE, so it reaches decodeTagChars without
                // wrapping. The String is interned, so repeated traces share one label instance
                // even though each call builds a new array.
                val chars = decodeTagChars(616016653 + 1284455749 - 123)
                traceEventStart(1920016414, changed, -1, String(chars).intern())
            }
            val softWrap = fc.softWrap
            val align = fc.align
            val text = fc.text
            // The composer is passed on so AlignedText emits into the same group, and the two
            // trailing integers are the same on every call.
            StringTable5.AlignedText(source.value, softWrap, Style.FILLED, align, false, text, composer, 384, 16)
            // This closes the event opened above, and start and end must stay paired around
            // AlignedText so the span covers exactly that rendering.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace label characters, each derived from the key or an earlier one
    private fun decodeTagChars(key: Int): CharArray {
        val buffer = CharArray(134).also { b ->
            b[120] = (0xffffe7b6.toInt() xor key).toChar()
            b[1] = (b[120].code xor 14).toChar()
            b[74] = (b[120].code xor 2).toChar()
            b[7] = (b[74].code xor 13).toChar()
            b[41] = (b[7].code xor 34).toChar()
            b[61] = (b[7].code xor 56).toChar()
            b[21] = (b[74].code xor 12).toChar()
            b[32] = (b[120].code xor 15).toChar()
            b[127] = (b[120].code xor 10).toChar()
            b[14] = (b[32].code xor 7).toChar()
            b[71] = (b[32].code xor 1).toChar()
            b[20] = (b[74].code xor 14).toChar()
            b[92] = (b[32].code xor 80).toChar()
            b[93] = (b[71].code xor 65).toChar()
            b[40] = (b[74].code xor 77).toChar()
            b[15] = (b[127].code xor 4).toChar()
            b[45] = (b[15].code xor 44).toChar()
            b[99] = (b[21].code xor 22).toChar()
            b[44] = (b[93].code xor 90).toChar()
            b[42] = (b[127].code xor 2).toChar()
            b[82] = (b[15].code xor 83).toChar()
            b[104] = (b[41].code xor 114).toChar()
            b[101] = (b[44].code xor 27).toChar()
            b[73] = (b[92].code xor 16).toChar()
            b[60] = (b[15].code xor 65).toChar()
            b[28] = (b[92].code xor 91).toChar()
            b[68] = (b[44].code xor 4).toChar()
            b[112] = (b[15].code xor 10).toChar()
            b[12] = (b[74].code xor 2).toChar()
            b[30] = (b[112].code xor 12).toChar()
            b[33] = (b[40].code xor 0).toChar()
            b[19] = (b[14].code xor 71).toChar()
            b[65] = (b[19].code xor 75).toChar()
            b[5] = (b[33].code xor 76).toChar()
            b[46] = (b[44].code xor 17).toChar()
            b[84] = (b[99].code xor 23).toChar()
            b[39] = (b[19].code xor 93).toChar()
            b[98] = (b[5].code xor 12).toChar()
            b[9] = (b[19].code xor 75).toChar()
            b[52] = (b[73].code xor 122).toChar()
            b[110] = (b[21].code xor 27).toChar()
            b[17] = (b[61].code xor 55).toChar()
            b[128] = (b[30].code xor 29).toChar()
            b[16] = (b[5].code xor 12).toChar()
            b[10] = (b[44].code xor 6).toChar()
            b[4] = (b[40].code xor 92).toChar()
            b[103] = (b[12].code xor 18).toChar()
            b[51] = (b[42].code xor 58).toChar()
            b[55] = (b[84].code xor 7).toChar()
            b[126] = (b[52].code xor 122).toChar()
            b[131] = (b[127].code xor 83).toChar()
            b[57] = (b[10].code xor 27).toChar()
            b[83] = (b[74].code xor 2).toChar()
            b[37] = (b[98].code xor 2).toChar()
            b[80] = (b[40].code xor 90).toChar()
            b[22] = (b[7].code xor 12).toChar()
            b[29] = (b[57].code xor 26).toChar()
            b[36] = (b[68].code xor 18).toChar()
            b[96] = (b[30].code xor 7).toChar()
            b[95] = (b[61].code xor 55).toChar()
            b[34] = (b[65].code xor 17).toChar()
            b[113] = (b[65].code xor 9).toChar()
            b[117] = (b[103].code xor 32).toChar()
            b[108] = (b[103].code xor 26).toChar()
            b[111] = (b[93].code xor 109).toChar()
            b[48] = (b[4].code xor 30).toChar()
            b[47] = (b[71].code xor 3).toChar()
            b[63] = (b[127].code xor 7).toChar()
            b[86] = (b[131].code xor 86).toChar()
            b[13] = (b[74].code xor 23).toChar()
            b[94] = (b[84].code xor 82).toChar()
            b[133] = (b[4].code xor 91).toChar()
            b[66] = (b[126].code xor 109).toChar()
            b[53] = (b[82].code xor 78).toChar()
            b[90] = (b[128].code xor 1).toChar()
            b[54] = (b[4].code xor 19).toChar()
            b[3] = (b[21].code xor 65).toChar()
            b[125] = (b[61].code xor 49).toChar()
            b[91] = (b[34].code xor 7).toChar()
            b[26] = (b[15].code xor 65).toChar()
            b[122] = (b[41].code xor 32).toChar()
            b[70] = (b[110].code xor 29).toChar()
            b[109] = (b[104].code xor 77).toChar()
            b[130] = (b[133].code xor 31).toChar()
            b[11] = (b[34].code xor 26).toChar()
            b[49] = (b[70].code xor 60).toChar()
            b[69] = (b[57].code xor 29).toChar()
            b[79] = (b[122].code xor 2).toChar()
            b[18] = (b[33].code xor 66).toChar()
            b[38] = (b[122].code xor 9).toChar()
            b[6] = (b[117].code xor 58).toChar()
            b[25] = (b[54].code xor 25).toChar()
            b[119] = (b[4].code xor 0).toChar()
            b[43] = (b[29].code xor 0).toChar()
            b[24] = (b[98].code xor 7).toChar()
            b[97] = (b[82].code xor 83).toChar()
            b[114] = (b[22].code xor 14).toChar()
            b[59] = (b[29].code xor 20).toChar()
            b[123] = (b[43].code xor 26).toChar()
            b[129] = (b[84].code xor 84).toChar()
            b[67] = (b[4].code xor 19).toChar()
            b[100] = (b[131].code xor 85).toChar()
            b[75] = (b[12].code xor 14).toChar()
            b[87] = (b[100].code xor 20).toChar()
            b[50] = (b[120].code xor 37).toChar()
            b[81] = (b[43].code xor 93).toChar()
            b[72] = (b[38].code xor 11).toChar()
            b[27] = (b[63].code xor 8).toChar()
            b[118] = (b[68].code xor 36).toChar()
            // Slot 0 comes late in the chain because its source, b[47], is assigned only a few
            // lines earlier.
            b[0] = (b[47].code xor 15).toChar()
            b[88] = (b[27].code xor 9).toChar()
            b[76] = (b[65].code xor 11).toChar()
            b[121] = (b[52].code xor 61).toChar()
            b[116] = (b[57].code xor 45).toChar()
            b[56] = (b[94].code xor 80).toChar()
            b[124] = (b[51].code xor 61).toChar()
            b[115] = (b[5].code xor 55).toChar()
            b[62] = (b[45].code xor 34).toChar()
            b[78] = (b[70].code xor 12).toChar()
            b[31] = (b[27].code xor 3).toChar()
            b[107] = (b[25].code xor 52).toChar()
            b[89] = (b[125].code xor 8).toChar()
            b[8] = (b[84].code xor 26).toChar()
            b[102] = (b[78].code xor 16).toChar()
            b[106] = (b[44].code xor 92).toChar()
            b[2] = (b[54].code xor 12).toChar()
            b[105] = (b[121].code xor 73).toChar()
            b[64] = (b[36].code xor 23).toChar()
            b[77] = (b[128].code xor 0).toChar()
            b[23] = (b[29].code xor 1).toChar()
            b[35] = (b[5].code xor 3).toChar()
            b[58] = (b[67].code xor 15).toChar()
            b[85] = (b[127].code xor 4).toChar()
            b[132] = (b[19].code xor 31).toChar()
        }
        // A new array is returned on each call.
        return buffer
    }
}
