/*
 * Renders one menu entry as a labelled progress indicator in Compose, and holds two private
 * helpers that fill character arrays from an integer seed. FieldContent keeps a single MenuEntry
 * and reads its label, badge, description, onClick and kind on every renderField call. Selection
 * and the test tag come from the caller on each call and are not stored. The two helpers share no
 * state with rendering or with each other, and each call returns a new array whose contents depend
 * only on the seed.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The entry to render is a private val, fixed for the life of the instance.
 */
class FieldContent(
    private val provider: MenuEntry
) : LambdaBase(4), FourArgFunction {

    /**
     * Forwards the entry's fields unchanged to LabelledProgressIndicator, and the enabled argument
     * is passed on as isSelected, not as an enabled flag. The tag is applied through
     * Modifier.testTag, so Compose UI tests can find this node by that string.
     */
    @Composable
    fun renderField(enabled: Boolean, testTag: String) {
        LabelledProgressIndicator(
            label = provider.label,
            badge = provider.badge,
            description = provider.description,
            modifier = Modifier.testTag(testTag),
            onClick = provider.onClick ?: ThemeColors.defaultTextColors(),
            kind = provider.kind,
            isSelected = enabled
        )
    }

    // Derives a character table from the seed through chained XORs.
    private fun buildCharsB(i: Int) = CharArray(7).apply {
        this[2] = (422 xor i).toChar()
        this[3] = (this[2].code xor 7).toChar()
        this[6] = (this[2].code xor 20).toChar()
        this[5] = (this[3].code xor 21).toChar()
        this[1] = (this[2].code xor 22).toChar()
        this[4] = (this[1].code xor 49).toChar()
        // Same source and mask as index 3, so indices 0 and 3 always hold equal chars.
        this[0] = (this[2].code xor 7).toChar()
    }

    // Derives a character table from the seed through chained XORs.
    private fun buildCharsA(i: Int) = CharArray(120).apply {
        // Index 48 is the root of the table. -10028 has its sign bit set, so for any non-negative
        // seed the XOR is negative, and toChar keeps only its low 16 bits. Each later line reads
        // entries assigned above it, so reordering changes every entry derived downstream.
        this[48] = (-10028 xor i).toChar()
        this[109] = (this[48].code xor 24).toChar()
        // Masks compose along a chain: index 109 is index 48 XOR 24, and this is index 109 XOR 26.
        // So index 79 always differs from index 48 by 24 xor 26 = 2, whatever the seed.
        this[79] = (this[109].code xor 26).toChar()
        this[28] = (this[79].code xor 11).toChar()
        this[115] = (this[48].code xor 86).toChar()
        this[2] = (this[115].code xor 87).toChar()
        this[9] = (this[79].code xor 11).toChar()
        this[5] = (this[115].code xor 88).toChar()
        this[51] = (this[109].code xor 26).toChar()
        this[113] = (this[5].code xor 9).toChar()
        this[101] = (this[28].code xor 2).toChar()
        this[61] = (this[79].code xor 1).toChar()
        this[78] = (this[79].code xor 15).toChar()
        this[19] = (this[28].code xor 75).toChar()
        this[94] = (this[78].code xor 34).toChar()
        this[43] = (this[115].code xor 73).toChar()
        this[112] = (this[9].code xor 75).toChar()
        // Same source and mask as index 109, so indices 8 and 109 are always equal.
        this[8] = (this[48].code xor 24).toChar()
        this[6] = (this[51].code xor 7).toChar()
        this[70] = (this[79].code xor 1).toChar()
        this[65] = (this[51].code xor 7).toChar()
        this[90] = (this[70].code xor 35).toChar()
        this[35] = (this[94].code xor 34).toChar()
        this[14] = (this[94].code xor 42).toChar()
        this[87] = (this[79].code xor 80).toChar()
        this[114] = (this[87].code xor 74).toChar()
        this[53] = (this[109].code xor 32).toChar()
        this[22] = (this[87].code xor 92).toChar()
        this[84] = (this[43].code xor 28).toChar()
        this[11] = (this[2].code xor 3).toChar()
        this[32] = (this[43].code xor 29).toChar()
        this[57] = (this[22].code xor 32).toChar()
        this[41] = (this[114].code xor 56).toChar()
        this[119] = (this[79].code xor 71).toChar()
        this[104] = (this[8].code xor 12).toChar()
        this[33] = (this[104].code xor 86).toChar()
        this[25] = (this[19].code xor 86).toChar()
        this[27] = (this[53].code xor 48).toChar()
        this[37] = (this[94].code xor 47).toChar()
        this[100] = (this[28].code xor 11).toChar()
        this[30] = (this[51].code xor 7).toChar()
        this[83] = (this[57].code xor 47).toChar()
        // XOR with 0 copies the source, so index 42 equals index 65. The later XOR-0 lines
        // likewise make 16, 18 and 34 copies of 11, 48 and 75.
        this[42] = (this[65].code xor 0).toChar()
        this[16] = (this[11].code xor 0).toChar()
        this[68] = (this[115].code xor 20).toChar()
        this[103] = (this[37].code xor 9).toChar()
        this[108] = (this[113].code xor 31).toChar()
        this[76] = (this[108].code xor 90).toChar()
        this[73] = (this[33].code xor 75).toChar()
        this[26] = (this[16].code xor 64).toChar()
        this[105] = (this[87].code xor 74).toChar()
        this[117] = (this[65].code xor 93).toChar()
        this[45] = (this[27].code xor 39).toChar()
        this[74] = (this[101].code xor 9).toChar()
        this[91] = (this[94].code xor 42).toChar()
        this[95] = (this[42].code xor 12).toChar()
        this[116] = (this[105].code xor 69).toChar()
        this[80] = (this[41].code xor 35).toChar()
        this[3] = (this[95].code xor 75).toChar()
        this[15] = (this[33].code xor 65).toChar()
        // Indices 61, 70 and 107 are each index 79 XOR 1, so all three match.
        this[107] = (this[79].code xor 1).toChar()
        this[96] = (this[15].code xor 3).toChar()
        this[77] = (this[45].code xor 127).toChar()
        this[72] = (this[107].code xor 27).toChar()
        this[10] = (this[61].code xor 29).toChar()
        this[36] = (this[42].code xor 11).toChar()
        this[82] = (this[30].code xor 16).toChar()
        this[86] = (this[42].code xor 26).toChar()
        this[12] = (this[115].code xor 91).toChar()
        this[4] = (this[115].code xor 72).toChar()
        this[93] = (this[115].code xor 78).toChar()
        this[75] = (this[84].code xor 27).toChar()
        this[89] = (this[108].code xor 92).toChar()
        this[49] = (this[27].code xor 40).toChar()
        this[52] = (this[26].code xor 73).toChar()
        this[67] = (this[5].code xor 14).toChar()
        this[47] = (this[82].code xor 21).toChar()
        this[64] = (this[75].code xor 36).toChar()
        this[106] = (this[103].code xor 39).toChar()
        this[85] = (this[11].code xor 27).toChar()
        this[20] = (this[82].code xor 20).toChar()
        this[1] = (this[74].code xor 1).toChar()
        this[24] = (this[72].code xor 29).toChar()
        this[92] = (this[36].code xor 17).toChar()
        this[23] = (this[64].code xor 34).toChar()
        this[58] = (this[33].code xor 65).toChar()
        this[50] = (this[5].code xor 13).toChar()
        this[54] = (this[19].code xor 75).toChar()
        this[56] = (this[80].code xor 27).toChar()
        this[46] = (this[4].code xor 23).toChar()
        this[44] = (this[90].code xor 56).toChar()
        this[55] = (this[84].code xor 23).toChar()
        this[102] = (this[86].code xor 39).toChar()
        this[18] = (this[48].code xor 0).toChar()
        this[17] = (this[10].code xor 19).toChar()
        this[63] = (this[113].code xor 69).toChar()
        this[29] = (this[89].code xor 91).toChar()
        this[59] = (this[101].code xor 19).toChar()
        this[98] = (this[85].code xor 57).toChar()
        this[111] = (this[113].code xor 6).toChar()
        this[81] = (this[14].code xor 7).toChar()
        this[97] = (this[56].code xor 24).toChar()
        this[66] = (this[90].code xor 32).toChar()
        this[34] = (this[75].code xor 0).toChar()
        this[7] = (this[12].code xor 15).toChar()
        this[99] = (this[94].code xor 44).toChar()
        this[38] = (this[22].code xor 7).toChar()
        this[110] = (this[17].code xor 14).toChar()
        this[13] = (this[81].code xor 26).toChar()
        this[60] = (this[51].code xor 26).toChar()
        this[88] = (this[64].code xor 112).toChar()
        this[118] = (this[80].code xor 87).toChar()
        this[21] = (this[67].code xor 3).toChar()
        this[39] = (this[48].code xor 31).toChar()
        this[31] = (this[81].code xor 9).toChar()
        this[0] = (this[109].code xor 23).toChar()
        this[40] = (this[12].code xor 79).toChar()
        this[62] = (this[86].code xor 30).toChar()
        this[69] = (this[67].code xor 15).toChar()
        // apply returns the array itself once this last assignment runs, so the caller gets the
        // filled table.
        this[71] = (this[4].code xor 28).toChar()
    }
}
