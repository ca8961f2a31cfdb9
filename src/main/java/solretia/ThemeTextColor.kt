package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton that returns the theme's text color. invoke and currentColor always give
 * the same result for the same composer.
 */
object ThemeTextColor : ArityLambda<Color>(2), ComposableFunction2<Composer, Int, Color> {

    /**
     * Reads the color inside its own replaceable group, so the read is tracked as a separate piece
     * of composition. It must be called during composition.
     */
    fun currentColor(composer: Composer, changed: Int): Color {
        // This group is opened here and closed just before the return, on the only path through
        // the function. An early return between the two would leave the group unbalanced. The
        // group key and the trace key use the same integer.
        composer.startReplaceableGroup(811975815)
        if (isTraceInProgress()) {
            // Obfuscated trace info, rebuilt character by character.
            val chars = CharArray(81)
            // Only this slot comes from two constants, and every other slot chains from slots set
            // earlier. These lines must keep their order.
            chars[43] = (-6946 xor -6983).toChar()
            chars[31] = (chars[43].code xor 0).toChar()
            chars[4] = (chars[43].code xor 21).toChar()
            chars[74] = (chars[4].code xor 92).toChar()
            chars[37] = (chars[74].code xor 73).toChar()
            chars[77] = (chars[4].code xor 72).toChar()
            chars[56] = (chars[4].code xor 11).toChar()
            chars[28] = (chars[4].code xor 23).toChar()
            chars[24] = (chars[77].code xor 83).toChar()
            chars[72] = (chars[24].code xor 5).toChar()
            chars[76] = (chars[77].code xor 78).toChar()
            chars[21] = (chars[56].code xor 22).toChar()
            chars[69] = (chars[76].code xor 39).toChar()
            chars[6] = (chars[69].code xor 58).toChar()
            chars[12] = (chars[56].code xor 24).toChar()
            chars[18] = (chars[28].code xor 9).toChar()
            chars[70] = (chars[31].code xor 19).toChar()
            chars[13] = (chars[12].code xor 21).toChar()
            chars[61] = (chars[77].code xor 4).toChar()
            chars[45] = (chars[70].code xor 39).toChar()
            chars[5] = (chars[6].code xor 11).toChar()
            chars[20] = (chars[24].code xor 4).toChar()
            chars[30] = (chars[20].code xor 4).toChar()
            chars[40] = (chars[70].code xor 54).toChar()
            chars[23] = (chars[20].code xor 31).toChar()
            chars[15] = (chars[76].code xor 27).toChar()
            chars[34] = (chars[56].code xor 27).toChar()
            chars[22] = (chars[69].code xor 49).toChar()
            chars[67] = (chars[24].code xor 14).toChar()
            chars[51] = (chars[40].code xor 126).toChar()
            chars[42] = (chars[34].code xor 6).toChar()
            chars[52] = (chars[76].code xor 21).toChar()
            chars[65] = (chars[74].code xor 79).toChar()
            chars[44] = (chars[21].code xor 10).toChar()
            chars[2] = (chars[28].code xor 8).toChar()
            chars[25] = (chars[34].code xor 26).toChar()
            chars[36] = (chars[72].code xor 8).toChar()
            chars[35] = (chars[69].code xor 50).toChar()
            chars[16] = (chars[24].code xor 7).toChar()
            chars[26] = (chars[22].code xor 76).toChar()
            chars[46] = (chars[76].code xor 0).toChar()
            chars[58] = (chars[67].code xor 8).toChar()
            chars[59] = (chars[58].code xor 26).toChar()
            chars[60] = (chars[28].code xor 22).toChar()
            chars[63] = (chars[67].code xor 79).toChar()
            chars[14] = (chars[18].code xor 5).toChar()
            chars[50] = (chars[25].code xor 86).toChar()
            chars[1] = (chars[5].code xor 13).toChar()
            chars[57] = (chars[43].code xor 10).toChar()
            chars[41] = (chars[60].code xor 18).toChar()
            chars[10] = (chars[18].code xor 30).toChar()
            chars[68] = (chars[24].code xor 12).toChar()
            chars[80] = (chars[44].code xor 76).toChar()
            chars[62] = (chars[14].code xor 73).toChar()
            chars[53] = (chars[31].code xor 9).toChar()
            chars[8] = (chars[13].code xor 0).toChar()
            chars[75] = (chars[18].code xor 7).toChar()
            chars[32] = (chars[58].code xor 1).toChar()
            chars[79] = (chars[60].code xor 66).toChar()
            chars[78] = (chars[4].code xor 67).toChar()
            chars[9] = (chars[12].code xor 4).toChar()
            chars[19] = (chars[37].code xor 73).toChar()
            chars[66] = (chars[45].code xor 55).toChar()
            chars[29] = (chars[52].code xor 18).toChar()
            chars[11] = (chars[40].code xor 44).toChar()
            chars[48] = (chars[68].code xor 9).toChar()
            chars[39] = (chars[80].code xor 7).toChar()
            chars[55] = (chars[2].code xor 3).toChar()
            chars[3] = (chars[34].code xor 76).toChar()
            chars[27] = (chars[62].code xor 68).toChar()
            chars[17] = (chars[72].code xor 13).toChar()
            chars[54] = (chars[29].code xor 28).toChar()
            chars[7] = (chars[12].code xor 15).toChar()
            chars[38] = (chars[11].code xor 11).toChar()
            chars[0] = (chars[31].code xor 4).toChar()
            chars[64] = (chars[21].code xor 45).toChar()
            chars[73] = (chars[50].code xor 75).toChar()
            chars[71] = (chars[13].code xor 13).toChar()
            chars[49] = (chars[23].code xor 23).toChar()
            chars[47] = (chars[55].code xor 23).toChar()
            chars[33] = (chars[76].code xor 90).toChar()
            // intern returns the pooled instance, so repeated traces share one equal String
            // instead of keeping a copy per call.
            traceEventStart(811975815, changed, -1, chars.concatToString().intern())
        }
        // The color is read after the trace starts and before it ends, so the read falls inside
        // the traced span.
        val color = ThemeLocals.colors(composer, 6).textColor
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group is closed after the trace ends, so the trace section nests entirely inside the
        // group.
        composer.endReplaceableGroup()
        return color
    }

    /**
     * The function-call form, which passes changed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int): Color {
        return currentColor(composer, changed)
    }
}
