/*
 * Renders a label's title and subtitle side by side in one Row, styled by a TextStyleInfo that
 * arrives at call time rather than at construction. TitleSubtitleRow holds a single LabelStyle and
 * is itself a function of (TextStyleInfo, Composer, Int). Callers run it by invoking it with the
 * current Composer and change flags. invoke hands those on to a stored @Composable lambda, which
 * calls RowContent. The class also has six private builders that fill fixed-size CharArrays by XOR
 * chains from an Int seed; they share no state with the rendering path and return a new array on
 * each call.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Implementing the three-argument function type lets an instance be passed anywhere such a
 * function is expected, with no wrapper lambda. The internal constructor limits creation to this
 * module, and the LabelStyle it receives is fixed for the object's lifetime.
 */
class TitleSubtitleRow internal constructor(private val item: LabelStyle) : (TextStyleInfo, Composer, Int) -> Unit {

    /**
     * Text and spacing come from item, while style, colour input, wrap flag and alignment come
     * from styleInfo. The same object can therefore be recomposed with different styling without
     * being rebuilt.
     */
    @Composable
    private fun RowContent(styleInfo: TextStyleInfo) {
        // The four styleInfo values are read once into locals so that both Text calls below use
        // identical inputs.
        val textStyle = styleInfo.textStyle
        val colorValue = styleInfo.colorValue
        val softWrap = styleInfo.isSoftWrap
        val alignment = styleInfo.align

        // Start arrangement with Top alignment places the title first and the subtitle right after
        // it, tops level even when their heights differ. Both texts share textStyle, alignment and
        // the softWrap flag. Their colours differ in source: the title resolves
        // styleInfo.colorValue, while the subtitle resolves item.colorValue, so the label's own
        // colour wins only for the subtitle.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Title
            Text(
                text = item.title,
                modifier = Modifier.textBorder(textStyle),
                color = ColorResolver.resolve(colorValue, softWrap),
                textAlign = alignment,
                style = textStyle
            )

            // Subtitle
            Text(
                text = item.subtitle,
                modifier = Modifier.textBorder(textStyle),
                color = ColorResolver.resolve(item.colorValue, softWrap),
                textAlign = alignment,
                style = textStyle
            )
        }
    }

    // Composable body; invoked below through its compiled (value, composer, change flags) form.
    private val content: @Composable (TextStyleInfo) -> Unit = { styleInfo -> RowContent(styleInfo) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(styleInfo: TextStyleInfo, composer: Composer, changed: Int) =
        (content as (TextStyleInfo, Composer, Int) -> Unit).invoke(styleInfo, composer, changed)

    // Builds a 74-char table, each entry derived from the seed or an earlier entry.
    private fun buildCharsA(variantSalt: Int) = CharArray(74).also { buf ->
        buf[19] = (variantSalt xor 41189).toChar()
        buf[10] = (buf[19].code xor 26).toChar()
        buf[67] = (buf[19].code xor 17).toChar()
        // Masks compose along the chain: buf[67] is buf[19] xor 17, so this entry equals buf[19]
        // xor (17 xor 86), that is buf[19] xor 71.
        buf[62] = (buf[67].code xor 86).toChar()
        // Worked step: buf[10] is buf[19] xor 26, so buf[26] is buf[19] xor (26 xor 31) = buf[19]
        // xor 5. Changing the seed shifts every entry by the same bits.
        buf[26] = (buf[10].code xor 31).toChar()
        buf[27] = (buf[19].code xor 7).toChar()
        buf[71] = (buf[19].code xor 64).toChar()
        buf[11] = (buf[19].code xor 19).toChar()
        buf[49] = (buf[11].code xor 18).toChar()
        buf[21] = (buf[10].code xor 25).toChar()
        buf[17] = (buf[11].code xor 21).toChar()
        buf[29] = (buf[27].code xor 7).toChar()
        buf[60] = (buf[10].code xor 81).toChar()
        buf[33] = (buf[11].code xor 109).toChar()
        buf[59] = (buf[10].code xor 73).toChar()
        buf[14] = (buf[49].code xor 1).toChar()
        buf[44] = (buf[62].code xor 66).toChar()
        buf[52] = (buf[71].code xor 67).toChar()
        buf[25] = (buf[11].code xor 13).toChar()
        buf[45] = (buf[10].code xor 4).toChar()
        buf[54] = (buf[19].code xor 6).toChar()
        buf[15] = (buf[67].code xor 10).toChar()
        buf[35] = (buf[19].code xor 30).toChar()
        buf[34] = (buf[62].code xor 66).toChar()
        buf[41] = (buf[35].code xor 30).toChar()
        buf[1] = (buf[33].code xor 100).toChar()
        buf[39] = (buf[60].code xor 74).toChar()
        buf[48] = (buf[27].code xor 117).toChar()
        buf[37] = (buf[67].code xor 21).toChar()
        buf[20] = (buf[62].code xor 76).toChar()
        buf[3] = (buf[21].code xor 80).toChar()
        buf[69] = (buf[20].code xor 9).toChar()
        buf[36] = (buf[14].code xor 5).toChar()
        buf[18] = (buf[25].code xor 108).toChar()
        buf[58] = (buf[45].code xor 96).toChar()
        buf[50] = (buf[62].code xor 69).toChar()
        buf[55] = (buf[18].code xor 118).toChar()
        buf[70] = (buf[21].code xor 92).toChar()
        buf[53] = (buf[48].code xor 12).toChar()
        buf[9] = (buf[18].code xor 16).toChar()
        // A mask of 0 copies the entry, so buf[28] always equals buf[18]; buf[40], buf[12],
        // buf[43] and buf[31] are likewise copies of their sources below.
        buf[28] = (buf[18].code xor 0).toChar()
        buf[40] = (buf[69].code xor 0).toChar()
        buf[6] = (buf[14].code xor 71).toChar()
        buf[5] = (buf[39].code xor 92).toChar()
        buf[56] = (buf[39].code xor 3).toChar()
        buf[8] = (buf[62].code xor 92).toChar()
        buf[24] = (buf[39].code xor 4).toChar()
        buf[12] = (buf[21].code xor 0).toChar()
        buf[42] = (buf[8].code xor 16).toChar()
        buf[47] = (buf[15].code xor 30).toChar()
        buf[46] = (buf[35].code xor 27).toChar()
        buf[2] = (buf[1].code xor 100).toChar()
        buf[66] = (buf[19].code xor 70).toChar()
        buf[4] = (buf[52].code xor 72).toChar()
        buf[73] = (buf[56].code xor 88).toChar()
        buf[0] = (buf[34].code xor 116).toChar()
        buf[23] = (buf[27].code xor 121).toChar()
        buf[30] = (buf[9].code xor 105).toChar()
        buf[43] = (buf[58].code xor 0).toChar()
        buf[64] = (buf[4].code xor 87).toChar()
        buf[68] = (buf[43].code xor 116).toChar()
        buf[63] = (buf[26].code xor 67).toChar()
        buf[57] = (buf[53].code xor 118).toChar()
        buf[32] = (buf[12].code xor 1).toChar()
        buf[51] = (buf[68].code xor 12).toChar()
        buf[72] = (buf[9].code xor 54).toChar()
        buf[31] = (buf[24].code xor 0).toChar()
        buf[16] = (buf[64].code xor 25).toChar()
        buf[22] = (buf[34].code xor 2).toChar()
        buf[61] = (buf[33].code xor 35).toChar()
        buf[7] = (buf[56].code xor 68).toChar()
        buf[13] = (buf[24].code xor 27).toChar()
        buf[65] = (buf[15].code xor 66).toChar()
        buf[38] = (buf[49].code xor 115).toChar()
    }

    // Builds a 28-char table from the seed.
    private fun buildCharsB(variantSalt: Int) = CharArray(28).also { work ->
        work[16] = (variantSalt xor 48768).toChar()
        // work[16] is the root here, taken from variantSalt xor 48768 and cut to 16 bits. Every
        // later entry is one XOR step from an entry already written, so this order has to be kept.
        work[2] = (work[16].code xor 34).toChar()
        work[26] = (work[16].code xor 6).toChar()
        // Traced: work[2] is work[16] xor 34, so work[25] is work[16] xor (34 xor 41) = work[16]
        // xor 11.
        work[25] = (work[2].code xor 41).toChar()
        work[1] = (work[26].code xor 93).toChar()
        work[17] = (work[2].code xor 47).toChar()
        work[22] = (work[16].code xor 88).toChar()
        // work[6] below is also work[1] xor 85, so work[3] and work[6] always hold the same char.
        work[3] = (work[1].code xor 85).toChar()
        work[18] = (work[16].code xor 79).toChar()
        work[21] = (work[25].code xor 73).toChar()
        work[23] = (work[25].code xor 3).toChar()
        work[14] = (work[22].code xor 86).toChar()
        work[6] = (work[1].code xor 85).toChar()
        work[20] = (work[22].code xor 77).toChar()
        work[15] = (work[17].code xor 15).toChar()
        work[0] = (work[20].code xor 55).toChar()
        work[8] = (work[21].code xor 74).toChar()
        work[10] = (work[14].code xor 6).toChar()
        work[24] = (work[14].code xor 8).toChar()
        work[27] = (work[21].code xor 83).toChar()
        work[12] = (work[6].code xor 1).toChar()
        work[19] = (work[22].code xor 82).toChar()
        work[9] = (work[14].code xor 27).toChar()
        work[5] = (work[0].code xor 51).toChar()
        work[11] = (work[5].code xor 31).toChar()
        work[4] = (work[2].code xor 46).toChar()
        work[13] = (work[0].code xor 15).toChar()
        // The last step reaches straight back to the root, so work[7] is simply work[16] xor 18.
        work[7] = (work[16].code xor 18).toChar()
    }

    // Builds a 51-char table from the seed.
    private fun buildCharsC(variantSalt: Int) = CharArray(51).also { out ->
        out[26] = (variantSalt xor 38373).toChar()
        // out[26] is the root, set from variantSalt xor 38373 and cut to 16 bits. The remaining
        // slots form chains of one-constant XOR steps from it, so each entry equals out[26] xor
        // some fixed mask.
        out[50] = (out[26].code xor 88).toChar()
        // Composed mask: out[50] is out[26] xor 88, so out[44] is out[26] xor (88 xor 76) =
        // out[26] xor 20.
        out[44] = (out[50].code xor 76).toChar()
        out[13] = (out[26].code xor 4).toChar()
        out[9] = (out[44].code xor 17).toChar()
        out[38] = (out[26].code xor 101).toChar()
        // With mask 0 this is a copy, so out[4] always equals out[50]; out[47] and out[30] below
        // are copies of out[18] and out[27] in the same way.
        out[4] = (out[50].code xor 0).toChar()
        out[42] = (out[26].code xor 92).toChar()
        out[46] = (out[38].code xor 37).toChar()
        out[41] = (out[42].code xor 69).toChar()
        out[11] = (out[50].code xor 94).toChar()
        out[25] = (out[38].code xor 126).toChar()
        out[28] = (out[26].code xor 119).toChar()
        out[39] = (out[13].code xor 92).toChar()
        out[24] = (out[42].code xor 83).toChar()
        out[37] = (out[25].code xor 22).toChar()
        out[7] = (out[9].code xor 98).toChar()
        out[8] = (out[4].code xor 71).toChar()
        out[23] = (out[38].code xor 103).toChar()
        out[36] = (out[44].code xor 19).toChar()
        out[49] = (out[50].code xor 9).toChar()
        out[1] = (out[38].code xor 17).toChar()
        out[40] = (out[44].code xor 84).toChar()
        out[35] = (out[25].code xor 31).toChar()
        out[15] = (out[25].code xor 27).toChar()
        out[18] = (out[37].code xor 9).toChar()
        out[6] = (out[40].code xor 94).toChar()
        out[10] = (out[50].code xor 67).toChar()
        out[27] = (out[1].code xor 122).toChar()
        out[47] = (out[18].code xor 0).toChar()
        out[3] = (out[47].code xor 97).toChar()
        out[43] = (out[3].code xor 38).toChar()
        out[21] = (out[7].code xor 99).toChar()
        out[34] = (out[28].code xor 113).toChar()
        out[29] = (out[24].code xor 11).toChar()
        out[45] = (out[6].code xor 27).toChar()
        out[19] = (out[3].code xor 107).toChar()
        out[17] = (out[35].code xor 115).toChar()
        out[5] = (out[23].code xor 66).toChar()
        out[16] = (out[46].code xor 79).toChar()
        out[33] = (out[42].code xor 39).toChar()
        out[0] = (out[46].code xor 52).toChar()
        out[22] = (out[24].code xor 116).toChar()
        out[2] = (out[25].code xor 4).toChar()
        out[30] = (out[27].code xor 0).toChar()
        out[12] = (out[1].code xor 111).toChar()
        out[48] = (out[37].code xor 72).toChar()
        out[31] = (out[30].code xor 14).toChar()
        out[20] = (out[41].code xor 31).toChar()
        out[32] = (out[46].code xor 65).toChar()
        out[14] = (out[1].code xor 106).toChar()
    }

    // Builds a 119-char table from the seed.
    private fun buildCharsD(variantSalt: Int) = CharArray(119).also { chars ->
        chars[27] = (variantSalt xor 26791).toChar()
        // chars[27] is the root, from variantSalt xor 26791 cut to 16 bits. This is the longest
        // chain, and some entries read values several steps away, so moving any line above one
        // that reads its slot changes the result.
        chars[4] = (chars[27].code xor 22).toChar()
        // Traced: chars[4] is chars[27] xor 22, so chars[114] is chars[27] xor (22 xor 6) =
        // chars[27] xor 16. That is the same value chars[58] gets a few lines down.
        chars[114] = (chars[4].code xor 6).toChar()
        chars[14] = (chars[114].code xor 29).toChar()
        chars[15] = (chars[27].code xor 11).toChar()
        chars[58] = (chars[27].code xor 16).toChar()
        // chars[96] below is also chars[114] xor 21, so chars[82] and chars[96] are always equal.
        chars[82] = (chars[114].code xor 21).toChar()
        chars[51] = (chars[14].code xor 27).toChar()
        chars[118] = (chars[51].code xor 91).toChar()
        chars[95] = (chars[15].code xor 3).toChar()
        chars[39] = (chars[118].code xor 90).toChar()
        chars[91] = (chars[39].code xor 77).toChar()
        chars[26] = (chars[82].code xor 79).toChar()
        chars[30] = (chars[118].code xor 64).toChar()
        chars[68] = (chars[51].code xor 38).toChar()
        chars[89] = (chars[14].code xor 28).toChar()
        chars[12] = (chars[30].code xor 8).toChar()
        chars[2] = (chars[118].code xor 68).toChar()
        chars[0] = (chars[82].code xor 2).toChar()
        chars[29] = (chars[82].code xor 18).toChar()
        chars[13] = (chars[26].code xor 90).toChar()
        chars[9] = (chars[13].code xor 17).toChar()
        chars[102] = (chars[2].code xor 9).toChar()
        chars[41] = (chars[51].code xor 34).toChar()
        chars[28] = (chars[29].code xor 22).toChar()
        chars[11] = (chars[39].code xor 29).toChar()
        chars[96] = (chars[114].code xor 21).toChar()
        chars[70] = (chars[118].code xor 81).toChar()
        chars[90] = (chars[68].code xor 39).toChar()
        chars[3] = (chars[15].code xor 65).toChar()
        chars[25] = (chars[30].code xor 17).toChar()
        chars[98] = (chars[11].code xor 11).toChar()
        chars[84] = (chars[30].code xor 6).toChar()
        chars[99] = (chars[82].code xor 9).toChar()
        chars[34] = (chars[29].code xor 7).toChar()
        // Mask 0 makes chars[97] a copy of chars[0]; chars[16], chars[24], chars[55] and chars[76]
        // below are copies of their sources too.
        chars[97] = (chars[0].code xor 0).toChar()
        chars[32] = (chars[70].code xor 22).toChar()
        chars[47] = (chars[13].code xor 27).toChar()
        chars[50] = (chars[15].code xor 10).toChar()
        chars[10] = (chars[15].code xor 29).toChar()
        chars[16] = (chars[32].code xor 0).toChar()
        chars[38] = (chars[82].code xor 4).toChar()
        chars[94] = (chars[25].code xor 40).toChar()
        chars[66] = (chars[12].code xor 13).toChar()
        chars[7] = (chars[10].code xor 28).toChar()
        chars[31] = (chars[68].code xor 51).toChar()
        chars[67] = (chars[58].code xor 17).toChar()
        chars[115] = (chars[11].code xor 84).toChar()
        chars[74] = (chars[34].code xor 27).toChar()
        chars[117] = (chars[2].code xor 89).toChar()
        chars[44] = (chars[74].code xor 12).toChar()
        chars[54] = (chars[41].code xor 62).toChar()
        chars[19] = (chars[11].code xor 64).toChar()
        chars[112] = (chars[115].code xor 20).toChar()
        // Same source and mask as chars[114], so chars[111] always equals chars[114] and, by the
        // trace above, chars[58].
        chars[111] = (chars[4].code xor 6).toChar()
        chars[79] = (chars[91].code xor 74).toChar()
        chars[69] = (chars[117].code xor 81).toChar()
        chars[100] = (chars[4].code xor 29).toChar()
        chars[49] = (chars[38].code xor 1).toChar()
        chars[104] = (chars[94].code xor 34).toChar()
        chars[88] = (chars[11].code xor 1).toChar()
        chars[18] = (chars[16].code xor 2).toChar()
        chars[113] = (chars[95].code xor 7).toChar()
        chars[21] = (chars[44].code xor 12).toChar()
        chars[40] = (chars[97].code xor 77).toChar()
        chars[36] = (chars[70].code xor 26).toChar()
        chars[56] = (chars[3].code xor 75).toChar()
        chars[87] = (chars[94].code xor 61).toChar()
        chars[106] = (chars[98].code xor 10).toChar()
        chars[1] = (chars[51].code xor 29).toChar()
        chars[75] = (chars[102].code xor 10).toChar()
        chars[65] = (chars[50].code xor 21).toChar()
        chars[43] = (chars[58].code xor 21).toChar()
        chars[8] = (chars[75].code xor 26).toChar()
        chars[63] = (chars[95].code xor 24).toChar()
        chars[60] = (chars[14].code xor 36).toChar()
        chars[6] = (chars[63].code xor 29).toChar()
        chars[103] = (chars[15].code xor 10).toChar()
        chars[24] = (chars[14].code xor 0).toChar()
        chars[42] = (chars[51].code xor 30).toChar()
        chars[59] = (chars[82].code xor 79).toChar()
        chars[62] = (chars[74].code xor 3).toChar()
        chars[33] = (chars[87].code xor 67).toChar()
        chars[83] = (chars[56].code xor 11).toChar()
        chars[116] = (chars[62].code xor 88).toChar()
        chars[86] = (chars[19].code xor 87).toChar()
        chars[93] = (chars[58].code xor 92).toChar()
        chars[110] = (chars[69].code xor 11).toChar()
        chars[109] = (chars[84].code xor 10).toChar()
        chars[80] = (chars[16].code xor 64).toChar()
        chars[92] = (chars[94].code xor 112).toChar()
        chars[23] = (chars[12].code xor 19).toChar()
        chars[22] = (chars[39].code xor 17).toChar()
        chars[85] = (chars[60].code xor 35).toChar()
        chars[35] = (chars[51].code xor 19).toChar()
        chars[81] = (chars[38].code xor 89).toChar()
        chars[105] = (chars[74].code xor 44).toChar()
        chars[71] = (chars[69].code xor 17).toChar()
        chars[48] = (chars[56].code xor 9).toChar()
        chars[52] = (chars[62].code xor 47).toChar()
        chars[37] = (chars[58].code xor 24).toChar()
        chars[55] = (chars[79].code xor 0).toChar()
        chars[78] = (chars[106].code xor 1).toChar()
        chars[64] = (chars[48].code xor 5).toChar()
        chars[73] = (chars[37].code xor 15).toChar()
        chars[72] = (chars[35].code xor 79).toChar()
        chars[61] = (chars[24].code xor 28).toChar()
        chars[46] = (chars[38].code xor 13).toChar()
        chars[77] = (chars[115].code xor 95).toChar()
        chars[17] = (chars[65].code xor 17).toChar()
        chars[53] = (chars[18].code xor 3).toChar()
        chars[101] = (chars[50].code xor 9).toChar()
        chars[45] = (chars[92].code xor 69).toChar()
        chars[5] = (chars[102].code xor 6).toChar()
        chars[107] = (chars[36].code xor 12).toChar()
        chars[76] = (chars[58].code xor 0).toChar()
        chars[20] = (chars[32].code xor 3).toChar()
        chars[57] = (chars[6].code xor 7).toChar()
        // The final entry depends only on chars[12], which was written early in the chain, so it
        // is ready by this point.
        chars[108] = (chars[12].code xor 21).toChar()
    }

    // Builds a 36-char table from the seed.
    private fun buildCharsE(variantSalt: Int) = CharArray(36).also { scratch ->
        scratch[8] = (variantSalt xor 38667).toChar()
        // scratch[8] is the root, from variantSalt xor 38667 cut to 16 bits. Every other slot is
        // derived from it through earlier entries.
        scratch[28] = (scratch[8].code xor 31).toChar()
        scratch[10] = (scratch[8].code xor 22).toChar()
        // Traced: scratch[28] is scratch[8] xor 31, so scratch[27] is scratch[8] xor (31 xor 12) =
        // scratch[8] xor 19.
        scratch[27] = (scratch[28].code xor 12).toChar()
        scratch[17] = (scratch[27].code xor 21).toChar()
        scratch[32] = (scratch[28].code xor 31).toChar()
        scratch[23] = (scratch[32].code xor 86).toChar()
        scratch[35] = (scratch[17].code xor 80).toChar()
        scratch[16] = (scratch[28].code xor 14).toChar()
        scratch[21] = (scratch[16].code xor 13).toChar()
        scratch[22] = (scratch[27].code xor 6).toChar()
        scratch[18] = (scratch[27].code xor 20).toChar()
        scratch[29] = (scratch[17].code xor 17).toChar()
        scratch[13] = (scratch[27].code xor 21).toChar()
        scratch[2] = (scratch[18].code xor 20).toChar()
        // Mask 0 copies scratch[32] here; scratch[31] below is likewise a copy of scratch[29].
        scratch[14] = (scratch[32].code xor 0).toChar()
        scratch[12] = (scratch[27].code xor 18).toChar()
        scratch[3] = (scratch[21].code xor 3).toChar()
        scratch[7] = (scratch[32].code xor 29).toChar()
        scratch[6] = (scratch[2].code xor 7).toChar()
        scratch[25] = (scratch[17].code xor 21).toChar()
        scratch[1] = (scratch[17].code xor 26).toChar()
        scratch[5] = (scratch[14].code xor 86).toChar()
        scratch[31] = (scratch[29].code xor 0).toChar()
        scratch[15] = (scratch[7].code xor 26).toChar()
        scratch[26] = (scratch[13].code xor 6).toChar()
        scratch[33] = (scratch[2].code xor 69).toChar()
        scratch[4] = (scratch[35].code xor 65).toChar()
        scratch[20] = (scratch[18].code xor 28).toChar()
        // scratch[9] and scratch[0] both copy scratch[5], so those three slots always hold the
        // same char.
        scratch[9] = (scratch[5].code xor 0).toChar()
        scratch[0] = (scratch[5].code xor 0).toChar()
        scratch[19] = (scratch[16].code xor 17).toChar()
        scratch[34] = (scratch[1].code xor 94).toChar()
        scratch[30] = (scratch[18].code xor 1).toChar()
        scratch[11] = (scratch[25].code xor 4).toChar()
        scratch[24] = (scratch[5].code xor 84).toChar()
    }

    // Builds a 24-char table from the seed.
    private fun buildCharsF(variantSalt: Int) = CharArray(24).also { out ->
        out[22] = (variantSalt xor 44133).toChar()
        // out[22] is the root, set from variantSalt xor 44133 cut to 16 bits. The remaining
        // entries follow from it one XOR step at a time, in this order.
        out[19] = (out[22].code xor 17).toChar()
        // Traced: out[19] is out[22] xor 17, so out[7] is out[22] xor (17 xor 70) = out[22] xor
        // 87.
        out[7] = (out[19].code xor 70).toChar()
        out[4] = (out[19].code xor 67).toChar()
        out[15] = (out[22].code xor 13).toChar()
        out[14] = (out[15].code xor 69).toChar()
        out[11] = (out[19].code xor 37).toChar()
        out[8] = (out[15].code xor 39).toChar()
        out[16] = (out[19].code xor 3).toChar()
        out[17] = (out[11].code xor 113).toChar()
        out[1] = (out[14].code xor 22).toChar()
        out[18] = (out[15].code xor 89).toChar()
        out[5] = (out[19].code xor 71).toChar()
        out[10] = (out[17].code xor 25).toChar()
        out[23] = (out[14].code xor 65).toChar()
        out[9] = (out[8].code xor 117).toChar()
        out[2] = (out[10].code xor 10).toChar()
        // out[18] above uses the same source and mask, so out[6] always equals out[18].
        out[6] = (out[15].code xor 89).toChar()
        out[20] = (out[7].code xor 2).toChar()
        out[21] = (out[2].code xor 66).toChar()
        out[12] = (out[20].code xor 92).toChar()
        out[3] = (out[7].code xor 113).toChar()
        out[0] = (out[6].code xor 113).toChar()
        // The last step hangs off out[12], itself built from out[20] and out[7], so it relies on
        // both having been written first.
        out[13] = (out[12].code xor 24).toChar()
    }
}
