/*
 * Renders a toggle-style row whose title comes from the held LabelModel and whose description slot
 * hands off to CardLimitLabelLambda, with a LabelGroup of two labels taken from the options'
 * config. ScaffoldBody unpacks Options2 on each composition, builds the row through
 * ToggleRow2.iconContent and then calls the returned content with the enabled flag. The two
 * private helpers each turn one Int seed into a CharArray. One slot is seeded by XOR with a fixed
 * constant, and later slots are XORs of slots written on earlier lines, so the line order decides
 * the result.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Keeps the LabelModel for the life of the instance. ScaffoldBody reads it twice per composition:
 * once through a() for the title text, and once passed whole to CardLimitLabelLambda.
 */
class ScaffoldContent5(private val model: LabelModel) {

    // Builds the character table by chained XOR from the seed.
    private fun decodeMessageChars(i: Int): CharArray {
        // The size is 36; the unary plus changes nothing. The 36 assignments below each write a
        // different index from 0 through 35, so every slot is written exactly once and none keeps
        // its default.
        val cArr = CharArray(+36)
        // 0xffffcce5 does not fit a positive Int, so toInt() makes it negative and the XOR sets
        // the high bits; toChar() keeps only the low 16 bits, so the upper half of the seed is
        // dropped.
        cArr[20] = (i xor 0xffffcce5.toInt()).toChar()
        // Each following slot reads one that is written on an earlier line. Moving an assignment
        // above the slot it reads would pick up an unwritten char and change the output.
        cArr[1] = (cArr[20].code xor 7).toChar()
        cArr[25] = (cArr[1].code xor 15).toChar()
        cArr[7] = (cArr[1].code xor 1).toChar()
        cArr[9] = (cArr[1].code xor 74).toChar()
        cArr[28] = (cArr[7].code xor 2).toChar()
        cArr[11] = (cArr[28].code xor 8).toChar()
        cArr[5] = (cArr[28].code xor 73).toChar()
        cArr[17] = (cArr[1].code xor 26).toChar()
        cArr[32] = (cArr[7].code xor 29).toChar()
        cArr[15] = (cArr[1].code xor 27).toChar()
        cArr[14] = (cArr[5].code xor 86).toChar()
        cArr[34] = (cArr[5].code xor 20).toChar()
        // XOR with 0 is a copy, so slot 2 equals slot 25. Slots 21 and 1 match the same way, as do
        // slots 33 and 9.
        cArr[2] = (cArr[25].code xor 0).toChar()
        cArr[8] = (cArr[1].code xor 28).toChar()
        cArr[31] = (cArr[28].code xor 8).toChar()
        cArr[35] = (cArr[8].code xor 86).toChar()
        cArr[6] = (cArr[2].code xor 7).toChar()
        cArr[29] = (cArr[20].code xor 12).toChar()
        cArr[18] = (cArr[1].code xor 27).toChar()
        // XOR with the same constant undoes itself. Slot 35 is slot 8 xor 86, so slot 26 (slot 35
        // xor 86) equals slot 8. Slot 19, built the same way from slot 35, also equals slot 8.
        cArr[26] = (cArr[35].code xor 86).toChar()
        cArr[21] = (cArr[1].code xor 0).toChar()
        cArr[12] = (cArr[28].code xor 30).toChar()
        cArr[19] = (cArr[35].code xor 86).toChar()
        cArr[24] = (cArr[26].code xor 2).toChar()
        cArr[33] = (cArr[9].code xor 0).toChar()
        cArr[22] = (cArr[24].code xor 23).toChar()
        cArr[13] = (cArr[18].code xor 1).toChar()
        cArr[10] = (cArr[19].code xor 22).toChar()
        cArr[16] = (cArr[14].code xor 17).toChar()
        cArr[27] = (cArr[6].code xor 7).toChar()
        cArr[23] = (cArr[28].code xor 73).toChar()
        cArr[30] = (cArr[18].code xor 1).toChar()
        cArr[3] = (cArr[6].code xor 11).toChar()
        // This applies 86 a third time, to slot 26. That gives back slot 35, so slot 0 equals slot
        // 35.
        cArr[0] = (cArr[26].code xor 86).toChar()
        cArr[4] = (cArr[23].code xor 65).toChar()
        return cArr
    }

