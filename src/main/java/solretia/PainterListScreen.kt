/*
 * Draws a single-row list through ListComposable.renderList, using the theme's divider color as a
 * ColorPainter, and wraps the call in Compose trace events while tracing runs. The object serves
 * as a two-argument composable lambda: invoke passes the Composer and change flags straight to
 * Content, which either skips the group or renders it. Each time Content renders, the two private
 * builders rebuild the trace label and the row title as character arrays. These are then interned,
 * so repeated renders share the same String instances.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.ColorPainter
import kotlin.jvm.internal.Lambda

object PainterListScreen : Lambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * This is the entry point when the object is called as a function, and it only delegates to
     * Content.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    fun Content(composer: Composer, changed: Int) {
        // Only bits 0, 1 and 3 of changed are examined. With changed = 2 the masked value is 2, so
        // the group is skipped if the composer allows skipping. With changed = 3 or 10 the masked
        // value is 3 or 10, and the list is always drawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label string is built only inside this check, so the 130-character array is
            // never created when no trace is running. traceEventEnd below pairs with this start.
            if (isTraceInProgress()) {
                traceEventStart(
                    -991336506,
                    changed,
                    -1,
                    decodeCharsA((0x5201b001 xor 0x7d495e69) + 53).concatToString().intern()
                )
            }
            // Every render that is not skipped allocates a new one-element list, a new
            // ColorPainter and the title string. The divider color is read from the theme through
            // the current composer.
            ListComposable.renderList(
                ButtonStyle.END,
                listOf(SessionState2(
                    title = TextValue(decodeCharsB(2096268729 - 1941689443 - 66).concatToString().intern()),
                     startIcon        = Stage2.START
                )),
                ColorPainter(ThemeLocals.colors(composer, 6).dividerColor),
                null,
                composer,
                582,
                8
            )
            // Closes the trace section opened above, under the same tracing condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Characters of the encoded trace key.
    private fun decodeCharsA(k: Int) : CharArray {
        // The array holds 130 characters, and each assignment below reads only a slot set by an
        // earlier line. Moving a line above its source would read the zero character and change
        // the text.
        val s = CharArray(130)
        // Index 119 is the only slot that depends on k. Each other slot xors an earlier slot with
        // a fixed constant, so every character equals the seed xor a per-slot constant, and a
        // different k changes the whole text at once. toChar keeps only the low 16 bits of the
        // Int.
        s[119] = (-4408 xor k).toChar()
        // Example of the chain: s[2] is s[119] xor 56, then s[54] is s[2] xor 2, so s[54] equals
        // s[119] xor 58.
        s[2] = (s[119].code xor 56).toChar()
        s[54] = (s[2].code xor 2).toChar()
        s[43] = (s[54].code xor 13).toChar()
        s[125] = (s[2].code xor 87).toChar()
        s[14] = (s[2].code xor 4).toChar()
        s[58] = (s[119].code xor 57).toChar()
        s[75] = (s[58].code xor 46).toChar()
        s[47] = (s[14].code xor 5).toChar()
        s[128] = (s[58].code xor 91).toChar()
        s[126] = (s[54].code xor 91).toChar()
        s[71] = (s[58].code xor 47).toChar()
        // A xor with 0 copies a slot, so s[87] always holds the same character as s[58].
        s[87] = (s[58].code xor 0).toChar()
        s[62] = (s[128].code xor 89).toChar()
        s[6] = (s[128].code xor 94).toChar()
        s[83] = (s[75].code xor 17).toChar()
        s[102] = (s[71].code xor 46).toChar()
        s[50] = (s[43].code xor 33).toChar()
        s[118] = (s[43].code xor 7).toChar()
        s[114] = (s[71].code xor 54).toChar()
        s[101] = (s[47].code xor 21).toChar()
        s[105] = (s[126].code xor 71).toChar()
        s[55] = (s[101].code xor 10).toChar()
        s[51] = (s[6].code xor 6).toChar()
        s[4] = (s[102].code xor 31).toChar()
        s[8] = (s[83].code xor 39).toChar()
        s[70] = (s[2].code xor 73).toChar()
        s[7] = (s[87].code xor 2).toChar()
        s[36] = (s[83].code xor 50).toChar()
        s[116] = (s[36].code xor 3).toChar()
        s[27] = (s[54].code xor 11).toChar()
        s[115] = (s[2].code xor 15).toChar()
        s[103] = (s[4].code xor 29).toChar()
        s[97] = (s[47].code xor 13).toChar()
        s[129] = (s[8].code xor 93).toChar()
        s[35] = (s[115].code xor 10).toChar()
        s[32] = (s[102].code xor 3).toChar()
        s[65] = (s[97].code xor 4).toChar()
        s[80] = (s[6].code xor 12).toChar()
        s[39] = (s[62].code xor 13).toChar()
        s[60] = (s[50].code xor 16).toChar()
        s[66] = (s[115].code xor 22).toChar()
        s[48] = (s[114].code xor 16).toChar()
        s[24] = (s[119].code xor 60).toChar()
        s[31] = (s[115].code xor 5).toChar()
        s[42] = (s[6].code xor 29).toChar()
        s[90] = (s[43].code xor 0).toChar()
        s[84] = (s[103].code xor 36).toChar()
        s[41] = (s[42].code xor 21).toChar()
        s[69] = (s[103].code xor 28).toChar()
        s[68] = (s[47].code xor 2).toChar()
        s[46] = (s[83].code xor 49).toChar()
        s[0] = (s[31].code xor 4).toChar()
        s[57] = (s[41].code xor 3).toChar()
        s[91] = (s[27].code xor 0).toChar()
        s[23] = (s[55].code xor 1).toChar()
        s[64] = (s[116].code xor 14).toChar()
        s[1] = (s[119].code xor 58).toChar()
        s[107] = (s[101].code xor 89).toChar()
        s[78] = (s[91].code xor 6).toChar()
        s[11] = (s[71].code xor 45).toChar()
        s[59] = (s[2].code xor 8).toChar()
        s[61] = (s[57].code xor 11).toChar()
        s[9] = (s[43].code xor 7).toChar()
        s[17] = (s[97].code xor 0).toChar()
        s[33] = (s[57].code xor 76).toChar()
        s[16] = (s[83].code xor 61).toChar()
        s[111] = (s[31].code xor 6).toChar()
        s[73] = (s[107].code xor 65).toChar()
        s[127] = (s[60].code xor 100).toChar()
        s[19] = (s[107].code xor 14).toChar()
        s[40] = (s[60].code xor 59).toChar()
        s[122] = (s[59].code xor 75).toChar()
        s[99] = (s[23].code xor 29).toChar()
        s[3] = (s[114].code xor 91).toChar()
        s[82] = (s[116].code xor 38).toChar()
        s[108] = (s[97].code xor 73).toChar()
        s[29] = (s[91].code xor 23).toChar()
        s[13] = (s[84].code xor 63).toChar()
        s[88] = (s[84].code xor 42).toChar()
        s[96] = (s[68].code xor 82).toChar()
        s[30] = (s[80].code xor 12).toChar()
        s[95] = (s[33].code xor 0).toChar()
        s[113] = (s[2].code xor 47).toChar()
        s[56] = (s[99].code xor 14).toChar()
        s[94] = (s[29].code xor 71).toChar()
        s[25] = (s[51].code xor 23).toChar()
        s[123] = (s[118].code xor 14).toChar()
        s[85] = (s[27].code xor 16).toChar()
        s[86] = (s[27].code xor 74).toChar()
        s[49] = (s[119].code xor 123).toChar()
        s[76] = (s[99].code xor 26).toChar()
        s[12] = (s[46].code xor 3).toChar()
        s[45] = (s[13].code xor 22).toChar()
        s[26] = (s[83].code xor 125).toChar()
        s[106] = (s[51].code xor 81).toChar()
        s[22] = (s[88].code xor 3).toChar()
        s[109] = (s[69].code xor 48).toChar()
        s[112] = (s[22].code xor 22).toChar()
        s[100] = (s[73].code xor 15).toChar()
        s[44] = (s[43].code xor 23).toChar()
        s[92] = (s[45].code xor 3).toChar()
        s[18] = (s[101].code xor 21).toChar()
        s[53] = (s[6].code xor 25).toChar()
        s[124] = (s[3].code xor 90).toChar()
        s[72] = (s[39].code xor 11).toChar()
        s[67] = (s[16].code xor 1).toChar()
        s[77] = (s[30].code xor 11).toChar()
        s[104] = (s[44].code xor 0).toChar()
        s[120] = (s[124].code xor 48).toChar()
        s[117] = (s[116].code xor 14).toChar()
        s[34] = (s[60].code xor 48).toChar()
        s[20] = (s[100].code xor 3).toChar()
        s[63] = (s[124].code xor 19).toChar()
        s[37] = (s[94].code xor 64).toChar()
        s[38] = (s[25].code xor 86).toChar()
        s[15] = (s[39].code xor 12).toChar()
        s[81] = (s[107].code xor 117).toChar()
        s[110] = (s[38].code xor 70).toChar()
        s[121] = (s[114].code xor 38).toChar()
        s[74] = (s[44].code xor 1).toChar()
        s[21] = (s[68].code xor 1).toChar()
        s[93] = (s[116].code xor 79).toChar()
        s[28] = (s[112].code xor 17).toChar()
        s[79] = (s[80].code xor 9).toChar()
        s[5] = (s[119].code xor 55).toChar()
        s[98] = (s[30].code xor 7).toChar()
        s[89] = (s[119].code xor 56).toChar()
        s[10] = (s[100].code xor 28).toChar()
        s[52] = (s[124].code xor 25).toChar()
        // Returns the raw array; the caller turns it into a String with concatToString and interns
        // it.
        return s
    }

    // Characters of the encoded item title.
    private fun decodeCharsB(k: Int) : CharArray {
        // Builds the 43-character title the same way, seeded at index 24 from k. The caller
        // computes the argument on every render.
        val s = CharArray(43)
        // Several constants below exceed 255, such as 334 and 286, so those slots can hold
        // characters beyond the single-byte range. toChar keeps the low 16 bits of each result.
        s[24] = (-20124 xor k).toChar()
        s[16] = (s[24].code xor 80).toChar()
        s[29] = (s[24].code xor 2).toChar()
        s[25] = (s[16].code xor 82).toChar()
        s[36] = (s[24].code xor 4).toChar()
        s[39] = (s[36].code xor 23).toChar()
        s[19] = (s[24].code xor 334).toChar()
        s[8] = (s[25].code xor 29).toChar()
        // s[19] is s[24] xor 334, so s[33] is s[24] xor 334 xor 286, which is s[24] xor 80, the
        // same character as s[16].
        s[33] = (s[19].code xor 286).toChar()
        s[0] = (s[29].code xor 54).toChar()
        s[38] = (s[33].code xor 193).toChar()
        s[14] = (s[24].code xor 20).toChar()
        s[1] = (s[24].code xor 31).toChar()
        s[13] = (s[25].code xor 82).toChar()
        s[31] = (s[24].code xor 21).toChar()
        s[3] = (s[19].code xor 330).toChar()
        s[32] = (s[31].code xor 15).toChar()
        s[20] = (s[8].code xor 2).toChar()
        s[40] = (s[0].code xor 45).toChar()
        s[6] = (s[14].code xor 68).toChar()
        s[2] = (s[14].code xor 23).toChar()
        s[26] = (s[1].code xor 10).toChar()
        s[9] = (s[19].code xor 339).toChar()
        s[21] = (s[36].code xor 29).toChar()
        s[41] = (s[0].code xor 33).toChar()
        s[4] = (s[36].code xor 21).toChar()
        s[15] = (s[14].code xor 11).toChar()
        s[7] = (s[21].code xor 26).toChar()
        s[18] = (s[31].code xor 0).toChar()
        s[23] = (s[18].code xor 111).toChar()
        s[27] = (s[40].code xor 2).toChar()
        s[34] = (s[15].code xor 28).toChar()
        s[37] = (s[18].code xor 16).toChar()
        s[11] = (s[21].code xor 26).toChar()
        s[22] = (s[27].code xor 75).toChar()
        s[30] = (s[6].code xor 78).toChar()
        s[17] = (s[32].code xor 28).toChar()
        s[35] = (s[22].code xor 73).toChar()
        s[42] = (s[15].code xor 65).toChar()
        s[5] = (s[22].code xor 76).toChar()
        s[12] = (s[33].code xor 65).toChar()
        s[28] = (s[1].code xor 134).toChar()
        s[10] = (s[5].code xor 76).toChar()
        // Slots are assigned in dependency order. Moving a line above the slot it reads would
        // leave that source as the zero character and change the result.
        return s
    }
}
