/*
 * Draws the text of a TextItem2 as a Compose Text label whose style, color and padding all come
 * from ThemeLocals getters, and exposes that drawing as a composable lambda taking two flags and a
 * token object. The content property is the entry point callers hold, and it forwards to
 * renderText, which runs the text through AppTypography.toUpperLocale and reads the theme getters
 * on every composition. Two private helpers fill character arrays from a single integer seed by
 * chains of XOR steps.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Only the text field of source is read, and it is read afresh each time renderText composes.
 */
class TextLabelLambda(private val source: TextItem2) {
    /**
     * Kept as a property so each instance hands out one lambda, which passes its three arguments
     * unchanged to renderText.
     */
    val content: @Composable (Boolean, Boolean, ComponentTokens2) -> Unit = { enabled, pressed, compTokens ->
        renderText(enabled, pressed, compTokens)
    }

    /**
     * The pressed flag reaches only the color lookup, and compTokens reaches only the test tag, so
     * neither changes layout or typography.
     */
    @Composable
    fun renderText(enabled: Boolean, pressed: Boolean, compTokens: ComponentTokens2) {
        val labelText = AppTypography.toUpperLocale(source.text)
        val textStyle = ThemeLocals.getTypography().labelStyle()
        // ColorResolver.resolve gets both the theme content color and pressed, so the label color
        // can differ between pressed and unpressed states while everything else stays the same.
        val textColor = ColorResolver.resolve(ThemeLocals.getColors().contentColor(), pressed)
        // Padding is added before testTag in the modifier chain, and the start and end values come
        // from separate dimension getters, so each side can differ.
        Text(
            text = labelText,
            modifier = Modifier
                .padding(
                    start = ThemeLocals.getDimensions().startPadding(),
                    end = ThemeLocals.getDimensions().endPadding()
                )
                .testTag(compTokens.value),
            color = textColor,
            style = textStyle
        )
    }

    // Decodes an obfuscated 8-character string.
    private fun decodeCharsShort(mask: Int): CharArray {
        // Index 1 is seeded from mask, and every later line reads an index already written above
        // it, so the statements must keep this order, because a slot read before it is written
        // still holds char code 0.
        return CharArray(8).also { arr ->
            arr[1] = (mask xor 25943).toChar()
            arr[2] = (arr[1].code xor 22).toChar()
            // Combined with the next line, index 4 equals index 1 XOR 49, since 17 XOR 32 is 49.
            arr[3] = (arr[1].code xor 17).toChar()
            arr[4] = (arr[3].code xor 32).toChar()
            // Through index 2 this gives index 1 XOR 2, because 22 XOR 20 is 2.
            arr[6] = (arr[2].code xor 20).toChar()
            // XOR with 0 copies index 2 unchanged, so positions 7 and 2 always hold the same char.
            arr[7] = (arr[2].code xor 0).toChar()
            // Index 5 works out to index 1 XOR 4, since 49 XOR 53 is 4.
            arr[5] = (arr[4].code xor 53).toChar()
            // This equals index 1 XOR 17, the same as index 3, because 22 XOR 7 is 17. With this
            // line each of the eight slots has been written exactly once.
            arr[0] = (arr[2].code xor 7).toChar()
        }
    }

