/*
 * Shows the text of an ImmutableTextSource as a Material Text, colored and styled from ThemeLocals
 * and tagged so UI tests can find it. TaggedText is the one composable entry point; it reads
 * textSource.text on each call and takes its tag from the caller. The two private helpers each
 * turn one Int seed into a CharArray. One slot gets the low 16 bits of the seed XOR a fixed
 * constant, and further slots come from XORs of slots written on earlier lines.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Holds the text source. TaggedText reads its text property each time it composes, so the shown
 * string is whatever text returns at that moment.
 */
internal class TaggedTextContent(private val textSource: ImmutableTextSource) {

    // Builds the character table by chained XOR from the seed.
    private fun decodeTraceChars(i: Int): CharArray {
        // Size 119, with slot 11 as the seed slot. Each assignment below reads only slots written
        // above it, so the lines must stay in this order or later slots would pick up unwritten
        // chars.
        val cArr = CharArray(119)
        cArr[11] = (i xor 0x6eaa).toChar()
        cArr[14] = (cArr[11].code xor 7).toChar()
        cArr[2] = (cArr[14].code xor 4).toChar()
        cArr[33] = (cArr[11].code xor 64).toChar()
        cArr[100] = (cArr[33].code xor 75).toChar()
        cArr[35] = (cArr[11].code xor 0).toChar()
        cArr[24] = (cArr[35].code xor 7).toChar()
        cArr[61] = (cArr[35].code xor 39).toChar()
        // Slot 33 is slot 11 xor 64, so applying 64 again here gives back slot 11. Slot 59
        // therefore equals slot 11, and so do slot 35 (a copy), slot 105 (a copy of 59), and slots
        // 7 and 74 (slot 116 undone by a second xor 92).
        cArr[59] = (cArr[33].code xor 64).toChar()
        cArr[89] = (cArr[35].code xor 29).toChar()
        cArr[60] = (cArr[24].code xor 29).toChar()
        cArr[76] = (cArr[100].code xor 0).toChar()
        cArr[116] = (cArr[59].code xor 92).toChar()
        cArr[106] = (cArr[100].code xor 17).toChar()
        cArr[84] = (cArr[76].code xor 11).toChar()
        cArr[65] = (cArr[76].code xor 17).toChar()
        cArr[30] = (cArr[76].code xor 12).toChar()
        cArr[0] = (cArr[65].code xor 23).toChar()
        cArr[23] = (cArr[106].code xor 6).toChar()
        cArr[96] = (cArr[106].code xor 27).toChar()
        cArr[102] = (cArr[84].code xor 3).toChar()
        cArr[105] = (cArr[59].code xor 0).toChar()
        cArr[74] = (cArr[116].code xor 92).toChar()
        cArr[4] = (cArr[100].code xor 23).toChar()
        cArr[70] = (cArr[14].code xor 29).toChar()
        cArr[88] = (cArr[100].code xor 16).toChar()
        cArr[44] = (cArr[76].code xor 11).toChar()
        cArr[10] = (cArr[60].code xor 6).toChar()
        cArr[79] = (cArr[44].code xor 64).toChar()
        cArr[68] = (cArr[70].code xor 17).toChar()
        cArr[25] = (cArr[65].code xor 12).toChar()
        cArr[7] = (cArr[116].code xor 92).toChar()
        cArr[64] = (cArr[89].code xor 6).toChar()
        cArr[20] = (cArr[84].code xor 3).toChar()
        cArr[32] = (cArr[100].code xor 11).toChar()
        // Slot 35 is a copy of slot 11, so slot 35 xor 64 equals slot 33.
        cArr[112] = (cArr[35].code xor 64).toChar()
        cArr[77] = (cArr[76].code xor 11).toChar()
        cArr[15] = (cArr[11].code xor 1).toChar()
        cArr[94] = (cArr[7].code xor 0).toChar()
        cArr[27] = (cArr[20].code xor 9).toChar()
        cArr[43] = (cArr[105].code xor 27).toChar()
        cArr[113] = (cArr[105].code xor 5).toChar()
        cArr[3] = (cArr[94].code xor 64).toChar()
        cArr[110] = (cArr[89].code xor 6).toChar()
        cArr[8] = (cArr[105].code xor 26).toChar()
        cArr[52] = (cArr[8].code xor 29).toChar()
        cArr[114] = (cArr[102].code xor 25).toChar()
        cArr[56] = (cArr[112].code xor 67).toChar()
        cArr[108] = (cArr[60].code xor 26).toChar()
        cArr[99] = (cArr[43].code xor 27).toChar()
        cArr[78] = (cArr[88].code xor 1).toChar()
        cArr[22] = (cArr[99].code xor 12).toChar()
        cArr[109] = (cArr[56].code xor 29).toChar()
        cArr[98] = (cArr[56].code xor 4).toChar()
        cArr[12] = (cArr[96].code xor 14).toChar()
        cArr[83] = (cArr[61].code xor 38).toChar()
        cArr[58] = (cArr[64].code xor 0).toChar()
        cArr[53] = (cArr[83].code xor 1).toChar()
        cArr[87] = (cArr[27].code xor 11).toChar()
        cArr[62] = (cArr[53].code xor 0).toChar()
        cArr[37] = (cArr[68].code xor 16).toChar()
        cArr[5] = (cArr[24].code xor 11).toChar()
        cArr[72] = (cArr[0].code xor 0).toChar()
        cArr[16] = (cArr[99].code xor 0).toChar()
        cArr[29] = (cArr[72].code xor 16).toChar()
        cArr[17] = (cArr[102].code xor 12).toChar()
        cArr[92] = (cArr[25].code xor 80).toChar()
        cArr[86] = (cArr[25].code xor 21).toChar()
        cArr[57] = (cArr[98].code xor 6).toChar()
        cArr[50] = (cArr[106].code xor 27).toChar()
        cArr[34] = (cArr[84].code xor 7).toChar()
        cArr[67] = (cArr[60].code xor 32).toChar()
        cArr[66] = (cArr[62].code xor 64).toChar()
        cArr[118] = (cArr[67].code xor 125).toChar()
        cArr[48] = (cArr[94].code xor 0).toChar()
        cArr[69] = (cArr[67].code xor 44).toChar()
        cArr[107] = (cArr[16].code xor 39).toChar()
        cArr[115] = (cArr[12].code xor 91).toChar()
        cArr[63] = (cArr[4].code xor 2).toChar()
        cArr[81] = (cArr[3].code xor 79).toChar()
        cArr[21] = (cArr[59].code xor 1).toChar()
        cArr[13] = (cArr[74].code xor 26).toChar()
        cArr[9] = (cArr[20].code xor 8).toChar()
        cArr[49] = (cArr[94].code xor 8).toChar()
        cArr[1] = (cArr[49].code xor 9).toChar()
        cArr[103] = (cArr[12].code xor 14).toChar()
        cArr[51] = (cArr[110].code xor 57).toChar()
        cArr[97] = (cArr[70].code xor 56).toChar()
        cArr[26] = (cArr[50].code xor 65).toChar()
        cArr[82] = (cArr[62].code xor 0).toChar()
        cArr[71] = (cArr[16].code xor 64).toChar()
        cArr[80] = (cArr[50].code xor 83).toChar()
        cArr[117] = (cArr[0].code xor 90).toChar()
        cArr[6] = (cArr[79].code xor 71).toChar()
        cArr[73] = (cArr[17].code xor 14).toChar()
        cArr[93] = (cArr[53].code xor 39).toChar()
        cArr[104] = (cArr[7].code xor 27).toChar()
        cArr[75] = (cArr[59].code xor 26).toChar()
        cArr[101] = (cArr[102].code xor 44).toChar()
        cArr[90] = (cArr[110].code xor 75).toChar()
        cArr[40] = (cArr[51].code xor 45).toChar()
        cArr[39] = (cArr[56].code xor 67).toChar()
        cArr[18] = (cArr[64].code xor 25).toChar()
        cArr[55] = (cArr[24].code xor 40).toChar()
        cArr[28] = (cArr[34].code xor 12).toChar()
        cArr[46] = (cArr[106].code xor 90).toChar()
        cArr[91] = (cArr[28].code xor 69).toChar()
        cArr[95] = (cArr[32].code xor 8).toChar()
        cArr[19] = (cArr[78].code xor 90).toChar()
        cArr[111] = (cArr[39].code xor 90).toChar()
        cArr[85] = (cArr[89].code xor 10).toChar()
        cArr[45] = (cArr[19].code xor 90).toChar()
        cArr[54] = (cArr[37].code xor 16).toChar()
        cArr[41] = (cArr[75].code xor 25).toChar()
        cArr[42] = (cArr[17].code xor 14).toChar()
        cArr[47] = (cArr[62].code xor 39).toChar()
        cArr[38] = (cArr[100].code xor 17).toChar()
        cArr[36] = (cArr[107].code xor 57).toChar()
        cArr[31] = (cArr[73].code xor 8).toChar()
        return cArr
    }

