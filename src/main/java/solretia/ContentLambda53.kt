/*
 * Renders one ClickableSurface inside Compose's skip check and optional tracing. The surface gets
 * colors from ScanButtonColors, Color.Red, Color.Black and a 1.dp black border. invoke forwards to
 * createContent, which either draws the surface or tells the composer to skip the group. While a
 * trace is running, start and end events bracket the surface call. The start event's name is
 * rebuilt on each call by charsFromSeed, which turns a single seed into characters through a chain
 * of XOR steps.
 */
package solretia

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content lambda that renders a [ClickableSurface] with a one-dp black border.
 * */
object ContentLambda53 : (Composer, Int) -> Unit {
    /**
     * Forwarding lets the object serve directly as a (Composer, Int) -> Unit content lambda while
     * the drawing logic stays in a named method.
     */
    override fun invoke(comp: Composer, int: Int) = createContent(comp, int)

    /**
     * Draws the content unless the composer can skip this group.
     * @param composer A Composer
     * @param changed Change flags passed by the caller
     * */
    fun createContent(composer: Composer, changed: Int) {
        // The infix and binds tighter than !=, so the mask is applied before the comparison.
        // Drawing is skipped only when (changed and 0b1011) equals 0b0010 and the composer reports
        // it may skip. Example: changed = 2 gives 2 and 11 = 2, so with skipping true the else
        // branch runs. changed = 3 gives 3 and 11 = 3, which differs, so the surface is drawn even
        // while the composer is skipping.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The fixed key and the changed flags go to the trace, with -1 as the second flag
                // set. The name is rebuilt from charsFromSeed on each traced call and interned, so
                // repeated calls share one String instance. The XOR work runs only inside this
                // branch, never in untraced compositions.
                traceEventStart(332828915, changed, -1, String(charsFromSeed((65 - 55418321) xor 0xa7366a17.toInt())).intern())
            }

            // Arguments are positional. The click action, three ScanButtonColors values,
            // Color.Red, Color.Black and the border come first. Then come nulls, 0.0f and false
            // for the remaining options, and finally the composer and the integer flags, passed
            // through unchanged.
            ClickableSurface(
                NoOpAction14,
                ScanButtonColors.colorsC(),
                ScanButtonColors.colorsA(),
                ScanButtonColors.colorsD(),
                Color.Red,
                Color.Black,
                BorderStroke(1.dp, Color.Black),
                null,
                null,
                null,
                0.0f,
                null,
                false,
                null,
                composer,
                1797558,
                0,
                16256
            )

