/*
 * Renders one Material Text label on a green background, styled with ThemeHolder's label style,
 * with its text rebuilt at runtime from an integer seed. Content takes no parameters, so every
 * call shows the same text and styling.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object GreenBackgroundText {
    @Composable
    fun Content(
    ) {
        val style = ThemeHolder.textStyles().labelStyle()
        val modifier = Modifier.background(Color.Green)
        // The three constants are added into one seed before decoding. Their sum stays below
        // Int.MAX_VALUE, so the addition does not overflow.
        val text = decodeLabelChars(507633895 + 1107507509 + 83)
        // String(text) copies the char array into a new string. intern() then returns the pooled
        // instance for equal content, so repeated recompositions share one String object.
        Text(
            modifier = modifier,
            style = style,
            text = String(text).intern()
        )
    }

    // Rebuilds the label text through a chain of XORs starting from the seed.
    private fun decodeLabelChars(seed: Int): CharArray {
        // All 44 slots, 0 through 43, are filled below. Each statement reads only slots set by
        // earlier statements, so reordering the assignments would change the result.
        val chars = CharArray(44)
        // Only this slot depends on the seed directly, and every other slot derives from it
        // through the XOR chain. toChar keeps just the low 16 bits of each XOR result.
        chars[12] = (seed xor 6657).toChar()
        chars[38] = (chars[12].code.xor(11)).toChar()
        chars[3] = (chars[12].code.xor(11)).toChar()
        chars[7] = (chars[12].code.xor(15)).toChar()
        chars[13] = (chars[12].code.xor(26)).toChar()
        chars[5] = (chars[13].code.xor(1)).toChar()
        chars[0] = (chars[12].code.xor(15)).toChar()
        chars[40] = (chars[3].code.xor(8)).toChar()
        chars[39] = (chars[3].code.xor(69)).toChar()
        chars[11] = (chars[39].code.xor(79)).toChar()
        chars[18] = (chars[5].code.xor(2)).toChar()
        chars[19] = (chars[13].code.xor(28)).toChar()
        chars[32] = (chars[11].code.xor(79)).toChar()
        chars[1] = (chars[18].code.xor(87)).toChar()
        chars[27] = (chars[12].code.xor(29)).toChar()
        chars[21] = (chars[11].code.xor(12)).toChar()
        chars[29] = (chars[18].code.xor(24)).toChar()
        chars[17] = (chars[38].code.xor(69)).toChar()
        chars[16] = (chars[3].code.xor(17)).toChar()
        chars[9] = (chars[13].code.xor(84)).toChar()
        chars[34] = (chars[19].code.xor(1)).toChar()
        chars[8] = (chars[1].code.xor(82)).toChar()
        chars[22] = (chars[34].code.xor(1)).toChar()
        chars[2] = (chars[13].code.xor(6)).toChar()
        chars[24] = (chars[11].code.xor(6)).toChar()
        chars[31] = (chars[24].code.xor(29)).toChar()
        // XOR with 0 copies the source character unchanged, as the other zero steps below also do.
        chars[28] = (chars[19].code.xor(0)).toChar()
        chars[42] = (chars[19].code.xor(26)).toChar()
        chars[25] = (chars[27].code.xor(0)).toChar()
        chars[23] = (chars[0].code.xor(65)).toChar()
        chars[35] = (chars[7].code.xor(21)).toChar()
        chars[33] = (chars[12].code.xor(2)).toChar()
        chars[26] = (chars[33].code.xor(76)).toChar()
        chars[43] = (chars[3].code.xor(0)).toChar()
        chars[10] = (chars[18].code.xor(20)).toChar()
        chars[14] = (chars[3].code.xor(0)).toChar()
        chars[15] = (chars[16].code.xor(26)).toChar()
        chars[36] = (chars[2].code.xor(6)).toChar()
        chars[20] = (chars[8].code.xor(27)).toChar()
        chars[30] = (chars[35].code.xor(6)).toChar()
        chars[41] = (chars[32].code.xor(79)).toChar()
        chars[4] = (chars[25].code.xor(20)).toChar()
        chars[6] = (chars[17].code.xor(76)).toChar()
        chars[37] = (chars[0].code.xor(13)).toChar()
        return chars
    }
}