    // Builds the character table by chained XOR from the seed.
    private fun decodeTraceChars(i: Int): CharArray {
        // Size 120. Slot 2 holds the low 16 bits of i xor 0x4fc9, and each assignment below reads
        // only slots written on earlier lines. The order of these lines is part of the result.
        val cArr = CharArray(120)
        cArr[2] = (i xor 0x4fc9).toChar()
        cArr[62] = (cArr[2].code xor 1).toChar()
        cArr[94] = (cArr[2].code xor 77).toChar()
        // Slots 72, 46 and 55 all take slot 62 xor 9, so the three always hold the same char.
        // Slots 58 and 52 likewise both take slot 72 xor 41.
        cArr[72] = (cArr[62].code xor 9).toChar()
        cArr[40] = (cArr[2].code xor 67).toChar()
        cArr[46] = (cArr[62].code xor 9).toChar()
        cArr[101] = (cArr[2].code xor 8).toChar()
        cArr[98] = (cArr[72].code xor 22).toChar()
        cArr[54] = (cArr[98].code xor 17).toChar()
        // XOR with 0 is a copy, so slot 110 equals slot 101. Slots 80 and 32 both equal slot 16
        // for the same reason.
        cArr[110] = (cArr[101].code xor 0).toChar()
        cArr[16] = (cArr[98].code xor 29).toChar()
        cArr[8] = (cArr[2].code xor 25).toChar()
        cArr[80] = (cArr[16].code xor 0).toChar()
        cArr[58] = (cArr[72].code xor 41).toChar()
        cArr[27] = (cArr[16].code xor 10).toChar()
        cArr[112] = (cArr[8].code xor 90).toChar()
        cArr[57] = (cArr[101].code xor 75).toChar()
        cArr[24] = (cArr[40].code xor 71).toChar()
        cArr[32] = (cArr[16].code xor 0).toChar()
        cArr[59] = (cArr[16].code xor 15).toChar()
        cArr[14] = (cArr[24].code xor 0).toChar()
        cArr[81] = (cArr[24].code xor 29).toChar()
        cArr[19] = (cArr[54].code xor 76).toChar()
        cArr[107] = (cArr[59].code xor 45).toChar()
        cArr[78] = (cArr[8].code xor 0).toChar()
        cArr[103] = (cArr[62].code xor 0).toChar()
        cArr[23] = (cArr[16].code xor 28).toChar()
        cArr[89] = (cArr[54].code xor 15).toChar()
        cArr[52] = (cArr[72].code xor 41).toChar()
        cArr[4] = (cArr[98].code xor 1).toChar()
        cArr[56] = (cArr[23].code xor 30).toChar()
        cArr[47] = (cArr[80].code xor 2).toChar()
        cArr[115] = (cArr[110].code xor 95).toChar()
        cArr[45] = (cArr[40].code xor 109).toChar()
        cArr[71] = (cArr[115].code xor 93).toChar()
        cArr[61] = (cArr[57].code xor 75).toChar()
        cArr[51] = (cArr[45].code xor 16).toChar()
        cArr[95] = (cArr[52].code xor 100).toChar()
        cArr[50] = (cArr[101].code xor 33).toChar()
        cArr[102] = (cArr[81].code xor 24).toChar()
        cArr[68] = (cArr[2].code xor 41).toChar()
        cArr[100] = (cArr[101].code xor 38).toChar()
        cArr[84] = (cArr[16].code xor 15).toChar()
        cArr[73] = (cArr[4].code xor 0).toChar()
        cArr[92] = (cArr[72].code xor 22).toChar()
        cArr[5] = (cArr[56].code xor 14).toChar()
        cArr[11] = (cArr[62].code xor 2).toChar()
        cArr[55] = (cArr[62].code xor 9).toChar()
        cArr[12] = (cArr[11].code xor 15).toChar()
        cArr[0] = (cArr[107].code xor 47).toChar()
        cArr[30] = (cArr[81].code xor 29).toChar()
        cArr[74] = (cArr[102].code xor 66).toChar()
        cArr[65] = (cArr[115].code xor 86).toChar()
        cArr[43] = (cArr[4].code xor 1).toChar()
        cArr[22] = (cArr[32].code xor 12).toChar()
        cArr[82] = (cArr[52].code xor 98).toChar()
        cArr[109] = (cArr[4].code xor 16).toChar()
        cArr[99] = (cArr[23].code xor 6).toChar()
        cArr[9] = (cArr[82].code xor 75).toChar()
        cArr[10] = (cArr[68].code xor 54).toChar()
        cArr[28] = (cArr[14].code xor 12).toChar()
        cArr[90] = (cArr[73].code xor 29).toChar()
        cArr[31] = (cArr[32].code xor 9).toChar()
        cArr[3] = (cArr[101].code xor 75).toChar()
        cArr[38] = (cArr[5].code xor 7).toChar()
        cArr[116] = (cArr[61].code xor 86).toChar()
        cArr[42] = (cArr[27].code xor 13).toChar()
        cArr[97] = (cArr[32].code xor 7).toChar()
        cArr[33] = (cArr[8].code xor 90).toChar()
        cArr[17] = (cArr[43].code xor 18).toChar()
        cArr[87] = (cArr[52].code xor 34).toChar()
        cArr[86] = (cArr[42].code xor 6).toChar()
        cArr[13] = (cArr[9].code xor 17).toChar()
        cArr[48] = (cArr[71].code xor 11).toChar()
        cArr[83] = (cArr[4].code xor 78).toChar()
        cArr[106] = (cArr[10].code xor 33).toChar()
        cArr[91] = (cArr[11].code xor 27).toChar()
        cArr[26] = (cArr[13].code xor 90).toChar()
        cArr[25] = (cArr[103].code xor 20).toChar()
        cArr[20] = (cArr[51].code xor 62).toChar()
        cArr[15] = (cArr[33].code xor 65).toChar()
        cArr[18] = (cArr[98].code xor 31).toChar()
        cArr[117] = (cArr[50].code xor 114).toChar()
        cArr[79] = (cArr[109].code xor 7).toChar()
        cArr[96] = (cArr[50].code xor 8).toChar()
        cArr[70] = (cArr[50].code xor 42).toChar()
        cArr[1] = (cArr[32].code xor 1).toChar()
        cArr[41] = (cArr[91].code xor 57).toChar()
        cArr[35] = (cArr[17].code xor 0).toChar()
        cArr[69] = (cArr[109].code xor 3).toChar()
        cArr[44] = (cArr[87].code xor 26).toChar()
        cArr[119] = (cArr[46].code xor 76).toChar()
        cArr[88] = (cArr[41].code xor 53).toChar()
        cArr[85] = (cArr[12].code xor 15).toChar()
        cArr[105] = (cArr[19].code xor 106).toChar()
        cArr[113] = (cArr[71].code xor 12).toChar()
        cArr[66] = (cArr[80].code xor 27).toChar()
        cArr[76] = (cArr[94].code xor 79).toChar()
        cArr[114] = (cArr[47].code xor 24).toChar()
        cArr[37] = (cArr[22].code xor 14).toChar()
        cArr[53] = (cArr[116].code xor 82).toChar()
        cArr[63] = (cArr[112].code xor 120).toChar()
        cArr[34] = (cArr[76].code xor 27).toChar()
        cArr[21] = (cArr[55].code xor 10).toChar()
        cArr[7] = (cArr[40].code xor 64).toChar()
        cArr[111] = (cArr[94].code xor 76).toChar()
        cArr[77] = (cArr[46].code xor 11).toChar()
        cArr[75] = (cArr[23].code xor 17).toChar()
        cArr[36] = (cArr[55].code xor 7).toChar()
        cArr[93] = (cArr[50].code xor 122).toChar()
        cArr[29] = (cArr[35].code xor 18).toChar()
        cArr[67] = (cArr[14].code xor 12).toChar()
        cArr[118] = (cArr[59].code xor 89).toChar()
        cArr[60] = (cArr[29].code xor 17).toChar()
        cArr[104] = (cArr[97].code xor 60).toChar()
        cArr[49] = (cArr[60].code xor 55).toChar()
        cArr[39] = (cArr[110].code xor 22).toChar()
        cArr[108] = (cArr[67].code xor 4).toChar()
        cArr[6] = (cArr[117].code xor 95).toChar()
        cArr[64] = (cArr[119].code xor 72).toChar()
        return cArr
    }

    /**
     * Reads enabled, visible and config from options on each composition. The LabelGroup gets
     * config.y() as its bottom label and config.ad() as its bottom-bottom label. The title wraps
     * model.a() in MaxLinesText. Each time the description slot runs, it builds a fresh
     * CardLimitLabelLambda from model, visible and config and calls it with the slot's argument.
     * iconContent gets no leading icon and returns content that is then invoked with enabled, so
     * enabled reaches the row only through that second call.
     */
    @Composable
    fun ScaffoldBody(options: Options2) {
        val enabled = options.enabled
        val visible = options.visible
        val config  = options.config
        val edge = LabelGroup(bottomLabel = config.y(), bottomBottomLabel = config.ad())
        ToggleRow2.iconContent(
            leadingIcon    = null,
            title    = MaxLinesText(model.a()),
            description = ComposableSlot3 { CardLimitLabelLambda(model, visible, config)(it) },
            labels         = edge
        )(enabled)
    }
}
