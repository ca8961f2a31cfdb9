/*
 * Adapts a BottomSheetItem into a composable that takes a focus flag and a test tag, and renders
 * it as SpinnerComponents.SpinnerBase. invoke hands both arguments to renderContent. renderContent
 * reads the owner's properties, tags the owner's modifier, and falls back to CharTableDecoder
 * values when callbacks or insets are absent. It also fixes the open and active arguments to false
 * or null. Two private builders fill char arrays from one seed through chains of XOR steps.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag

/**
 * Instances can only be built inside this module, and owner's properties are read each time
 * renderContent runs rather than copied here at construction.
 */
class TestTaggedContent3 internal constructor(
    private val owner: BottomSheetItem,
) : @Composable (Boolean, String) -> Unit {
    @Composable
    override fun invoke(focused: Boolean, tag: String) {
        renderContent(focused, tag)
    }

    @Composable
    private fun renderContent(
        focused: Boolean,
        tag: String,
    ) {
        val depth = owner.depth
        // testTag is chained after the owner's modifier, so the tag is added on top of whatever
        // modifiers the owner already carries.
        val modifier = owner.modifier.testTag(tag)
        val valueState = owner.valueState
        val mode = owner.mode
        // The elvis fallbacks mean SpinnerBase never gets null for callbacks or insets; when owner
        // supplies a value, the CharTableDecoder call is skipped.
        val callbacks = owner.callbacks ?: CharTableDecoder.createTextFieldSpec()
        val insets = owner.insets ?: CharTableDecoder.noStyle()
        val title = owner.title
        // These four values are fixed rather than taken from owner, so this path always passes
        // isOpen, canOpen and active as false and openRequested as null, whatever the owner holds.
        val isOpen = false
        val canOpen = false
        val openRequested = null
        val active = false
        // Every argument is named, so a change in SpinnerBase's parameter order cannot silently
        // swap these values; content comes straight from owner.
        SpinnerComponents.SpinnerBase(
            depth = depth,
            modifier = modifier,
            focused = focused,
            valueState = valueState,
            mode = mode,
            callbacks = callbacks,
            insets = insets,
            title = title,
            isOpen = isOpen,
            canOpen = canOpen,
            openRequested = openRequested,
            active = active,
            content = owner.content,
        )
    }

    /**
     * Builds a 135-slot array from one seed. The first write sets chars[73] from a constant XOR
     * seed, and each later write XORs the code of a slot filled above it with a small constant.
     * Every value therefore leads back to the seed, and reordering the lines would read slots that
     * are still zero.
     */
    private fun traceEventInfoChars(seed: Int): CharArray {
        // Any slot the chain does not write keeps the default char of code zero.
        val chars = CharArray(135)
        // toChar keeps only the low 16 bits of the Int result, so the upper bits, including the
        // sign bits from the negative constant, are dropped.
        chars[73] = (-27609 xor seed).toChar()
        // Every constant in this chain is below 128, so each step changes only the low seven bits.
        // All entries share bits 7 to 15 of chars[73] and differ only in their low seven bits.
        chars[30] = (chars[73].code xor 7).toChar()
        chars[54] = (chars[30].code xor 5).toChar()
        chars[74] = (chars[30].code xor 71).toChar()
        chars[2] = (chars[74].code xor 67).toChar()
        chars[14] = (chars[74].code xor 71).toChar()
        chars[39] = (chars[30].code xor 26).toChar()
        // Steps compose: chars[54] is chars[73] XOR 7 XOR 5, which is XOR 2. XORing it with 2
        // again makes chars[96] equal chars[73], and chars[122] below repeats that step and
        // matches as well.
        chars[96] = (chars[54].code xor 2).toChar()
        chars[104] = (chars[73].code xor 70).toChar()
        chars[60] = (chars[54].code xor 57).toChar()
        chars[64] = (chars[74].code xor 75).toChar()
        chars[110] = (chars[73].code xor 45).toChar()
        chars[113] = (chars[60].code xor 57).toChar()
        chars[91] = (chars[73].code xor 64).toChar()
        chars[50] = (chars[39].code xor 93).toChar()
        chars[51] = (chars[96].code xor 58).toChar()
        chars[84] = (chars[96].code xor 13).toChar()
        chars[23] = (chars[113].code xor 30).toChar()
        chars[122] = (chars[54].code xor 2).toChar()
        chars[126] = (chars[73].code xor 1).toChar()
        chars[99] = (chars[96].code xor 1).toChar()
        chars[46] = (chars[51].code xor 55).toChar()
        // XOR with 0 copies the source, so chars[9] equals chars[64]. The same holds for chars[47]
        // from chars[64], chars[8] from chars[34], chars[40] from chars[33] and chars[106] from
        // chars[119].
        chars[9] = (chars[64].code xor 0).toChar()
        chars[134] = (chars[73].code xor 71).toChar()
        chars[80] = (chars[110].code xor 32).toChar()
        chars[102] = (chars[64].code xor 91).toChar()
        chars[16] = (chars[84].code xor 13).toChar()
        chars[94] = (chars[99].code xor 1).toChar()
        chars[5] = (chars[30].code xor 11).toChar()
        chars[34] = (chars[80].code xor 23).toChar()
        chars[3] = (chars[23].code xor 92).toChar()
        chars[131] = (chars[104].code xor 18).toChar()
        chars[59] = (chars[96].code xor 2).toChar()
        chars[47] = (chars[64].code xor 0).toChar()
        chars[79] = (chars[54].code xor 30).toChar()
        chars[57] = (chars[3].code xor 75).toChar()
        chars[25] = (chars[60].code xor 45).toChar()
        chars[21] = (chars[46].code xor 12).toChar()
        chars[133] = (chars[34].code xor 68).toChar()
        chars[83] = (chars[102].code xor 16).toChar()
        chars[124] = (chars[131].code xor 115).toChar()
        chars[45] = (chars[60].code xor 48).toChar()
        chars[18] = (chars[60].code xor 57).toChar()
        chars[103] = (chars[124].code xor 105).toChar()
        chars[8] = (chars[34].code xor 0).toChar()
        chars[92] = (chars[80].code xor 95).toChar()
        chars[114] = (chars[51].code xor 1).toChar()
        chars[38] = (chars[39].code xor 22).toChar()
        chars[116] = (chars[83].code xor 125).toChar()
        chars[15] = (chars[104].code xor 71).toChar()
        chars[1] = (chars[8].code xor 27).toChar()
        chars[44] = (chars[23].code xor 30).toChar()
        chars[76] = (chars[122].code xor 31).toChar()
        chars[98] = (chars[133].code xor 93).toChar()
        chars[100] = (chars[104].code xor 93).toChar()
        chars[28] = (chars[100].code xor 16).toChar()
        chars[125] = (chars[102].code xor 93).toChar()
        chars[121] = (chars[110].code xor 42).toChar()
        chars[27] = (chars[5].code xor 6).toChar()
        chars[128] = (chars[39].code xor 93).toChar()
        chars[17] = (chars[92].code xor 93).toChar()
        chars[33] = (chars[80].code xor 77).toChar()
        chars[12] = (chars[102].code xor 95).toChar()
        chars[10] = (chars[116].code xor 33).toChar()
        chars[42] = (chars[92].code xor 93).toChar()
        chars[81] = (chars[38].code xor 9).toChar()
        chars[117] = (chars[98].code xor 33).toChar()
        chars[97] = (chars[46].code xor 26).toChar()
        chars[49] = (chars[97].code xor 21).toChar()
        chars[65] = (chars[80].code xor 2).toChar()
        chars[87] = (chars[94].code xor 26).toChar()
        chars[69] = (chars[16].code xor 9).toChar()
        chars[53] = (chars[59].code xor 14).toChar()
        chars[52] = (chars[98].code xor 12).toChar()
        chars[4] = (chars[30].code xor 27).toChar()
        chars[41] = (chars[92].code xor 72).toChar()
        chars[88] = (chars[41].code xor 17).toChar()
        chars[29] = (chars[12].code xor 18).toChar()
        chars[115] = (chars[121].code xor 45).toChar()
        chars[20] = (chars[9].code xor 8).toChar()
        chars[105] = (chars[25].code xor 44).toChar()
        chars[77] = (chars[69].code xor 18).toChar()
        chars[130] = (chars[84].code xor 23).toChar()
        chars[35] = (chars[99].code xor 14).toChar()
        chars[119] = (chars[94].code xor 15).toChar()
        chars[71] = (chars[30].code xor 10).toChar()
        chars[66] = (chars[53].code xor 6).toChar()
        chars[86] = (chars[49].code xor 2).toChar()
        chars[82] = (chars[114].code xor 48).toChar()
        chars[68] = (chars[15].code xor 1).toChar()
        chars[109] = (chars[30].code xor 12).toChar()
        chars[55] = (chars[99].code xor 10).toChar()
        chars[106] = (chars[119].code xor 0).toChar()
        chars[70] = (chars[45].code xor 44).toChar()
        chars[24] = (chars[91].code xor 71).toChar()
        chars[85] = (chars[45].code xor 10).toChar()
        chars[118] = (chars[102].code xor 91).toChar()
        chars[19] = (chars[69].code xor 73).toChar()
        chars[127] = (chars[102].code xor 80).toChar()
        chars[75] = (chars[25].code xor 43).toChar()
        chars[95] = (chars[51].code xor 59).toChar()
        chars[40] = (chars[33].code xor 0).toChar()
        chars[120] = (chars[64].code xor 1).toChar()
        chars[6] = (chars[96].code xor 7).toChar()
        chars[13] = (chars[54].code xor 24).toChar()
        chars[107] = (chars[10].code xor 16).toChar()
        chars[11] = (chars[82].code xor 11).toChar()
        chars[36] = (chars[70].code xor 43).toChar()
        chars[58] = (chars[100].code xor 25).toChar()
        chars[89] = (chars[2].code xor 3).toChar()
        chars[132] = (chars[46].code xor 90).toChar()
        chars[48] = (chars[41].code xor 24).toChar()
        chars[22] = (chars[58].code xor 14).toChar()
        chars[123] = (chars[29].code xor 20).toChar()
        chars[90] = (chars[57].code xor 17).toChar()
        chars[111] = (chars[130].code xor 17).toChar()
        chars[32] = (chars[106].code xor 15).toChar()
        chars[108] = (chars[11].code xor 2).toChar()
        chars[67] = (chars[69].code xor 14).toChar()
        chars[93] = (chars[29].code xor 18).toChar()
        chars[101] = (chars[113].code xor 31).toChar()
        chars[7] = (chars[51].code xor 58).toChar()
        chars[62] = (chars[12].code xor 50).toChar()
        chars[56] = (chars[42].code xor 34).toChar()
        chars[0] = (chars[33].code xor 77).toChar()
        chars[129] = (chars[25].code xor 19).toChar()
        chars[37] = (chars[82].code xor 9).toChar()
        chars[112] = (chars[90].code xor 24).toChar()
        chars[61] = (chars[74].code xor 106).toChar()
        chars[43] = (chars[12].code xor 3).toChar()
        chars[72] = (chars[117].code xor 35).toChar()
        chars[63] = (chars[134].code xor 101).toChar()
        chars[78] = (chars[1].code xor 6).toChar()
        chars[26] = (chars[55].code xor 75).toChar()
        chars[31] = (chars[24].code xor 14).toChar()
        // The raw array is returned rather than a String, and positions are filled out of index
        // order, so array position does not follow write order.
        return chars
    }

    /**
     * Uses the same scheme at a smaller size: 14 slots rooted at chars[3], each later slot
     * XOR-derived from one written above it, with every constant below 128.
     */
    private fun parameterNameChars(seed: Int): CharArray {
        val chars = CharArray(14)
        // As in the larger builder, only the low 16 bits of the seeded value survive toChar, and
        // this root is the only place the seed enters.
        chars[3] = (-15407 xor seed).toChar()
        chars[1] = (chars[3].code xor 1).toChar()
        chars[6] = (chars[3].code xor 3).toChar()
        chars[9] = (chars[3].code xor 11).toChar()
        chars[5] = (chars[1].code xor 11).toChar()
        chars[0] = (chars[3].code xor 8).toChar()
        chars[8] = (chars[6].code xor 4).toChar()
        // chars[1] is chars[3] XOR 1, so XOR 2 here gives chars[3] XOR 3, the same value as
        // chars[6]; these two slots always match for any seed.
        chars[13] = (chars[1].code xor 2).toChar()
        // chars[8] is chars[3] XOR 3 XOR 4, that is XOR 7, so this slot ends up as chars[3] XOR 5.
        chars[2] = (chars[8].code xor 2).toChar()
        chars[10] = (chars[3].code xor 10).toChar()
        chars[12] = (chars[10].code xor 15).toChar()
        chars[11] = (chars[6].code xor 51).toChar()
        chars[4] = (chars[9].code xor 6).toChar()
        chars[7] = (chars[9].code xor 38).toChar()
        // All 14 indices are written once by the steps above, and the array itself is returned to
        // the caller.
        return chars
    }
}
