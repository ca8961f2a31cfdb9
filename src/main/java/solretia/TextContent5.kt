/*
 * Composable object that renders a single Text: invoke forwards to renderText, which rebuilds the
 * string with decodeTextA, interns it, and applies the theme typography's textStyle.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TextContent5 {
    @Composable
    operator fun invoke(isSelected: Boolean, listState: StringDecoder5) {
        // A direct forward that passes both arguments through unchanged.
        renderText(isSelected, listState)
    }

    /**
     * The displayed string is rebuilt on every call from a seed computed from integer constants,
     * then interned so that each composition hands Text the same pooled String instance.
     */
    @Composable
    fun renderText(
        isSelected: Boolean,
        listState: StringDecoder5,
    ) {
        // Only the text and the theme's text style are given; every other parameter of Text keeps
        // its default.
        Text(
            text = decodeTextA(
                709294667 - -456016582 - 18
            ).concatToString().intern(),
            style = ThemeHolder.typography().textStyle(),
        )
    }

    // Rebuilds an obfuscated string character by character
    private fun decodeTextA(i: Int): CharArray {
        // The array length, 37, fixes the length of the displayed string.
        val chars = CharArray(37)
        // Only this entry depends on the seed; each later entry XORs an entry set on an earlier
        // line with a constant, so the order of these assignments must stay as is.
        chars[25] = (15583 xor i).toChar()
        chars[11] = (chars[25].code xor 84).toChar()
        chars[3] = (chars[11].code xor 17).toChar()
        chars[20] = (chars[3].code xor 1).toChar()
        chars[18] = (chars[25].code xor 69).toChar()
        chars[15] = (chars[3].code xor 10).toChar()
        chars[8] = (chars[3].code xor 17).toChar()
        chars[26] = (chars[25].code xor 78).toChar()
        chars[22] = (chars[11].code xor 26).toChar()
        chars[13] = (chars[25].code xor 0).toChar()
        chars[19] = (chars[18].code xor 4).toChar()
        chars[35] = (chars[22].code xor 0).toChar()
        chars[27] = (chars[8].code xor 27).toChar()
        chars[29] = (chars[8].code xor 0).toChar()
        chars[33] = (chars[22].code xor 2).toChar()
        chars[30] = (chars[20].code xor 22).toChar()
        chars[6] = (chars[29].code xor 27).toChar()
        chars[4] = (chars[35].code xor 78).toChar()
        chars[16] = (chars[22].code xor 78).toChar()
        chars[10] = (chars[22].code xor 0).toChar()
        chars[1] = (chars[13].code xor 79).toChar()
        chars[17] = (chars[1].code xor 3).toChar()
        chars[23] = (chars[17].code xor 11).toChar()
        chars[32] = (chars[10].code xor 7).toChar()
        chars[2] = (chars[22].code xor 3).toChar()
        chars[5] = (chars[13].code xor 67).toChar()
        chars[36] = (chars[6].code xor 8).toChar()
        chars[7] = (chars[23].code xor 9).toChar()
        chars[21] = (chars[36].code xor 14).toChar()
        chars[9] = (chars[29].code xor 17).toChar()
        chars[24] = (chars[30].code xor 94).toChar()
        chars[34] = (chars[1].code xor 6).toChar()
        chars[12] = (chars[18].code xor 73).toChar()
        chars[14] = (chars[6].code xor 1).toChar()
        chars[31] = (chars[20].code xor 5).toChar()
        chars[28] = (chars[22].code xor 78).toChar()
        // Index 0 is filled last, from chars[30], so the string's first character is the final one
        // computed.
        chars[0] = (chars[30].code xor 1).toChar()
        return chars
    }
}