    // Builds the character table by chained XOR from the seed.
    private fun decodeMessageChars(i: Int): CharArray {
        // All seven slots, 0 through 6, are written exactly once. Slot 0 gets the low 16 bits of i
        // xor 0x19fd, and the other six chain from it.
        val cArr = CharArray(7)
        cArr[0] = (i xor 0x19fd).toChar()
        cArr[1] = (cArr[0].code xor 17).toChar()
        // Applying 17 twice cancels out, so slot 3 equals slot 0.
        cArr[3] = (cArr[1].code xor 17).toChar()
        cArr[5] = (cArr[0].code xor 21).toChar()
        cArr[6] = (cArr[5].code xor 6).toChar()
        // Measured against slot 0, slot 5 is xor 21, slot 6 is xor 19 (21 xor 6) and slot 2 is xor
        // 7 (21 xor 18). Slot 4 is xor 32, because slot 3 equals slot 0.
        cArr[2] = (cArr[5].code xor 18).toChar()
        cArr[4] = (cArr[3].code xor 32).toChar()
        return cArr
    }

    @Composable
    fun TaggedText(tag: String) {
        // testTag adds tag to this Text's semantics so UI tests can find the node by it. Color
        // comes from ThemeLocals.colors.U() and style from ThemeLocals.getTypography().o(); both
        // are evaluated each time TaggedText runs.
        Text(
            text     = textSource.text,
            modifier = Modifier.testTag(tag),
            color    = ThemeLocals.colors.U(),
            style    = ThemeLocals.getTypography().o()
        )
    }
}
