/*
 * Renders a template title as aligned text through a three-argument lambda whose first argument
 * carries the text style. invoke casts that argument to TextStyleInfo and hands it to Content.
 * Content reads the soft-wrap flag and the alignment from it and combines them with the
 * constructor's title source, single-line flag and model value in one call to
 * StringTable5.AlignedText. Two private helpers each rebuild a character array from an integer key
 * by a fixed chain of xor steps that starts from one key-derived slot.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Keeps its three inputs in private vals for the life of the instance; LambdaBase is given 3 to
 * match the three parameters that invoke takes.
 */
class TemplateTextContent(
    private val titleState: LabeledOption,
    private val singleLine: Boolean,
    private val model: StringDecoder5,
) : LambdaBase<Unit>(3), TriFunction<Any?, Any?, Any?, Unit> {

    /**
     * Only p1 is read, and p2 and p3 exist to satisfy the three-argument signature. The cast
     * requires p1 to be a TextStyleInfo: any other value, null included, makes the call throw
     * before anything is drawn.
     */
    @Composable
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        Content(
            styleInfo = (p1 as TextStyleInfo))
    }

    /**
     * Wrap and alignment are read from the style on every call, so passing a different
     * TextStyleInfo to invoke changes both without building a new instance.
     */
    @Composable
    fun Content(styleInfo: TextStyleInfo) {
        val softWrap = styleInfo.isSoftWrap()
        val align = styleInfo.getAlign()

        // The argument order is title text, soft wrap, the fixed Style.TEXT, alignment, the
        // single-line flag, then the model's leftContentValueDanger value.
        StringTable5.AlignedText(titleState.getValue(), softWrap, Style.TEXT, align, singleLine, model.leftContentValueDanger)
    }

    // Rebuilds an obfuscated string from the given key.
    private fun decodeTag(key: Int): CharArray {
        // Slot 22 is the only one taken from the key, and every other slot is an earlier slot xor
        // a constant. That fixes the order of the assignments: a slot read before it is written
        // would still hold the zero char that a new CharArray starts with.
        val chars = CharArray(36)
        // toChar keeps only the low 16 bits, so keys that differ only above bit 15 give the same
        // array; for example, keys 0x10000 and 0 produce identical results.
        chars[22] = (key xor 0x76).toChar()
        chars[4] = (chars[22].code xor 2).toChar()
        chars[16] = (chars[4].code xor 6).toChar()
        chars[14] = (chars[4].code xor 0x17).toChar()
        chars[1] = (chars[22].code xor 9).toChar()
        // An xor with 0 copies a slot unchanged, so chars[31] always equals chars[4]; later on,
        // slots 19 and 0 copy slots 26 and 9 in the same way.
        chars[31] = (chars[4].code xor 0).toChar()
        chars[21] = (chars[16].code xor 0xd).toChar()
        chars[10] = (chars[4].code xor 1).toChar()
        chars[25] = (chars[16].code xor 2).toChar()
        chars[7] = (chars[1].code xor 1).toChar()
        chars[9] = (chars[1].code xor 0x4a).toChar()
        chars[32] = (chars[21].code xor 0x1c).toChar()
        chars[12] = (chars[21].code xor 0x1d).toChar()
        chars[18] = (chars[1].code xor 0x1b).toChar()
        chars[30] = (chars[1].code xor 0x1a).toChar()
        chars[24] = (chars[4].code xor 0x15).toChar()
        chars[3] = (chars[24].code xor 0x1d).toChar()
        chars[5] = (chars[31].code xor 0x41).toChar()
        chars[34] = (chars[30].code xor 0x44).toChar()
        chars[33] = (chars[7].code xor 0x4b).toChar()
        chars[29] = (chars[1].code xor 0xb).toChar()
        chars[27] = (chars[9].code xor 0x45).toChar()
        chars[15] = (chars[25].code xor 0x14).toChar()
        chars[26] = (chars[10].code xor 0x16).toChar()
        chars[6] = (chars[15].code xor 0x13).toChar()
        chars[8] = (chars[25].code xor 0x13).toChar()
        chars[13] = (chars[15].code xor 1).toChar()
        chars[35] = (chars[14].code xor 0x56).toChar()
        chars[2] = (chars[16].code xor 2).toChar()
        chars[19] = (chars[26].code xor 0).toChar()
        chars[11] = (chars[9].code xor 0x41).toChar()
        chars[20] = (chars[29].code xor 0xc).toChar()
        chars[28] = (chars[8].code xor 0x1f).toChar()
        chars[0] = (chars[9].code xor 0).toChar()
        chars[17] = (chars[21].code xor 0x1a).toChar()
        chars[23] = (chars[29].code xor 0x41).toChar()
        return chars
    }

    // Rebuilds an obfuscated string from the given key.
    private fun decodeTraceName(key: Int): CharArray {
        // Builds 132 slots from a single key. chars[8] comes from the key, and each following
        // assignment xors an already written slot with a constant, so changing the key changes the
        // whole array.
        val chars = CharArray(132)
        // Although this constant is wider than one byte, toChar still keeps just the low 16 bits
        // of the result.
        chars[8] = (key xor 0x539b).toChar()
        chars[104] = (chars[8].code xor 7).toChar()
        chars[33] = (chars[104].code xor 0x5d).toChar()
        chars[130] = (chars[104].code xor 0x4a).toChar()
        chars[37] = (chars[33].code xor 0x42).toChar()
        chars[124] = (chars[104].code xor 0x5d).toChar()
        chars[111] = (chars[37].code xor 0x18).toChar()
        chars[65] = (chars[104].code xor 0x1d).toChar()
        chars[77] = (chars[111].code xor 0x1a).toChar()
        chars[53] = (chars[104].code xor 0x12).toChar()
        chars[70] = (chars[130].code xor 0x58).toChar()
        chars[25] = (chars[104].code xor 0xb).toChar()
        chars[60] = (chars[25].code xor 0x14).toChar()
        chars[117] = (chars[130].code xor 0x7d).toChar()
        chars[74] = (chars[70].code xor 0x4f).toChar()
        chars[10] = (chars[25].code xor 0xa).toChar()
        chars[119] = (chars[70].code xor 0x2d).toChar()
        chars[3] = (chars[60].code xor 0x42).toChar()
        chars[0] = (chars[74].code xor 0x4d).toChar()
        chars[122] = (chars[77].code xor 0xb).toChar()
        chars[63] = (chars[0].code xor 0x27).toChar()
        chars[51] = (chars[37].code xor 0x3f).toChar()
        chars[41] = (chars[60].code xor 0x20).toChar()
        // Xor with 0 makes chars[94] a copy of chars[74]; further down, slots 87, 57, 56 and 120
        // copy slots 16, 33, 37 and 53 the same way.
        chars[94] = (chars[74].code xor 0).toChar()
        chars[34] = (chars[25].code xor 0xc).toChar()
        chars[91] = (chars[53].code xor 0x14).toChar()
        chars[99] = (chars[111].code xor 0x1a).toChar()
        chars[49] = (chars[94].code xor 0x7b).toChar()
        chars[5] = (chars[3].code xor 0x4c).toChar()
        chars[43] = (chars[41].code xor 0x3f).toChar()
        chars[98] = (chars[65].code xor 1).toChar()
        chars[28] = (chars[34].code xor 0x11).toChar()
        chars[19] = (chars[8].code xor 0x5a).toChar()
        chars[2] = (chars[104].code xor 0x1e).toChar()
        chars[7] = (chars[34].code xor 0x1a).toChar()
        chars[112] = (chars[117].code xor 7).toChar()
        chars[101] = (chars[49].code xor 0x38).toChar()
        chars[45] = (chars[77].code xor 0x2d).toChar()
        // Slots 113, 72 and 67 are each computed as chars[51] xor 0x36, so the three always hold
        // the same char.
        chars[113] = (chars[51].code xor 0x36).toChar()
        chars[16] = (chars[122].code xor 0xb).toChar()
        chars[68] = (chars[91].code xor 7).toChar()
        chars[69] = (chars[0].code xor 0x2f).toChar()
        chars[87] = (chars[16].code xor 0).toChar()
        chars[72] = (chars[51].code xor 0x36).toChar()
        chars[106] = (chars[74].code xor 0xe).toChar()
        chars[50] = (chars[49].code xor 0x11).toChar()
        chars[57] = (chars[33].code xor 0).toChar()
        chars[110] = (chars[53].code xor 0x12).toChar()
        chars[56] = (chars[37].code xor 0).toChar()
        chars[36] = (chars[70].code xor 3).toChar()
        chars[40] = (chars[36].code xor 0x4c).toChar()
        chars[52] = (chars[10].code xor 0x3e).toChar()
        chars[96] = (chars[50].code xor 0x25).toChar()
        // chars[30] and chars[109] are both chars[98] xor 6, so they always match.
        chars[30] = (chars[98].code xor 6).toChar()
        chars[79] = (chars[52].code xor 0x29).toChar()
        chars[38] = (chars[113].code xor 0).toChar()
        chars[67] = (chars[51].code xor 0x36).toChar()
        chars[17] = (chars[49].code xor 0x34).toChar()
        chars[86] = (chars[25].code xor 0x17).toChar()
        chars[108] = (chars[7].code xor 0x22).toChar()
        chars[73] = (chars[101].code xor 1).toChar()
        chars[58] = (chars[110].code xor 0x25).toChar()
        chars[13] = (chars[17].code xor 0x15).toChar()
        chars[85] = (chars[25].code xor 0x16).toChar()
        chars[54] = (chars[79].code xor 7).toChar()
        chars[14] = (chars[19].code xor 0x47).toChar()
        chars[120] = (chars[53].code xor 0).toChar()
        chars[9] = (chars[7].code xor 0xb).toChar()
        chars[90] = (chars[45].code xor 0x2c).toChar()
        chars[6] = (chars[68].code xor 0x1b).toChar()
        chars[44] = (chars[96].code xor 0x15).toChar()
        chars[121] = (chars[44].code xor 0x16).toChar()
        chars[26] = (chars[113].code xor 0x4b).toChar()
        chars[103] = (chars[33].code xor 0x5b).toChar()
        chars[126] = (chars[36].code xor 0x16).toChar()
        chars[95] = (chars[2].code xor 0x51).toChar()
        chars[82] = (chars[45].code xor 0x6d).toChar()
        chars[15] = (chars[56].code xor 3).toChar()
        chars[48] = (chars[70].code xor 0xd).toChar()
        chars[114] = (chars[13].code xor 0x18).toChar()
        chars[102] = (chars[114].code xor 3).toChar()
        chars[84] = (chars[57].code xor 0x4f).toChar()
        chars[123] = (chars[8].code xor 0x18).toChar()
        chars[11] = (chars[60].code xor 2).toChar()
        chars[97] = (chars[95].code xor 0x52).toChar()
        chars[116] = (chars[26].code xor 0x7b).toChar()
        chars[92] = (chars[119].code xor 0x3f).toChar()
        chars[23] = (chars[58].code xor 0x24).toChar()
        chars[129] = (chars[67].code xor 0x5c).toChar()
        chars[66] = (chars[79].code xor 2).toChar()
        chars[12] = (chars[82].code xor 0x4f).toChar()
        chars[131] = (chars[99].code xor 0x47).toChar()
        chars[105] = (chars[130].code xor 7).toChar()
        chars[118] = (chars[13].code xor 0x27).toChar()
        chars[22] = (chars[90].code xor 0xd).toChar()
        // chars[59] and chars[64] are both chars[129] xor 0x58, so they always match.
        chars[59] = (chars[129].code xor 0x58).toChar()
        chars[35] = (chars[69].code xor 0x2d).toChar()
        chars[55] = (chars[41].code xor 0x29).toChar()
        chars[93] = (chars[59].code xor 0x5f).toChar()
        chars[42] = (chars[113].code xor 0xc).toChar()
        chars[127] = (chars[119].code xor 0x76).toChar()
        chars[24] = (chars[12].code xor 8).toChar()
        chars[20] = (chars[82].code xor 0x43).toChar()
        chars[81] = (chars[14].code xor 0x1d).toChar()
        chars[89] = (chars[0].code xor 0xe).toChar()
        chars[107] = (chars[97].code xor 0x46).toChar()
        chars[76] = (chars[113].code xor 0xa).toChar()
        chars[75] = (chars[89].code xor 0xe).toChar()
        chars[47] = (chars[105].code xor 0x52).toChar()
        chars[78] = (chars[82].code xor 0x5a).toChar()
        chars[62] = (chars[8].code xor 0x11).toChar()
        chars[115] = (chars[102].code xor 3).toChar()
        chars[83] = (chars[20].code xor 0x51).toChar()
        chars[100] = (chars[69].code xor 0x35).toChar()
        chars[64] = (chars[129].code xor 0x58).toChar()
        chars[32] = (chars[2].code xor 3).toChar()
        chars[27] = (chars[16].code xor 0xa).toChar()
        chars[39] = (chars[77].code xor 0x1d).toChar()
        chars[88] = (chars[130].code xor 0x40).toChar()
        chars[4] = (chars[89].code xor 0x1f).toChar()
        chars[125] = (chars[51].code xor 0x38).toChar()
        chars[1] = (chars[100].code xor 0x16).toChar()
        chars[128] = (chars[57].code xor 0x1d).toChar()
        chars[109] = (chars[98].code xor 6).toChar()
        chars[71] = (chars[114].code xor 0xe).toChar()
        chars[29] = (chars[95].code xor 0x4f).toChar()
        chars[18] = (chars[86].code xor 3).toChar()
        chars[31] = (chars[26].code xor 0x49).toChar()
        chars[80] = (chars[57].code xor 0x40).toChar()
        chars[61] = (chars[120].code xor 0x14).toChar()
        chars[21] = (chars[78].code xor 0x1b).toChar()
        // Returns the raw CharArray. A String only appears when a caller wraps the array, as
        // Content in TemplateTitleText does with decodeText.
        chars[46] = (chars[45].code xor 0x26).toChar()
        return chars
    }
}
