package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Arity 2 matches invoke's two parameters, the Composer and the changed bits.
 */
object ContentColor3 : ArityLambda<Color>(2), ComposableFunction2<Composer, Int, Color> {

    fun getContentColor(composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(1176290441)
        // The label is only built while a trace is recording, so normal composition never
        // allocates the 84-char array.
        if (isTraceInProgress()) {
            val cs = CharArray(84)
            cs[41] = (0x22A4 xor 0x22E5).toChar()
            cs[76] = (cs[41].code xor 36).toChar()
            cs[5] = (cs[76].code xor 7).toChar()
            cs[18] = (cs[76].code xor 9).toChar()
            cs[67] = (cs[5].code xor 20).toChar()
            cs[23] = (cs[41].code xor 51).toChar()
            cs[54] = (cs[18].code xor 13).toChar()
            cs[56] = (cs[23].code xor 29).toChar()
            cs[12] = (cs[23].code xor 19).toChar()
            cs[82] = (cs[67].code xor 65).toChar()
            cs[57] = (cs[5].code xor 12).toChar()
            cs[65] = (cs[5].code xor 74).toChar()
            cs[83] = (cs[56].code xor 70).toChar()
            cs[64] = (cs[23].code xor 82).toChar()
            cs[1] = (cs[23].code xor 29).toChar()
            cs[17] = (cs[23].code xor 19).toChar()
            cs[37] = (cs[41].code xor 53).toChar()
            cs[81] = (cs[76].code xor 81).toChar()
            cs[8] = (cs[83].code xor 93).toChar()
            cs[80] = (cs[17].code xor 91).toChar()
            cs[24] = (cs[56].code xor 6).toChar()
            cs[75] = (cs[18].code xor 0).toChar()
            cs[63] = (cs[41].code xor 127).toChar()
            cs[14] = (cs[82].code xor 94).toChar()
            cs[49] = (cs[12].code xor 24).toChar()
            cs[55] = (cs[37].code xor 26).toChar()
            cs[3] = (cs[63].code xor 16).toChar()
            cs[43] = (cs[64].code xor 65).toChar()
            cs[7] = (cs[8].code xor 26).toChar()
            cs[51] = (cs[54].code xor 4).toChar()
            cs[73] = (cs[17].code xor 21).toChar()
            cs[19] = (cs[14].code xor 71).toChar()
            cs[0] = (cs[41].code xor 34).toChar()
            cs[20] = (cs[67].code xor 27).toChar()
            cs[79] = (cs[57].code xor 26).toChar()
            cs[70] = (cs[76].code xor 4).toChar()
            cs[28] = (cs[79].code xor 17).toChar()
            cs[2] = (cs[23].code xor 31).toChar()
            cs[72] = (cs[82].code xor 100).toChar()
            cs[77] = (cs[63].code xor 16).toChar()
            cs[10] = (cs[82].code xor 69).toChar()
            cs[33] = (cs[76].code xor 75).toChar()
            cs[21] = (cs[8].code xor 27).toChar()
            cs[50] = (cs[7].code xor 2).toChar()
            cs[27] = (cs[24].code xor 13).toChar()
            cs[40] = (cs[77].code xor 0).toChar()
            cs[38] = (cs[3].code xor 79).toChar()
            cs[62] = (cs[83].code xor 90).toChar()
            cs[31] = (cs[20].code xor 10).toChar()
            cs[61] = (cs[72].code xor 38).toChar()
            cs[52] = (cs[21].code xor 65).toChar()
            cs[13] = (cs[73].code xor 0).toChar()
            cs[36] = (cs[17].code xor 0).toChar()
            cs[53] = (cs[14].code xor 85).toChar()
            cs[32] = (cs[51].code xor 11).toChar()
            cs[15] = (cs[32].code xor 1).toChar()
            cs[46] = (cs[14].code xor 27).toChar()
            cs[45] = (cs[67].code xor 23).toChar()
            cs[42] = (cs[53].code xor 74).toChar()
            cs[16] = (cs[7].code xor 0).toChar()
            cs[30] = (cs[10].code xor 27).toChar()
            cs[22] = (cs[33].code xor 76).toChar()
            cs[4] = (cs[61].code xor 7).toChar()
            cs[78] = (cs[54].code xor 10).toChar()
            cs[58] = (cs[22].code xor 27).toChar()
            cs[35] = (cs[55].code xor 24).toChar()
            cs[48] = (cs[17].code xor 21).toChar()
            cs[25] = (cs[40].code xor 86).toChar()
            cs[6] = (cs[33].code xor 71).toChar()
            cs[9] = (cs[16].code xor 11).toChar()
            cs[11] = (cs[2].code xor 3).toChar()
            cs[68] = (cs[24].code xor 8).toChar()
            cs[47] = (cs[53].code xor 111).toChar()
            cs[44] = (cs[77].code xor 90).toChar()
            cs[59] = (cs[55].code xor 3).toChar()
            cs[71] = (cs[77].code xor 92).toChar()
            cs[26] = (cs[19].code xor 0).toChar()
            cs[34] = (cs[77].code xor 79).toChar()
            cs[60] = (cs[30].code xor 6).toChar()
            cs[69] = (cs[48].code xor 0).toChar()
            cs[39] = (cs[33].code xor 92).toChar()
            cs[74] = (cs[31].code xor 30).toChar()
            cs[66] = (cs[78].code xor 42).toChar()
            cs[29] = (cs[49].code xor 10).toChar()
            // The key passed here must stay equal to the group key above so trace events line up
            // with this group. -1 is passed as the dirty-bits argument.
            traceEventStart(1176290441, changed, -1, String(cs).intern())
        }
        // The 6 goes to AppTheme.colors as its changed-bits argument.
        val color = AppTheme.colors(composer, 6).defaultTextSolreTia
        // This is checked again instead of reusing the first result, so traceEventEnd runs only
        // under the same condition that could have started an event.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This must pair with startReplaceableGroup on every path. No early return is allowed
        // between them, or the composer's group stack becomes unbalanced.
        composer.endReplaceableGroup()
        return color
    }

    /**
     * This only delegates, so callers going through the function interface get the same group and
     * trace handling.
     */
    override fun invoke(p1: Composer, p2: Int): Color {
        return getContentColor(p1, p2)
    }
}
