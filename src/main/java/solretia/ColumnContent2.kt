/*
 * Renders a padded Compose column that holds a single text field from StringDecoder12, whose text
 * lives in a MutableState remembered across recompositions. The private decoder functions each
 * rebuild a fixed-length CharArray from one integer argument: one slot is seeded by XOR with a
 * constant, and every later slot is XORed from a slot written before it. RenderContent joins and
 * interns these arrays to get the field's initial text, its footer and country-code strings, the
 * label for the MenuItem7 passed as topMargin, and the key for the flag lookup. Text changes flow
 * from onValueChange through setText into the state, and getText reads it back on the next
 * recomposition.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds no fields. The only mutable state is the MutableState created inside RenderContent, so
 * each place RenderContent is composed keeps its own text.
 */
object ColumnContent2 {
    /**
     * This is the only writer of the text state. Assigning to a Compose MutableState's value
     * invalidates every scope that read it, which is how typed text reaches getText on the
     * following recomposition.
     */
    private fun setText(state: MutableState<String>, text: String) {
        state.value = text
    }

    /**
     * Must be called from a composable context. Each recomposition re-runs every decoder call
     * below except the one wrapped in remember; the inputs are constants, so the results are the
     * same each time.
     */
    @Composable
    fun RenderContent() {
        // Padding comes from the theme's dimension set, so changing the theme's contentPadding
        // moves the field without editing this code.
        val dims: Dimens = ThemeLocals.getDimensions()

        // Top arrangement and Start alignment pin the single child to the top-left corner, inside
        // the themed padding.
        Column(
            modifier = Modifier.padding(dims.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps the same MutableState instance across recompositions, so the initial
            // text is decoded only on first composition. Without it, every recomposition would
            // build a fresh state and throw away what the user typed.
            val name = remember {
                // An infix function such as xor binds more loosely than minus, so the argument is
                // (-50 - 1224889010) xor the mask. The hex literal is out of Int range, so it is a
                // Long, and toInt keeps its low 32 bits. joinToString("") concatenates the chars
                // with no separator, and intern returns the pooled String instance.
                mutableStateOf(decodeStringG(-50 - 1224889010 xor 0xc97d1dda.toInt()).joinToString("").intern())
            }
            // Reading the state during composition subscribes this scope to it, so a write made
            // through setText re-runs RenderContent with the new value.
            val currentText = getText(name)
            // The same precedence rule applies: the subtraction happens first and the xor last.
            // The 0x8a13002d literal is a Long narrowed by toInt, which yields a negative Int.
            val i = 22 - 1376945697 xor 0x8a13002d.toInt()
            // Unlike the remembered text, this label is decoded again on every recomposition, and
            // it is interned so that equal results share one instance.
            val name2 = decodeStringA(i).joinToString("").intern()
            // iconId is nullable and is forwarded unchanged to MenuItem7, whose constructor
            // therefore accepts null here.
            val iconId: Int? = ResourceIds41.icon
            // Plain subtraction with no xor. Both intermediate results stay positive and inside
            // Int range, so there is no wraparound.
            val decodeStringK = decodeStringK(1888911888 - 1565607505 - 19)
            val name3 = decodeStringK.joinToString("")
            // The three arguments go to MenuItem7 in this order: decoded label, optional icon id,
            // and a second interned string. The result is passed below as topMargin.
            val icon = MenuItem7(name2, iconId, name3.intern())
            // The !! throws NullPointerException if findFlagByCountryCode returns null, so
            // composition fails instead of rendering a field with no flag. Any change to the
            // lookup key must still match an entry.
            val countryFlag = StringDecoder10.findFlagByCountryCode(decodeStringB(-66 - 1967025973 xor 0xc3e928f4.toInt()).joinToString("").intern())!!
            val flagIcon = FlagIcon(countryFlag)
            // Keyed on name, the lambda is rebuilt only when a different state object arrives.
            // Since name is itself remembered, onValueChange gets the same lambda instance on each
            // recomposition.
            val onTextChange = remember(name) { { value: String -> setText(name, value) } }
            // -0x4f4f40e5 is an ordinary negative Int literal. As before, the subtraction is
            // evaluated before the xor.
            val decodeStringHSecond_1 = decodeStringH(-67 - 931585110 xor -0x4f4f40e5)
            // Plain subtraction feeding decodeStringC. Its joined, interned result becomes the
            // countryCode argument below.
            val decodeStringCThird = decodeStringC(692052371 - 430955284 - 69)
            // This closes the state loop: value shows the current state, and onValueChange writes
            // through setText. The other arguments are fixed: visible, suggestions on, maxLength
            // 999, and the flag icon as contentToggle.
            StringDecoder12.BasicTextField(
                value = currentText,
                onValueChange = onTextChange,
                footerText = decodeStringHSecond_1.joinToString("").intern(),
                topMargin = icon,
                isVisible = true,
                countryCode = decodeStringCThird.joinToString("").intern(),
                maxLength = 999,
                isSuggestionEnable = true,
                contentToggle = flagIcon
            )
        }
    }

    /**
     * This is the only reader of the text state. Because it is called during composition, the read
     * registers RenderContent as dependent on the state.
     */
    private fun getText(state: MutableState<String>): String {
        return state.value
    }

    /**
     * Builds an 11-char array in which each of the 11 slots is assigned exactly once. Slot 3 is
     * seeded from the argument, and every other slot is XORed from a slot set on an earlier line,
     * so the statement order matters. For example, if slot 3 held code 0x40, slot 5 would be 0x42
     * and slot 10 would be 0x44.
     */
    private fun decodeStringA(i: Int): CharArray {
        val chars = CharArray(11)
        // toChar keeps only the low 16 bits of the Int, so any higher bits of the XOR result are
        // dropped; for example, 0x12345 becomes code 0x2345.
        chars[3] = (0x79a8 xor i).toChar()
        // This reads slot 3, which was written on the line above. If the two lines were swapped,
        // it would read the default code 0 and produce a different char.
        chars[5] = (chars[3] xor 0x2).toChar()
        chars[10] = (chars[3] xor 0x4).toChar()
        chars[2] = (chars[5] xor 0x1e).toChar()
        chars[6] = (chars[5] xor 0x52).toChar()
        chars[0] = (chars[6] xor 0x68).toChar()
        chars[9] = (chars[6] xor 0x58).toChar()
        chars[7] = (chars[5] xor 0x26).toChar()
        chars[1] = (chars[7] xor 0x31).toChar()
        chars[4] = (chars[9] xor 0x1d).toChar()
        chars[8] = (chars[6] xor 0x45).toChar()
        return chars
    }

    /**
     * Two-char result: slot 0 comes from the argument and slot 1 differs from it only in the bits
     * of 0x15.
     */
    private fun decodeStringB(i: Int): CharArray {
        val chars = CharArray(2)
        // The mask is a Long literal narrowed to a negative Int. toChar then discards its upper 16
        // bits, so only the low half of the mask affects the char.
        chars[0] = (0xffffb83c.toInt() xor i).toChar()
        chars[1] = (chars[0] xor 0x15).toChar()
        return chars
    }

    /**
     * Fills each of the 5 slots exactly once, starting from slot 0. Slots 3, 2, 1 and 4 then chain
     * from it in the order written, and each reads a slot already filled.
     */
    private fun decodeStringC(i: Int): CharArray {
        val chars = CharArray(5)
        chars[0] = (0x673 xor i).toChar()
        chars[3] = (chars[0] xor 0x3c).toChar()
        chars[2] = (chars[3] xor 0x5).toChar()
        chars[1] = (chars[2] xor 0x1e).toChar()
        // Slot 4 derives from slot 3 rather than slot 1, so the two differ from slot 3 only in bit
        // 0x1 and bit pattern 0x1e^0x5 respectively.
        chars[4] = (chars[3] xor 0x1).toChar()
        return chars
    }

    /**
     * Builds a 143-slot array seeded at slot 12 from the argument. Every other assignment XORs a
     * slot written earlier in this function, and any slot never assigned keeps the default code 0.
     */
    private fun decodeStringD(i: Int): CharArray {
        val chars = CharArray(143)
        chars[12] = (0x2913 xor i).toChar()
        chars[54] = (chars[12] xor 0x4).toChar()
        chars[42] = (chars[12] xor 0x19).toChar()
        chars[121] = (chars[12] xor 0x15).toChar()
        chars[133] = (chars[42] xor 0x3c).toChar()
        chars[46] = (chars[42] xor 0x17).toChar()
        chars[123] = (chars[121] xor 0x1a).toChar()
        chars[65] = (chars[123] xor 0x4a).toChar()
        chars[11] = (chars[121] xor 0x1a).toChar()
        chars[116] = (chars[123] xor 0x1a).toChar()
        chars[93] = (chars[65] xor 0x49).toChar()
        chars[112] = (chars[12] xor 0x49).toChar()
        chars[71] = (chars[93] xor 0x3).toChar()
        chars[27] = (chars[11] xor 0xa).toChar()
        chars[86] = (chars[123] xor 0x2a).toChar()
        chars[96] = (chars[11] xor 0xf).toChar()
        chars[17] = (chars[93] xor 0xc).toChar()
        chars[14] = (chars[65] xor 0x4d).toChar()
        chars[3] = (chars[27] xor 0x4a).toChar()
        chars[103] = (chars[86] xor 0x2b).toChar()
        chars[92] = (chars[133] xor 0x25).toChar()
        chars[2] = (chars[11] xor 0x3).toChar()
        chars[0] = (chars[93] xor 0xe).toChar()
        chars[4] = (chars[71] xor 0x1c).toChar()
        chars[45] = (chars[11] xor 0x2d).toChar()
        chars[135] = (chars[46] xor 0x41).toChar()
        chars[106] = (chars[12] xor 0xc).toChar()
        chars[72] = (chars[103] xor 0x1f).toChar()
        chars[66] = (chars[96] xor 0x35).toChar()
        chars[137] = (chars[106] xor 0x19).toChar()
        chars[16] = (chars[133] xor 0x2a).toChar()
        chars[95] = (chars[12] xor 0x5).toChar()
        chars[74] = (chars[12] xor 0x15).toChar()
        chars[61] = (chars[96] xor 0x15).toChar()
        chars[41] = (chars[95] xor 0x1).toChar()
        chars[126] = (chars[17] xor 0x13).toChar()
        chars[25] = (chars[71] xor 0x16).toChar()
        chars[128] = (chars[2] xor 0x4).toChar()
        chars[63] = (chars[46] xor 0x1).toChar()
        chars[125] = (chars[135] xor 0x4b).toChar()
        chars[78] = (chars[103] xor 0xa).toChar()
        chars[48] = (chars[25] xor 0x8).toChar()
        chars[81] = (chars[96] xor 0x8).toChar()
        chars[115] = (chars[78] xor 0x1d).toChar()
        chars[43] = (chars[78] xor 0x11).toChar()
        chars[21] = (chars[61] xor 0x1b).toChar()
        chars[117] = (chars[115] xor 0x31).toChar()
        chars[70] = (chars[92] xor 0x28).toChar()
        chars[114] = (chars[116] xor 0x11).toChar()
        chars[52] = (chars[65] xor 0x46).toChar()
        chars[55] = (chars[96] xor 0x32).toChar()
        chars[10] = (chars[121] xor 0x6).toChar()
        chars[30] = (chars[95] xor 0xd).toChar()
        chars[100] = (chars[14] xor 0x55).toChar()
        // XOR with 0x0 copies the code, so slot 15 always equals slot 21. Slots 102, 77, 68, 101
        // and 124 below are copies in the same way.
        chars[15] = (chars[21] xor 0x0).toChar()
        chars[13] = (chars[135] xor 0x5a).toChar()
        chars[50] = (chars[137] xor 0x7).toChar()
        chars[84] = (chars[52] xor 0x6).toChar()
        chars[79] = (chars[115] xor 0xa).toChar()
        chars[75] = (chars[125] xor 0x30).toChar()
        chars[37] = (chars[79] xor 0x7).toChar()
        chars[7] = (chars[78] xor 0xb).toChar()
        chars[102] = (chars[11] xor 0x0).toChar()
        chars[20] = (chars[13] xor 0x19).toChar()
        chars[1] = (chars[42] xor 0x17).toChar()
        chars[91] = (chars[14] xor 0x5).toChar()
        chars[113] = (chars[12] xor 0x35).toChar()
        chars[141] = (chars[95] xor 0x53).toChar()
        chars[19] = (chars[16] xor 0x40).toChar()
        chars[60] = (chars[48] xor 0x15).toChar()
        chars[47] = (chars[10] xor 0x1f).toChar()
        chars[34] = (chars[11] xor 0x7).toChar()
        chars[82] = (chars[34] xor 0x7).toChar()
        chars[29] = (chars[42] xor 0xb).toChar()
        chars[77] = (chars[84] xor 0x0).toChar()
        chars[39] = (chars[63] xor 0x40).toChar()
        chars[6] = (chars[42] xor 0x11).toChar()
        chars[83] = (chars[81] xor 0xc).toChar()
        chars[122] = (chars[3] xor 0x7b).toChar()
        chars[107] = (chars[27] xor 0xb).toChar()
        chars[140] = (chars[78] xor 0x52).toChar()
        chars[99] = (chars[16] xor 0x40).toChar()
        chars[108] = (chars[30] xor 0x1c).toChar()
        chars[109] = (chars[74] xor 0x7).toChar()
        chars[138] = (chars[15] xor 0x55).toChar()
        chars[118] = (chars[19] xor 0x40).toChar()
        chars[142] = (chars[47] xor 0x44).toChar()
        chars[62] = (chars[75] xor 0x3a).toChar()
        chars[33] = (chars[75] xor 0x7b).toChar()
        chars[59] = (chars[4] xor 0x1e).toChar()
        chars[104] = (chars[112] xor 0x46).toChar()
        chars[134] = (chars[82] xor 0x3d).toChar()
        // Uses the same source and mask as slots 74 and 121, so slots 69, 74 and 121 always hold
        // the same char.
        chars[69] = (chars[12] xor 0x15).toChar()
        chars[26] = (chars[55] xor 0x7d).toChar()
        chars[119] = (chars[6] xor 0x19).toChar()
        chars[38] = (chars[75] xor 0x21).toChar()
        chars[57] = (chars[91] xor 0x2).toChar()
        chars[28] = (chars[107] xor 0xa).toChar()
        chars[51] = (chars[19] xor 0x4f).toChar()
        chars[68] = (chars[25] xor 0x0).toChar()
        chars[23] = (chars[106] xor 0x1f).toChar()
        chars[32] = (chars[17] xor 0xf).toChar()
        chars[94] = (chars[39] xor 0x4c).toChar()
        chars[97] = (chars[68] xor 0x55).toChar()
        chars[88] = (chars[68] xor 0x33).toChar()
        chars[80] = (chars[109] xor 0x1f).toChar()
        chars[40] = (chars[27] xor 0x10).toChar()
        chars[129] = (chars[14] xor 0x7).toChar()
        chars[131] = (chars[55] xor 0x37).toChar()
        chars[132] = (chars[133] xor 0x11).toChar()
        chars[87] = (chars[114] xor 0x36).toChar()
        chars[124] = (chars[84] xor 0x0).toChar()
        chars[136] = (chars[100] xor 0x57).toChar()
        chars[53] = (chars[108] xor 0x19).toChar()
        chars[56] = (chars[61] xor 0x1d).toChar()
        chars[31] = (chars[17] xor 0x6).toChar()
        chars[35] = (chars[1] xor 0x1).toChar()
        chars[101] = (chars[12] xor 0x0).toChar()
        chars[36] = (chars[135] xor 0x5e).toChar()
        chars[139] = (chars[84] xor 0x55).toChar()
        chars[64] = (chars[28] xor 0x16).toChar()
        chars[67] = (chars[92] xor 0x4).toChar()
        chars[5] = (chars[37] xor 0x17).toChar()
        chars[76] = (chars[95] xor 0xa).toChar()
        chars[110] = (chars[53] xor 0x52).toChar()
        chars[58] = (chars[34] xor 0xe).toChar()
        chars[89] = (chars[87] xor 0x27).toChar()
        chars[90] = (chars[41] xor 0x4b).toChar()
        chars[22] = (chars[90] xor 0x4c).toChar()
        chars[8] = (chars[4] xor 0x6).toChar()
        chars[98] = (chars[80] xor 0x59).toChar()
        chars[85] = (chars[43] xor 0x21).toChar()
        chars[44] = (chars[29] xor 0x5d).toChar()
        chars[130] = (chars[104] xor 0xb).toChar()
        chars[24] = (chars[12] xor 0x8).toChar()
        chars[49] = (chars[141] xor 0x58).toChar()
        chars[73] = (chars[115] xor 0xd).toChar()
        chars[120] = (chars[79] xor 0x7).toChar()
        chars[9] = (chars[87] xor 0x36).toChar()
        chars[18] = (chars[2] xor 0x1).toChar()
        chars[105] = (chars[101] xor 0x18).toChar()
        chars[127] = (chars[46] xor 0x3).toChar()
        chars[111] = (chars[46] xor 0x4f).toChar()
        return chars
    }

    /**
     * Builds a 34-slot array seeded at slot 21 from the argument. Every later slot XORs one filled
     * earlier, and unassigned slots stay at code 0.
     */
    private fun decodeStringE(i: Int): CharArray {
        val chars = CharArray(34)
        chars[21] = (0x5e1f xor i).toChar()
        // Slot 22, two lines below, applies the same mask 0x9 to slot 21, so slots 9 and 22 always
        // hold the same char.
        chars[9] = (chars[21] xor 0x9).toChar()
        chars[23] = (chars[21] xor 0x1f).toChar()
        chars[22] = (chars[21] xor 0x9).toChar()
        chars[5] = (chars[22] xor 0x8).toChar()
        chars[28] = (chars[9] xor 0x5c).toChar()
        chars[6] = (chars[28] xor 0x5c).toChar()
        chars[26] = (chars[6] xor 0x11).toChar()
        chars[32] = (chars[5] xor 0xa).toChar()
        chars[29] = (chars[32] xor 0xe).toChar()
        chars[24] = (chars[6] xor 0x4b).toChar()
        chars[15] = (chars[24] xor 0x43).toChar()
        chars[12] = (chars[22] xor 0x5f).toChar()
        chars[0] = (chars[26] xor 0x37).toChar()
        chars[4] = (chars[29] xor 0xc).toChar()
        chars[18] = (chars[4] xor 0x16).toChar()
        chars[25] = (chars[18] xor 0x18).toChar()
        chars[33] = (chars[24] xor 0x5e).toChar()
        chars[2] = (chars[15] xor 0x45).toChar()
        // XOR with 0x0 makes slot 13 a copy of slot 0, and slot 10 later copies slot 3 in the same
        // way.
        chars[13] = (chars[0] xor 0x0).toChar()
        chars[30] = (chars[6] xor 0x2).toChar()
        chars[20] = (chars[28] xor 0x5b).toChar()
        chars[14] = (chars[4] xor 0xa).toChar()
        chars[1] = (chars[33] xor 0x33).toChar()
        chars[11] = (chars[4] xor 0x4c).toChar()
        chars[7] = (chars[22] xor 0x8).toChar()
        chars[16] = (chars[12] xor 0x4a).toChar()
        chars[27] = (chars[18] xor 0x50).toChar()
        chars[3] = (chars[21] xor 0x1e).toChar()
        chars[8] = (chars[15] xor 0xf).toChar()
        chars[17] = (chars[26] xor 0x1b).toChar()
        chars[10] = (chars[3] xor 0x0).toChar()
        chars[31] = (chars[8] xor 0x8).toChar()
        chars[19] = (chars[18] xor 0x12).toChar()
        return chars
    }

    /**
     * Builds a 57-slot array seeded at slot 44 from the argument. Every derived slot reads one
     * assigned above it, and unassigned slots stay at code 0.
     */
    private fun decodeStringF(i: Int): CharArray {
        val chars = CharArray(57)
        chars[44] = (0x5ba2 xor i).toChar()
        // Slots 18, 19 and 34 all apply mask 0x42 to slot 44, so the three are always equal.
        chars[18] = (chars[44] xor 0x42).toChar()
        chars[7] = (chars[18] xor 0x5a).toChar()
        chars[23] = (chars[44] xor 0x44).toChar()
        chars[14] = (chars[18] xor 0x4).toChar()
        chars[39] = (chars[7] xor 0x5e).toChar()
        chars[28] = (chars[44] xor 0x59).toChar()
        chars[19] = (chars[44] xor 0x42).toChar()
        chars[55] = (chars[14] xor 0x55).toChar()
        chars[34] = (chars[44] xor 0x42).toChar()
        // Copies slot 14 unchanged; slot 38 later copies slot 39 with the same zero mask.
        chars[21] = (chars[14] xor 0x0).toChar()
        chars[37] = (chars[23] xor 0x0).toChar()
        chars[45] = (chars[19] xor 0x5a).toChar()
        chars[11] = (chars[21] xor 0x1b).toChar()
        chars[56] = (chars[23] xor 0x5e).toChar()
        chars[35] = (chars[11] xor 0x11).toChar()
        chars[25] = (chars[11] xor 0x64).toChar()
        chars[42] = (chars[35] xor 0x56).toChar()
        chars[31] = (chars[45] xor 0x2d).toChar()
        chars[16] = (chars[18] xor 0x6).toChar()
        chars[52] = (chars[34] xor 0x40).toChar()
        chars[1] = (chars[45] xor 0x2e).toChar()
        chars[48] = (chars[39] xor 0x58).toChar()
        chars[40] = (chars[1] xor 0x79).toChar()
        chars[50] = (chars[19] xor 0x14).toChar()
        chars[5] = (chars[42] xor 0x3).toChar()
        chars[22] = (chars[34] xor 0xe).toChar()
        chars[54] = (chars[50] xor 0x51).toChar()
        chars[43] = (chars[40] xor 0x56).toChar()
        chars[20] = (chars[48] xor 0x2b).toChar()
        chars[12] = (chars[20] xor 0x72).toChar()
        chars[4] = (chars[12] xor 0x5d).toChar()
        chars[2] = (chars[25] xor 0x64).toChar()
        chars[9] = (chars[34] xor 0x1e).toChar()
        chars[41] = (chars[35] xor 0x7a).toChar()
        chars[36] = (chars[43] xor 0x20).toChar()
        chars[38] = (chars[39] xor 0x0).toChar()
        chars[8] = (chars[21] xor 0x5d).toChar()
        chars[46] = (chars[11] xor 0x46).toChar()
        chars[27] = (chars[43] xor 0x5d).toChar()
        chars[53] = (chars[2] xor 0x1b).toChar()
        chars[26] = (chars[48] xor 0x5d).toChar()
        chars[29] = (chars[55] xor 0x51).toChar()
        chars[49] = (chars[12] xor 0x46).toChar()
        chars[17] = (chars[31] xor 0x69).toChar()
        chars[13] = (chars[19] xor 0x1b).toChar()
        chars[24] = (chars[34] xor 0x4).toChar()
        chars[51] = (chars[56] xor 0x5d).toChar()
        chars[0] = (chars[56] xor 0x2c).toChar()
        chars[6] = (chars[8] xor 0x1b).toChar()
        chars[3] = (chars[48] xor 0x28).toChar()
        chars[47] = (chars[37] xor 0x1f).toChar()
        chars[10] = (chars[50] xor 0x73).toChar()
        chars[15] = (chars[12] xor 0x1e).toChar()
        chars[33] = (chars[46] xor 0x57).toChar()
        chars[30] = (chars[52] xor 0x4f).toChar()
        chars[32] = (chars[23] xor 0x2).toChar()
        return chars
    }

    /**
     * Three chars in a chain: slot 1 is slot 0 with mask 0x11, and slot 2 is slot 1 with mask
     * 0x16. For example, a seed code of 0x20 would give 0x31 and then 0x27.
     */
    private fun decodeStringG(i: Int): CharArray {
        val chars = CharArray(3)
        // The mask is a Long literal narrowed to a negative Int, and toChar keeps only the low 16
        // bits of the XOR with i.
        chars[0] = (0xffffb092.toInt() xor i).toChar()
        chars[1] = (chars[0] xor 0x11).toChar()
        chars[2] = (chars[1] xor 0x16).toChar()
        return chars
    }

    /**
     * Fills each of the 5 slots exactly once, from slot 3 outward. Slots 1 and 2 both derive from
     * slot 4, with masks 0xd and 0xe, so they differ from each other only in the bits of 0x3.
     */
    private fun decodeStringH(i: Int): CharArray {
        val chars = CharArray(5)
        chars[3] = (0xffff9c19.toInt() xor i).toChar()
        chars[4] = (chars[3] xor 0x9).toChar()
        chars[2] = (chars[4] xor 0xe).toChar()
        chars[1] = (chars[4] xor 0xd).toChar()
        chars[0] = (chars[2] xor 0x2e).toChar()
        return chars
    }

    /**
     * Builds a 38-slot array seeded at slot 10 from the argument. Each derived slot reads one
     * written earlier, and unassigned slots stay at code 0.
     */
    private fun decodeStringI(i: Int): CharArray {
        val chars = CharArray(38)
        chars[10] = (0x65c7 xor i).toChar()
        chars[23] = (chars[10] xor 0x13).toChar()
        chars[19] = (chars[23] xor 0xc).toChar()
        chars[24] = (chars[23] xor 0x3).toChar()
        chars[20] = (chars[19] xor 0x1d).toChar()
        chars[29] = (chars[10] xor 0x19).toChar()
        chars[6] = (chars[20] xor 0x15).toChar()
        chars[31] = (chars[19] xor 0x4e).toChar()
        chars[2] = (chars[23] xor 0x49).toChar()
        chars[0] = (chars[20] xor 0x33).toChar()
        chars[14] = (chars[10] xor 0x43).toChar()
        chars[12] = (chars[29] xor 0x3b).toChar()
        chars[11] = (chars[10] xor 0x5b).toChar()
        chars[36] = (chars[2] xor 0x4f).toChar()
        chars[17] = (chars[24] xor 0x21).toChar()
        chars[32] = (chars[20] xor 0x49).toChar()
        chars[1] = (chars[32] xor 0x7a).toChar()
        chars[18] = (chars[32] xor 0x56).toChar()
        chars[26] = (chars[2] xor 0x4d).toChar()
        chars[28] = (chars[20] xor 0x5e).toChar()
        chars[33] = (chars[29] xor 0x2).toChar()
        chars[7] = (chars[12] xor 0x3d).toChar()
        // Mask 0x0 makes slot 8 a copy of slot 24, which was set a few lines above.
        chars[8] = (chars[24] xor 0x0).toChar()
        chars[4] = (chars[2] xor 0x4d).toChar()
        chars[9] = (chars[14] xor 0x54).toChar()
        chars[27] = (chars[17] xor 0x30).toChar()
        chars[13] = (chars[11] xor 0x1).toChar()
        chars[25] = (chars[7] xor 0x1).toChar()
        chars[30] = (chars[36] xor 0x13).toChar()
        chars[3] = (chars[8] xor 0x10).toChar()
        chars[5] = (chars[17] xor 0x2e).toChar()
        chars[34] = (chars[10] xor 0x15).toChar()
        chars[16] = (chars[14] xor 0xb).toChar()
        chars[22] = (chars[0] xor 0x30).toChar()
        chars[37] = (chars[14] xor 0x41).toChar()
        chars[21] = (chars[9] xor 0xa).toChar()
        chars[35] = (chars[14] xor 0x5b).toChar()
        chars[15] = (chars[28] xor 0x7).toChar()
        return chars
    }

    /**
     * Builds a 74-slot array seeded at slot 56 from the argument. Each derived slot reads one
     * assigned above it, and unassigned slots stay at code 0.
     */
    private fun decodeStringJ(i: Int): CharArray {
        val chars = CharArray(74)
        chars[56] = (0x1ac6 xor i).toChar()
        chars[73] = (chars[56] xor 0x58).toChar()
        chars[37] = (chars[56] xor 0x6).toChar()
        chars[12] = (chars[73] xor 0x59).toChar()
        chars[26] = (chars[56] xor 0x7).toChar()
        chars[67] = (chars[56] xor 0x13).toChar()
        chars[65] = (chars[67] xor 0x48).toChar()
        // Slot 38 applies the same mask 0x77 to slot 26, so slots 48 and 38 are always equal.
        // Likewise, slots 23, 33 and 2 all apply mask 0x60 to slot 25.
        chars[48] = (chars[26] xor 0x77).toChar()
        chars[60] = (chars[67] xor 0x5a).toChar()
        chars[38] = (chars[26] xor 0x77).toChar()
        chars[34] = (chars[26] xor 0x0).toChar()
        chars[41] = (chars[60] xor 0x4b).toChar()
        chars[6] = (chars[73] xor 0x1d).toChar()
        chars[21] = (chars[12] xor 0x0).toChar()
        chars[0] = (chars[34] xor 0x74).toChar()
        chars[20] = (chars[37] xor 0xf).toChar()
        chars[10] = (chars[41] xor 0x1a).toChar()
        chars[25] = (chars[10] xor 0x4).toChar()
        chars[29] = (chars[37] xor 0x4).toChar()
        chars[15] = (chars[12] xor 0x18).toChar()
        chars[13] = (chars[20] xor 0x15).toChar()
        chars[70] = (chars[21] xor 0x5c).toChar()
        chars[55] = (chars[48] xor 0x76).toChar()
        chars[16] = (chars[55] xor 0x1).toChar()
        chars[53] = (chars[26] xor 0x7b).toChar()
        chars[68] = (chars[25] xor 0x14).toChar()
        chars[19] = (chars[21] xor 0x3).toChar()
        chars[54] = (chars[15] xor 0x1d).toChar()
        chars[23] = (chars[25] xor 0x60).toChar()
        chars[44] = (chars[38] xor 0x77).toChar()
        chars[59] = (chars[44] xor 0x56).toChar()
        chars[4] = (chars[48] xor 0x39).toChar()
        chars[47] = (chars[26] xor 0x0).toChar()
        chars[22] = (chars[10] xor 0x1d).toChar()
        chars[62] = (chars[37] xor 0x43).toChar()
        chars[64] = (chars[38] xor 0x6e).toChar()
        chars[40] = (chars[47] xor 0x7).toChar()
        chars[66] = (chars[23] xor 0x38).toChar()
        chars[57] = (chars[13] xor 0x16).toChar()
        chars[33] = (chars[25] xor 0x60).toChar()
        chars[30] = (chars[23] xor 0x75).toChar()
        chars[7] = (chars[26] xor 0x43).toChar()
        chars[61] = (chars[60] xor 0x16).toChar()
        chars[32] = (chars[73] xor 0x58).toChar()
        chars[51] = (chars[33] xor 0x78).toChar()
        chars[17] = (chars[20] xor 0xd).toChar()
        chars[71] = (chars[68] xor 0x4a).toChar()
        chars[14] = (chars[71] xor 0x40).toChar()
        chars[42] = (chars[16] xor 0xe).toChar()
        chars[27] = (chars[65] xor 0x5e).toChar()
        chars[43] = (chars[48] xor 0xc).toChar()
        chars[46] = (chars[54] xor 0x3).toChar()
        chars[45] = (chars[27] xor 0x19).toChar()
        chars[52] = (chars[43] xor 0x7d).toChar()
        chars[72] = (chars[14] xor 0x54).toChar()
        chars[28] = (chars[17] xor 0x74).toChar()
        chars[36] = (chars[28] xor 0x77).toChar()
        chars[3] = (chars[21] xor 0x50).toChar()
        chars[49] = (chars[66] xor 0x47).toChar()
        chars[69] = (chars[21] xor 0x1).toChar()
        chars[39] = (chars[3] xor 0x52).toChar()
        chars[1] = (chars[28] xor 0x68).toChar()
        chars[31] = (chars[43] xor 0x7b).toChar()
        chars[2] = (chars[25] xor 0x60).toChar()
        chars[35] = (chars[49] xor 0x1f).toChar()
        chars[24] = (chars[69] xor 0x7).toChar()
        chars[18] = (chars[35] xor 0x6c).toChar()
        chars[58] = (chars[40] xor 0x7c).toChar()
        chars[9] = (chars[51] xor 0x64).toChar()
        chars[63] = (chars[21] xor 0x45).toChar()
        chars[5] = (chars[32] xor 0x5f).toChar()
        chars[8] = (chars[34] xor 0x1e).toChar()
        chars[11] = (chars[66] xor 0x55).toChar()
        chars[50] = (chars[29] xor 0x2).toChar()
        return chars
    }

    /**
     * Four chars seeded at slot 1. Slots 0 and 3 both apply mask 0x11 to slot 1, so they always
     * match, and slot 2 differs from them by 0x7. For example, a seed code of 0x40 gives 0x51,
     * 0x40, 0x56, 0x51.
     */
    private fun decodeStringK(i: Int): CharArray {
        val chars = CharArray(4)
        chars[1] = (0x3bc9 xor i).toChar()
        chars[3] = (chars[1] xor 0x11).toChar()
        chars[2] = (chars[3] xor 0x7).toChar()
        chars[0] = (chars[1] xor 0x11).toChar()
        return chars
    }

    /**
     * Builds a 28-slot array seeded at slot 13 from the argument. Derived slots read only slots
     * already written, and unassigned slots stay at code 0.
     */
    private fun decodeStringL(i: Int): CharArray {
        val chars = CharArray(28)
        chars[13] = (0x1bb xor i).toChar()
        chars[15] = (chars[13] xor 0x2f).toChar()
        chars[6] = (chars[13] xor 0x23).toChar()
        chars[20] = (chars[13] xor 0x38).toChar()
        chars[16] = (chars[13] xor 0x2d).toChar()
        chars[27] = (chars[20] xor 0x4).toChar()
        chars[3] = (chars[15] xor 0xc).toChar()
        chars[8] = (chars[16] xor 0x8).toChar()
        chars[10] = (chars[8] xor 0x0).toChar()
        // Slot 26 later applies the same mask 0x13 to slot 20, so slots 24 and 26 are equal. Slot
        // 10 copies slot 8, and slot 0 copies slot 2, through zero masks.
        chars[24] = (chars[20] xor 0x13).toChar()
        chars[12] = (chars[6] xor 0x1).toChar()
        chars[5] = (chars[8] xor 0x19).toChar()
        chars[23] = (chars[16] xor 0x8).toChar()
        chars[25] = (chars[20] xor 0x1e).toChar()
        chars[21] = (chars[23] xor 0x4a).toChar()
        chars[9] = (chars[23] xor 0x1d).toChar()
        chars[14] = (chars[8] xor 0x6).toChar()
        chars[26] = (chars[20] xor 0x13).toChar()
        chars[2] = (chars[15] xor 0x20).toChar()
        chars[4] = (chars[20] xor 0x19).toChar()
        chars[17] = (chars[3] xor 0x3).toChar()
        chars[22] = (chars[8] xor 0x50).toChar()
        chars[1] = (chars[20] xor 0x4e).toChar()
        chars[7] = (chars[9] xor 0x7).toChar()
        chars[18] = (chars[13] xor 0x62).toChar()
        chars[11] = (chars[9] xor 0x1b).toChar()
        chars[19] = (chars[22] xor 0x52).toChar()
        chars[0] = (chars[2] xor 0x0).toChar()
        return chars
    }

    /**
     * Builds a 27-slot array seeded at slot 22 from the argument. Each derived slot reads an
     * earlier one, and unassigned slots stay at code 0.
     */
    private fun decodeStringM(i: Int): CharArray {
        val chars = CharArray(27)
        chars[22] = (0x7bd3 xor i).toChar()
        chars[9] = (chars[22] xor 0x4e).toChar()
        // Mask 0x0 makes slot 2 a copy of slot 9, so any slot derived from slot 2 could equally be
        // derived from slot 9.
        chars[2] = (chars[9] xor 0x0).toChar()
        chars[19] = (chars[2] xor 0x4d).toChar()
        chars[11] = (chars[9] xor 0x7a).toChar()
        chars[4] = (chars[11] xor 0x77).toChar()
        chars[18] = (chars[11] xor 0x28).toChar()
        chars[14] = (chars[2] xor 0x4c).toChar()
        chars[21] = (chars[18] xor 0x59).toChar()
        chars[12] = (chars[11] xor 0x2c).toChar()
        chars[1] = (chars[18] xor 0x5c).toChar()
        chars[15] = (chars[18] xor 0x6).toChar()
        chars[20] = (chars[19] xor 0x57).toChar()
        chars[10] = (chars[9] xor 0x3).toChar()
        chars[23] = (chars[22] xor 0x44).toChar()
        chars[25] = (chars[14] xor 0x13).toChar()
        chars[3] = (chars[25] xor 0x26).toChar()
        chars[13] = (chars[2] xor 0x55).toChar()
        chars[7] = (chars[9] xor 0xe).toChar()
        chars[16] = (chars[12] xor 0x1).toChar()
        chars[17] = (chars[25] xor 0x48).toChar()
        chars[24] = (chars[10] xor 0x48).toChar()
        chars[6] = (chars[13] xor 0x5e).toChar()
        chars[26] = (chars[2] xor 0x56).toChar()
        chars[0] = (chars[16] xor 0x2d).toChar()
        chars[5] = (chars[23] xor 0x3).toChar()
        chars[8] = (chars[3] xor 0xc).toChar()
        return chars
    }

}

// XOR on a char's code, used by the string decoders above.
private infix fun Char.xor(other: Int): Int = code xor other