    // Decodes an obfuscated 126-character string.
    private fun decodeCharsLong(mask: Int): CharArray {
        // Index 106 holds the seed, which is mask XOR a negative constant truncated by toChar to
        // its low 16 bits. Every later entry is the seed XOR a chain of small constants, so each
        // slot equals the seed XOR one fixed value, and changing mask flips the same bits in all
        // of them. The lines must keep their order because each reads a slot written above it.
        return CharArray(126).also { arr ->
            arr[106] = (mask xor -23427).toChar()
            arr[42] = (arr[106].code xor 10).toChar()
            arr[81] = (arr[106].code xor 95).toChar()
            arr[75] = (arr[106].code xor 13).toChar()
            // This gives seed XOR 10, since 95 XOR 85 is 10, so index 111 always matches index 42
            // and index 113.
            arr[111] = (arr[81].code xor 85).toChar()
            arr[41] = (arr[111].code xor 37).toChar()
            arr[49] = (arr[81].code xor 127).toChar()
            arr[18] = (arr[81].code xor 80).toChar()
            arr[15] = (arr[42].code xor 6).toChar()
            arr[4] = (arr[42].code xor 27).toChar()
            arr[122] = (arr[42].code xor 83).toChar()
            arr[102] = (arr[4].code xor 49).toChar()
            arr[50] = (arr[111].code xor 1).toChar()
            arr[46] = (arr[42].code xor 12).toChar()
            arr[24] = (arr[4].code xor 27).toChar()
            arr[23] = (arr[81].code xor 78).toChar()
            arr[47] = (arr[42].code xor 5).toChar()
            arr[35] = (arr[47].code xor 13).toChar()
            arr[90] = (arr[75].code xor 29).toChar()
            arr[44] = (arr[75].code xor 26).toChar()
            arr[70] = (arr[46].code xor 16).toChar()
            arr[89] = (arr[35].code xor 20).toChar()
            arr[115] = (arr[89].code xor 18).toChar()
            arr[20] = (arr[46].code xor 8).toChar()
            arr[121] = (arr[47].code xor 24).toChar()
            arr[117] = (arr[121].code xor 48).toChar()
            arr[109] = (arr[70].code xor 7).toChar()
            arr[108] = (arr[18].code xor 56).toChar()
            arr[40] = (arr[44].code xor 90).toChar()
            // XOR with 0 makes index 13 a plain copy of index 44.
            arr[13] = (arr[44].code xor 0).toChar()
            arr[113] = (arr[106].code xor 10).toChar()
            arr[38] = (arr[106].code xor 6).toChar()
            arr[119] = (arr[117].code xor 106).toChar()
            arr[45] = (arr[106].code xor 32).toChar()
            arr[87] = (arr[45].code xor 46).toChar()
            arr[95] = (arr[50].code xor 1).toChar()
            arr[120] = (arr[15].code xor 4).toChar()
            arr[99] = (arr[70].code xor 16).toChar()
            arr[104] = (arr[38].code xor 10).toChar()
            arr[72] = (arr[87].code xor 67).toChar()
            arr[79] = (arr[38].code xor 17).toChar()
            arr[48] = (arr[99].code xor 9).toChar()
            arr[74] = (arr[47].code xor 3).toChar()
            arr[69] = (arr[50].code xor 4).toChar()
            arr[33] = (arr[108].code xor 122).toChar()
            arr[64] = (arr[23].code xor 54).toChar()
            arr[123] = (arr[35].code xor 89).toChar()
            arr[8] = (arr[123].code xor 76).toChar()
            arr[68] = (arr[90].code xor 18).toChar()
            arr[98] = (arr[33].code xor 109).toChar()
            arr[94] = (arr[119].code xor 98).toChar()
            // Index 43 and index 29, which is also set from index 42 XOR 26, always hold the same
            // char.
            arr[43] = (arr[42].code xor 26).toChar()
            arr[63] = (arr[113].code xor 60).toChar()
            arr[28] = (arr[4].code xor 23).toChar()
            arr[53] = (arr[15].code xor 12).toChar()
            arr[124] = (arr[8].code xor 66).toChar()
            arr[101] = (arr[35].code xor 13).toChar()
            arr[66] = (arr[113].code xor 71).toChar()
            arr[26] = (arr[120].code xor 69).toChar()
            arr[118] = (arr[45].code xor 16).toChar()
            arr[56] = (arr[117].code xor 54).toChar()
            arr[82] = (arr[79].code xor 21).toChar()
            arr[96] = (arr[70].code xor 6).toChar()
            // Index 79 is index 38 XOR 17, so this XOR 17 makes index 54 equal to index 38.
            arr[54] = (arr[79].code xor 17).toChar()
            arr[27] = (arr[123].code xor 92).toChar()
            arr[110] = (arr[99].code xor 4).toChar()
            arr[125] = (arr[75].code xor 71).toChar()
            arr[25] = (arr[38].code xor 29).toChar()
            arr[30] = (arr[41].code xor 37).toChar()
            arr[84] = (arr[13].code xor 27).toChar()
            arr[32] = (arr[27].code xor 10).toChar()
            arr[7] = (arr[123].code xor 86).toChar()
            arr[2] = (arr[13].code xor 25).toChar()
            arr[100] = (arr[49].code xor 47).toChar()
            arr[76] = (arr[20].code xor 25).toChar()
            arr[97] = (arr[25].code xor 12).toChar()
            arr[59] = (arr[46].code xor 9).toChar()
            arr[103] = (arr[35].code xor 9).toChar()
            arr[29] = (arr[42].code xor 26).toChar()
            arr[57] = (arr[104].code xor 14).toChar()
            arr[6] = (arr[104].code xor 6).toChar()
            arr[37] = (arr[108].code xor 56).toChar()
            arr[22] = (arr[7].code xor 12).toChar()
            arr[14] = (arr[87].code xor 4).toChar()
            arr[73] = (arr[118].code xor 48).toChar()
            arr[1] = (arr[115].code xor 8).toChar()
            arr[80] = (arr[125].code xor 7).toChar()
            arr[112] = (arr[57].code xor 13).toChar()
            arr[78] = (arr[72].code xor 64).toChar()
            arr[86] = (arr[118].code xor 42).toChar()
            arr[0] = (arr[26].code xor 77).toChar()
            arr[67] = (arr[54].code xor 51).toChar()
            // Index 11 is an unchanged copy of index 78.
            arr[11] = (arr[78].code xor 0).toChar()
            arr[39] = (arr[70].code xor 6).toChar()
            arr[21] = (arr[112].code xor 3).toChar()
            arr[52] = (arr[75].code xor 7).toChar()
            arr[19] = (arr[52].code xor 71).toChar()
            arr[91] = (arr[30].code xor 87).toChar()
            arr[114] = (arr[35].code xor 15).toChar()
            arr[5] = (arr[74].code xor 13).toChar()
            // Indexes 71 and 9 come from the same expression, so they are always equal.
            arr[71] = (arr[23].code xor 23).toChar()
            arr[9] = (arr[23].code xor 23).toChar()
            arr[105] = (arr[68].code xor 8).toChar()
            arr[116] = (arr[103].code xor 61).toChar()
            arr[3] = (arr[75].code xor 64).toChar()
            arr[93] = (arr[30].code xor 65).toChar()
            arr[88] = (arr[75].code xor 1).toChar()
            arr[55] = (arr[8].code xor 32).toChar()
            arr[51] = (arr[91].code xor 81).toChar()
            arr[31] = (arr[70].code xor 18).toChar()
            arr[60] = (arr[32].code xor 7).toChar()
            arr[62] = (arr[38].code xor 2).toChar()
            arr[16] = (arr[29].code xor 29).toChar()
            arr[58] = (arr[102].code xor 42).toChar()
            arr[92] = (arr[76].code xor 84).toChar()
            arr[83] = (arr[24].code xor 7).toChar()
            arr[85] = (arr[1].code xor 1).toChar()
            arr[17] = (arr[13].code xor 21).toChar()
            arr[34] = (arr[41].code xor 56).toChar()
            arr[12] = (arr[7].code xor 15).toChar()
            arr[10] = (arr[17].code xor 19).toChar()
            arr[65] = (arr[38].code xor 54).toChar()
            arr[107] = (arr[75].code xor 11).toChar()
            arr[61] = (arr[86].code xor 23).toChar()
            arr[36] = (arr[19].code xor 76).toChar()
            // This is the last step of the chain, and the finished array is returned through also.
            arr[77] = (arr[51].code xor 10).toChar()
        }
    }
}