            // Tracing state is queried again here rather than remembered; the end event closes the
            // one opened before the surface call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the content emitted in the previous composition in place without
            // calling ClickableSurface.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a 143-character array from one seed. Slot 44 takes the seed XOR 2067, and each later
     * assignment XORs a slot filled by an earlier line with a small constant. Each line reads only
     * slots already set, so the order of the assignments matters. Moving a line above its source
     * would make it read the array's default character and change the string built from it.
     */
    private fun charsFromSeed(seed: Int): CharArray {
        val chars = CharArray(143)
        // The seed enters only here; each later assignment derives from slot 44 through the chain,
        // so a different seed changes every derived character.
        chars[44] = (seed xor 2067).toChar()
        chars[55] = (chars[44].code xor 90).toChar()
        // If slot 44 has code c, slot 55 holds c xor 90, and XOR 90 again gives back c. Slot 72
        // therefore equals slot 44, and slot 84, built the same way, does too. Slot 136 repeats
        // slot 55's step, so it matches slot 55.
        chars[72] = (chars[55].code xor 90).toChar()
        chars[84] = (chars[55].code xor 90).toChar()
        chars[128] = (chars[84].code xor 29).toChar()
        chars[113] = (chars[72].code xor 27).toChar()
        chars[130] = (chars[113].code xor 10).toChar()
        chars[103] = (chars[55].code xor 3).toChar()
        chars[139] = (chars[72].code xor 78).toChar()
        chars[42] = (chars[84].code xor 27).toChar()
        chars[5] = (chars[72].code xor 22).toChar()
        chars[37] = (chars[55].code xor 66).toChar()
        chars[41] = (chars[130].code xor 6).toChar()
        chars[136] = (chars[44].code xor 90).toChar()
        // XOR with 0 copies slot 130 unchanged. The same zero step makes slots 9, 135, 57, 105, 11
        // and 79 exact copies of their sources.
        chars[38] = (chars[130].code xor 0).toChar()
        chars[115] = (chars[5].code xor 17).toChar()
        chars[27] = (chars[38].code xor 1).toChar()
        chars[118] = (chars[38].code xor 77).toChar()
        chars[69] = (chars[103].code xor 74).toChar()
        chars[82] = (chars[72].code xor 27).toChar()
        chars[104] = (chars[82].code xor 91).toChar()
        chars[112] = (chars[37].code xor 1).toChar()
        chars[78] = (chars[82].code xor 14).toChar()
        chars[23] = (chars[27].code xor 22).toChar()
        chars[46] = (chars[38].code xor 12).toChar()
        chars[70] = (chars[103].code xor 65).toChar()
        chars[131] = (chars[78].code xor 5).toChar()
        chars[123] = (chars[41].code xor 32).toChar()
        chars[96] = (chars[69].code xor 73).toChar()
        chars[29] = (chars[123].code xor 48).toChar()
        chars[62] = (chars[46].code xor 8).toChar()
        chars[64] = (chars[78].code xor 13).toChar()
        chars[134] = (chars[103].code xor 65).toChar()
        chars[142] = (chars[27].code xor 77).toChar()
        chars[66] = (chars[118].code xor 123).toChar()
        chars[32] = (chars[27].code xor 10).toChar()
        chars[26] = (chars[130].code xor 75).toChar()
        chars[77] = (chars[113].code xor 45).toChar()
        chars[15] = (chars[118].code xor 71).toChar()
        chars[28] = (chars[142].code xor 76).toChar()
        chars[63] = (chars[66].code xor 49).toChar()
        chars[20] = (chars[123].code xor 46).toChar()
        chars[49] = (chars[38].code xor 1).toChar()
        chars[74] = (chars[77].code xor 44).toChar()
        chars[121] = (chars[112].code xor 30).toChar()
        chars[80] = (chars[104].code xor 81).toChar()
        chars[50] = (chars[5].code xor 76).toChar()
        chars[126] = (chars[62].code xor 21).toChar()
        chars[132] = (chars[139].code xor 121).toChar()
        chars[1] = (chars[20].code xor 2).toChar()
        chars[18] = (chars[136].code xor 66).toChar()
        chars[135] = (chars[134].code xor 0).toChar()
        chars[10] = (chars[121].code xor 1).toChar()
        chars[17] = (chars[27].code xor 5).toChar()
        chars[53] = (chars[128].code xor 26).toChar()
        chars[110] = (chars[62].code xor 15).toChar()
        chars[45] = (chars[118].code xor 73).toChar()
        chars[8] = (chars[139].code xor 78).toChar()
        chars[140] = (chars[113].code xor 86).toChar()
        chars[108] = (chars[53].code xor 29).toChar()
        chars[111] = (chars[18].code xor 21).toChar()
        chars[133] = (chars[115].code xor 22).toChar()
        chars[9] = (chars[130].code xor 0).toChar()
        chars[61] = (chars[80].code xor 22).toChar()
        chars[7] = (chars[64].code xor 2).toChar()
        chars[97] = (chars[118].code xor 68).toChar()
        chars[0] = (chars[26].code xor 77).toChar()
        chars[13] = (chars[63].code xor 22).toChar()
        chars[67] = (chars[113].code xor 6).toChar()
        chars[58] = (chars[63].code xor 15).toChar()
        chars[54] = (chars[41].code xor 6).toChar()
        chars[68] = (chars[10].code xor 28).toChar()
        chars[39] = (chars[112].code xor 30).toChar()
        chars[57] = (chars[1].code xor 0).toChar()
        chars[22] = (chars[123].code xor 33).toChar()
        chars[59] = (chars[38].code xor 21).toChar()
        chars[48] = (chars[108].code xor 11).toChar()
        chars[101] = (chars[104].code xor 80).toChar()
        chars[127] = (chars[53].code xor 18).toChar()
        chars[47] = (chars[50].code xor 64).toChar()
        chars[33] = (chars[140].code xor 23).toChar()
        chars[89] = (chars[58].code xor 9).toChar()
        chars[138] = (chars[132].code xor 55).toChar()
        chars[94] = (chars[113].code xor 36).toChar()
        chars[93] = (chars[59].code xor 28).toChar()
        chars[6] = (chars[101].code xor 13).toChar()
        chars[24] = (chars[39].code xor 26).toChar()
        chars[141] = (chars[89].code xor 93).toChar()
        chars[125] = (chars[39].code xor 29).toChar()
        chars[4] = (chars[18].code xor 30).toChar()
        chars[106] = (chars[136].code xor 18).toChar()
        chars[25] = (chars[26].code xor 86).toChar()
        chars[117] = (chars[97].code xor 76).toChar()
        chars[100] = (chars[89].code xor 6).toChar()
        chars[129] = (chars[111].code xor 23).toChar()
        chars[75] = (chars[117].code xor 83).toChar()
        chars[40] = (chars[18].code xor 66).toChar()
        chars[65] = (chars[7].code xor 11).toChar()
        chars[86] = (chars[64].code xor 5).toChar()
        chars[30] = (chars[68].code xor 7).toChar()
        chars[99] = (chars[4].code xor 31).toChar()
        chars[87] = (chars[96].code xor 64).toChar()
        chars[105] = (chars[50].code xor 0).toChar()
        chars[16] = (chars[33].code xor 64).toChar()
        chars[109] = (chars[74].code xor 1).toChar()
        chars[73] = (chars[53].code xor 28).toChar()
        chars[122] = (chars[40].code xor 75).toChar()
        chars[95] = (chars[47].code xor 26).toChar()
        chars[90] = (chars[131].code xor 39).toChar()
        chars[114] = (chars[63].code xor 23).toChar()
        chars[52] = (chars[44].code xor 21).toChar()
        chars[43] = (chars[115].code xor 29).toChar()
        chars[36] = (chars[95].code xor 22).toChar()
        chars[119] = (chars[112].code xor 47).toChar()
        chars[107] = (chars[47].code xor 15).toChar()
        chars[56] = (chars[119].code xor 1).toChar()
        chars[76] = (chars[77].code xor 102).toChar()
        chars[98] = (chars[99].code xor 12).toChar()
        chars[102] = (chars[48].code xor 4).toChar()
        chars[34] = (chars[87].code xor 26).toChar()
        chars[2] = (chars[1].code xor 2).toChar()
        chars[71] = (chars[77].code xor 39).toChar()
        chars[137] = (chars[84].code xor 31).toChar()
        chars[124] = (chars[76].code xor 75).toChar()
        chars[35] = (chars[73].code xor 14).toChar()
        chars[11] = (chars[43].code xor 0).toChar()
        chars[85] = (chars[47].code xor 15).toChar()
        chars[14] = (chars[65].code xor 12).toChar()
        chars[116] = (chars[111].code xor 71).toChar()
        chars[60] = (chars[127].code xor 14).toChar()
        chars[21] = (chars[116].code xor 81).toChar()
        chars[3] = (chars[102].code xor 79).toChar()
        chars[88] = (chars[104].code xor 81).toChar()
        chars[19] = (chars[48].code xor 75).toChar()
        chars[31] = (chars[23].code xor 21).toChar()
        chars[51] = (chars[59].code xor 18).toChar()
        chars[120] = (chars[111].code xor 24).toChar()
        chars[79] = (chars[29].code xor 0).toChar()
        chars[81] = (chars[114].code xor 54).toChar()
        chars[83] = (chars[15].code xor 1).toChar()
        chars[91] = (chars[17].code xor 4).toChar()
        chars[92] = (chars[53].code xor 31).toChar()
        // Last assignment before the return; the finished array goes straight to the String
        // constructor in the trace call, which reads all 143 characters.
        chars[12] = (chars[70].code xor 13).toChar()
        return chars
    }
}
