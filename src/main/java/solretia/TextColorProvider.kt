package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Singleton composable lambda supplying a theme colour.
 */
object TextColorProvider: LambdaBase<Color>(2), ComposableFunction2<Composer, Int, Color> {
    /**
     * Delegates to resolveColor so the colour can also be resolved without going through the
     * function interface.
     */
    override fun invoke(composer: Composer, changed: Int): Color {
        return resolveColor(composer, changed)
    }

    /**
     * Returns the theme's text colour. All work happens inside a replaceable group keyed
     * 897091083, and that group is always closed before returning, because there is no early exit.
     */
    fun resolveColor(composer: Composer, changed: Int): Color {
        // This must be matched by endReplaceableGroup on every path. Otherwise the composer's
        // group structure is left unbalanced for whatever composes next.
        composer.startReplaceableGroup(897091083)
        if (isTraceInProgress()) {
            // The 84-char trace name is built only while tracing. Every entry derives by xor from
            // chars[42], directly or through earlier entries, so the assignments must keep this
            // order.
            val chars = CharArray(84)
            chars[42] = (4524 xor 4570).toChar()
            chars[70] = (chars[42].code xor 23).toChar()
            chars[76] = (chars[42].code xor 19).toChar()
            chars[44] = (chars[76].code xor 17).toChar()
            chars[45] = (chars[76].code xor 4).toChar()
            chars[65] = (chars[44].code xor 92).toChar()
            chars[35] = (chars[70].code xor 23).toChar()
            chars[5] = (chars[76].code xor 7).toChar()
            chars[22] = (chars[35].code xor 20).toChar()
            chars[75] = (chars[76].code xor 9).toChar()
            chars[17] = (chars[22].code xor 3).toChar()
            chars[67] = (chars[44].code xor 2).toChar()
            chars[47] = (chars[44].code xor 39).toChar()
            chars[56] = (chars[70].code xor 14).toChar()
            chars[53] = (chars[67].code xor 74).toChar()
            chars[80] = (chars[53].code xor 6).toChar()
            chars[81] = (chars[44].code xor 65).toChar()
            chars[9] = (chars[17].code xor 4).toChar()
            chars[40] = (chars[5].code xor 76).toChar()
            chars[74] = (chars[53].code xor 69).toChar()
            chars[78] = (chars[67].code xor 29).toChar()
            chars[12] = (chars[44].code xor 21).toChar()
            chars[26] = (chars[40].code xor 0).toChar()
            chars[25] = (chars[45].code xor 25).toChar()
            chars[73] = (chars[5].code xor 22).toChar()
            chars[59] = (chars[44].code xor 25).toChar()
            chars[63] = (chars[44].code xor 74).toChar()
            chars[15] = (chars[59].code xor 2).toChar()
            chars[43] = (chars[12].code xor 0).toChar()
            chars[71] = (chars[26].code xor 92).toChar()
            chars[51] = (chars[53].code xor 89).toChar()
            chars[52] = (chars[67].code xor 88).toChar()
            chars[66] = (chars[17].code xor 32).toChar()
            chars[2] = (chars[22].code xor 15).toChar()
            chars[68] = (chars[59].code xor 12).toChar()
            chars[13] = (chars[5].code xor 22).toChar()
            chars[21] = (chars[22].code xor 13).toChar()
            chars[33] = (chars[2].code xor 67).toChar()
            chars[50] = (chars[81].code xor 89).toChar()
            chars[72] = (chars[13].code xor 39).toChar()
            chars[1] = (chars[17].code xor 14).toChar()
            chars[6] = (chars[12].code xor 8).toChar()
            chars[14] = (chars[17].code xor 8).toChar()
            chars[38] = (chars[76].code xor 4).toChar()
            chars[8] = (chars[72].code xor 39).toChar()
            chars[57] = (chars[43].code xor 15).toChar()
            chars[27] = (chars[56].code xor 11).toChar()
            chars[83] = (chars[68].code xor 72).toChar()
            chars[19] = (chars[27].code xor 74).toChar()
            chars[69] = (chars[72].code xor 39).toChar()
            chars[29] = (chars[27].code xor 23).toChar()
            chars[54] = (chars[13].code xor 21).toChar()
            chars[24] = (chars[29].code xor 26).toChar()
            chars[77] = (chars[73].code xor 90).toChar()
            chars[30] = (chars[75].code xor 5).toChar()
            chars[11] = (chars[77].code xor 64).toChar()
            chars[61] = (chars[78].code xor 30).toChar()
            chars[58] = (chars[74].code xor 0).toChar()
            chars[23] = (chars[50].code xor 30).toChar()
            chars[82] = (chars[51].code xor 80).toChar()
            chars[36] = (chars[71].code xor 19).toChar()
            chars[16] = (chars[5].code xor 12).toChar()
            chars[34] = (chars[21].code xor 14).toChar()
            chars[64] = (chars[78].code xor 75).toChar()
            chars[32] = (chars[68].code xor 15).toChar()
            chars[55] = (chars[66].code xor 47).toChar()
            chars[4] = (chars[25].code xor 10).toChar()
            chars[62] = (chars[59].code xor 30).toChar()
            chars[3] = (chars[47].code xor 125).toChar()
            chars[46] = (chars[64].code xor 82).toChar()
            chars[60] = (chars[73].code xor 27).toChar()
            chars[18] = (chars[63].code xor 82).toChar()
            chars[0] = (chars[64].code xor 67).toChar()
            chars[10] = (chars[33].code xor 92).toChar()
            chars[28] = (chars[43].code xor 4).toChar()
            chars[49] = (chars[60].code xor 22).toChar()
            chars[7] = (chars[27].code xor 10).toChar()
            chars[20] = (chars[47].code xor 62).toChar()
            chars[79] = (chars[47].code xor 39).toChar()
            chars[39] = (chars[13].code xor 6).toChar()
            chars[41] = (chars[53].code xor 125).toChar()
            chars[37] = (chars[55].code xor 26).toChar()
            chars[31] = (chars[62].code xor 20).toChar()
            chars[48] = (chars[0].code xor 23).toChar()
            // Uses the same key as the replaceable group, so the trace section and the group line
            // up.
            traceEventStart(897091083, changed, -1, String(chars).intern())
        }
        // The colour is read inside the group from the current theme, so it follows theme changes
        // on recomposition.
        val color = ThemeLocals.getColors(composer, 6).textColor
        // The trace section is closed before the group ends, keeping the two properly nested.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return color
    }
}
