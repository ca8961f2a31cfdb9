/*
 * Draws one row for a LabeledOption through ToggleRow2.iconContent. render unpacks an Options2
 * into its enabled, visible and config values and hands them, with the host label, to iconContent.
 * It then invokes the returned value with the enabled value. The host is fixed at construction
 * while Options2 arrives fresh on each call, so one instance can redraw the row as option state
 * changes. Two private builders follow the same XOR chaining scheme as in ScaffoldContent3, each
 * seeded from one constant xor i; render does not call them.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * host supplies the label for MaxLinesText and is also passed whole into TemplateTextContent, so
 * both parts of the row read the same LabeledOption.
 */
class ScreenContent11(
    private val host: LabeledOption,
) {

    /**
     * pe's three properties are read once at the start of each call, so every part of the row
     * built below works from the same values within one composition.
     */
    @Composable

    fun render(pe: Options2) {
        // pe.enabled is kept aside and consumed only by the final invoke, after iconContent has
        // built its result.
        val travIdx = pe.enabled
        val lineNum = pe.visible
        // staIdx is pe.config. It feeds both the template content lambda and the texts argument,
        // so both draw on one config object.
        val staIdx = pe.config
        // iconContent receives four things: the content lambda capturing host, lineNum and staIdx;
        // the label text; null for its third parameter; and a ValueLabelText built from the
        // config's leftContentValueDanger and leftContentLabel. Its result is invoked immediately
        // with pe.enabled, so nothing from this call outlives render except what that invoke
        // produces.
        ToggleRow2.iconContent(
            ComposableContent { TemplateTextContent(host, lineNum, staIdx) },
            MaxLinesText(host.label),
            null,
            texts = ValueLabelText(staIdx.leftContentValueDanger, staIdx.leftContentLabel),
        ).invoke(travIdx)
    }

    /**
     * Builds a 36-char array. c[29] is seeded from 0xffffb95a.toInt() xor i, and every other slot
     * is an earlier slot XORed with a constant, in an order where each source is set before it is
     * read.
     */
    private fun buildTitleChars(i: Int): CharArray {
        val c = CharArray(36)
        // 0xffffb95a exceeds Int range, so Kotlin types it as a Long and toInt() brings it back to
        // Int before the XOR. toChar then keeps the low 16 bits, so the high bits of the constant
        // and of i never reach the array.
        c[29] = (0xffffb95a.toInt() xor i).toChar()
        c[34] = (c[29].code xor 0x55).toChar()
        c[2] = (c[34].code xor 0x51).toChar()
        c[10] = (c[34].code xor 0x54).toChar()
        c[3] = (c[2].code xor 0x0c).toChar()
        c[13] = (c[34].code xor 0x44).toChar()
        c[32] = (c[2].code xor 0x13).toChar()
        // XOR with 0x00 makes c[25] a plain copy of c[2]; the same holds below for c[28] from c[3]
        // and for c[19] from c[8].
        c[25] = (c[2].code xor 0x00).toChar()
        c[26] = (c[25].code xor 0x13).toChar()
        c[1] = (c[13].code xor 0x1a).toChar()
        c[7] = (c[25].code xor 0x0e).toChar()
        c[5] = (c[29].code xor 0x41).toChar()
        c[11] = (c[34].code xor 0x55).toChar()
        c[17] = (c[32].code xor 0x06).toChar()
        c[35] = (c[17].code xor 0x50).toChar()
        c[24] = (c[1].code xor 0x1e).toChar()
        c[6] = (c[13].code xor 0x12).toChar()
        c[23] = (c[25].code xor 0x45).toChar()
        c[15] = (c[24].code xor 0x05).toChar()
        c[21] = (c[13].code xor 0x1a).toChar()
        c[9] = (c[11].code xor 0x41).toChar()
        c[28] = (c[3].code xor 0x00).toChar()
        c[16] = (c[6].code xor 0x05).toChar()
        c[27] = (c[28].code xor 0x0c).toChar()
        c[12] = (c[11].code xor 0x16).toChar()
        // c[33] and c[23] both come from c[25] with 0x45, so the two are always equal.
        c[33] = (c[25].code xor 0x45).toChar()
        c[22] = (c[35].code xor 0x43).toChar()
        c[14] = (c[16].code xor 0x11).toChar()
        c[8] = (c[3].code xor 0x1f).toChar()
        c[31] = (c[10].code xor 0x01).toChar()
        c[30] = (c[1].code xor 0x1a).toChar()
        c[19] = (c[8].code xor 0x00).toChar()
        c[20] = (c[10].code xor 0x0d).toChar()
        // c[4] must stay after the line setting c[20], its source. Moving it earlier would XOR a
        // zero char and change c[4] for every i.
        c[4] = (c[20].code xor 0x0c).toChar()
        c[0] = (c[6].code xor 0x42).toChar()
        c[18] = (c[12].code xor 0x06).toChar()
        // Returns the array as is; no String is built here.
        return c
    }

    /**
     * Same chaining for a 120-char array seeded at c[37] from 0x6230 xor i. toChar drops any bits
     * of i above bit 15.
     */
    private fun buildTraceChars(i: Int): CharArray {
        val c = CharArray(120)
        c[37] = (0x6230 xor i).toChar()
        c[71] = (c[37].code xor 0x0e).toChar()
        // Worked trace: c[94] = c[71] xor 0x42 = c[37] xor 0x0e xor 0x42 = c[37] xor 0x4c. The
        // next line gives c[68] = c[37] xor 0x4c xor 0x52 = c[37] xor 0x1e.
        c[94] = (c[71].code xor 0x42).toChar()
        c[68] = (c[94].code xor 0x52).toChar()
        c[97] = (c[94].code xor 0x49).toChar()
        c[59] = (c[97].code xor 0x08).toChar()
        // c[36] uses the same source and constant as c[71], so the two slots always hold the same
        // char.
        c[36] = (c[37].code xor 0x0e).toChar()
        c[34] = (c[68].code xor 0x06).toChar()
        c[76] = (c[68].code xor 0x1d).toChar()
        c[7] = (c[68].code xor 0x1c).toChar()
        c[21] = (c[36].code xor 0x0d).toChar()
        c[75] = (c[7].code xor 0x0d).toChar()
        c[105] = (c[76].code xor 0x2b).toChar()
        c[19] = (c[21].code xor 0x41).toChar()
        c[118] = (c[71].code xor 0x55).toChar()
        c[53] = (c[118].code xor 0x56).toChar()
        c[38] = (c[75].code xor 0x06).toChar()
        c[3] = (c[34].code xor 0x5a).toChar()
        c[42] = (c[38].code xor 0x0c).toChar()
        c[62] = (c[75].code xor 0x06).toChar()
        c[55] = (c[3].code xor 0x4b).toChar()
        c[39] = (c[97].code xor 0x1a).toChar()
        c[89] = (c[105].code xor 0x29).toChar()
        c[63] = (c[62].code xor 0x21).toChar()
        c[15] = (c[75].code xor 0x0c).toChar()
        c[31] = (c[97].code xor 0x0e).toChar()
        c[44] = (c[71].code xor 0x16).toChar()
        c[1] = (c[42].code xor 0x06).toChar()
        c[52] = (c[97].code xor 0x25).toChar()
        c[70] = (c[105].code xor 0x25).toChar()
        c[84] = (c[36].code xor 0x03).toChar()
        c[110] = (c[44].code xor 0x11).toChar()
        c[99] = (c[7].code xor 0x1a).toChar()
        c[93] = (c[110].code xor 0x5b).toChar()
        c[48] = (c[70].code xor 0x0d).toChar()
        c[80] = (c[76].code xor 0x01).toChar()
        c[33] = (c[52].code xor 0x62).toChar()
        c[116] = (c[42].code xor 0x5a).toChar()
        c[54] = (c[33].code xor 0x4c).toChar()
        c[17] = (c[94].code xor 0x41).toChar()
        c[117] = (c[55].code xor 0x5c).toChar()
        c[83] = (c[105].code xor 0x78).toChar()
        c[107] = (c[70].code xor 0x2d).toChar()
        c[86] = (c[38].code xor 0x0a).toChar()
        c[102] = (c[31].code xor 0x0b).toChar()
        c[13] = (c[15].code xor 0x1b).toChar()
        c[49] = (c[37].code xor 0x39).toChar()
        c[0] = (c[54].code xor 0x01).toChar()
        c[14] = (c[62].code xor 0x0c).toChar()
        c[88] = (c[99].code xor 0x0d).toChar()
        c[66] = (c[3].code xor 0x49).toChar()
        c[45] = (c[86].code xor 0x2c).toChar()
        c[91] = (c[70].code xor 0x14).toChar()
        c[81] = (c[55].code xor 0x11).toChar()
        c[27] = (c[86].code xor 0x0b).toChar()
        c[72] = (c[63].code xor 0x21).toChar()
        c[26] = (c[36].code xor 0x4c).toChar()
        c[98] = (c[66].code xor 0x14).toChar()
        c[109] = (c[33].code xor 0x4c).toChar()
        // XOR with 0x00 copies, so c[43] always equals c[98], and later c[28] equals c[46].
        c[43] = (c[98].code xor 0x00).toChar()
        c[4] = (c[13].code xor 0x06).toChar()
        c[106] = (c[19].code xor 0x7d).toChar()
        c[32] = (c[36].code xor 0x0c).toChar()
        c[2] = (c[43].code xor 0x1e).toChar()
        c[51] = (c[71].code xor 0x31).toChar()
        c[69] = (c[72].code xor 0x29).toChar()
        c[25] = (c[21].code xor 0x17).toChar()
        c[58] = (c[106].code xor 0x05).toChar()
        c[113] = (c[25].code xor 0x13).toChar()
        c[115] = (c[4].code xor 0x48).toChar()
        c[40] = (c[89].code xor 0x43).toChar()
        c[30] = (c[54].code xor 0x0b).toChar()
        c[5] = (c[7].code xor 0x0c).toChar()
        c[77] = (c[51].code xor 0x3d).toChar()
        c[90] = (c[93].code xor 0x51).toChar()
        c[65] = (c[88].code xor 0x17).toChar()
        c[67] = (c[54].code xor 0x07).toChar()
        c[11] = (c[4].code xor 0x1c).toChar()
        c[18] = (c[53].code xor 0x0d).toChar()
        c[60] = (c[80].code xor 0x02).toChar()
        c[41] = (c[43].code xor 0x3f).toChar()
        c[74] = (c[77].code xor 0x40).toChar()
        c[104] = (c[93].code xor 0x6b).toChar()
        c[12] = (c[51].code xor 0x32).toChar()
        c[96] = (c[86].code xor 0x23).toChar()
        c[46] = (c[19].code xor 0x4b).toChar()
        c[73] = (c[90].code xor 0x03).toChar()
        c[22] = (c[14].code xor 0x0b).toChar()
        c[56] = (c[67].code xor 0x09).toChar()
        c[10] = (c[12].code xor 0x13).toChar()
        c[79] = (c[80].code xor 0x0b).toChar()
        c[95] = (c[113].code xor 0x43).toChar()
        c[85] = (c[104].code xor 0x3b).toChar()
        c[114] = (c[110].code xor 0x11).toChar()
        c[35] = (c[22].code xor 0x03).toChar()
        c[119] = (c[11].code xor 0x47).toChar()
        c[100] = (c[68].code xor 0x31).toChar()
        c[16] = (c[118].code xor 0x59).toChar()
        c[24] = (c[35].code xor 0x08).toChar()
        c[82] = (c[89].code xor 0x43).toChar()
        c[28] = (c[46].code xor 0x00).toChar()
        c[6] = (c[84].code xor 0x08).toChar()
        c[20] = (c[45].code xor 0x2e).toChar()
        c[78] = (c[56].code xor 0x18).toChar()
        c[87] = (c[10].code xor 0x1c).toChar()
        c[111] = (c[3].code xor 0x42).toChar()
        c[101] = (c[52].code xor 0x29).toChar()
        c[29] = (c[87].code xor 0x1d).toChar()
        c[108] = (c[74].code xor 0x4f).toChar()
        c[9] = (c[78].code xor 0x11).toChar()
        c[112] = (c[95].code xor 0x06).toChar()
        c[103] = (c[96].code xor 0x20).toChar()
        c[47] = (c[5].code xor 0x0e).toChar()
        c[23] = (c[98].code xor 0x01).toChar()
        c[64] = (c[16].code xor 0x0f).toChar()
        c[61] = (c[11].code xor 0x1b).toChar()
        c[92] = (c[96].code xor 0x3f).toChar()
        c[50] = (c[65].code xor 0x2a).toChar()
        c[8] = (c[59].code xor 0x15).toChar()
        // The last slot filled reads c[49], which was set much earlier. Only read-before-write
        // order, not slot position, limits where a line may move.
        c[57] = (c[49].code xor 0x7b).toChar()
        // Returns the filled array unchanged; the caller decides how to use it.
        return c
    }
}
