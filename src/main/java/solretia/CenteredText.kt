/*
 * Shows one centered line of text whose size, style and color come from ThemeLocals. Content folds
 * a constant expression into an integer seed, decodeDisplayText turns that seed into a
 * 14-character array, and the array becomes an interned String for Text.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

object CenteredText {
    @Composable
    fun Content(scope: BoxScope) {
        // Full width plus TextAlign.Center centers the text across the parent's whole width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(ThemeLocals.dimensions.contentHeight),
            style = ThemeLocals.typography.textStyle,
            color = ThemeLocals.colors.textColor,
            textAlign = TextAlign.Center,
            text = String(CenteredText.decodeDisplayText(463636307 - -129803683 - 112)).intern()
        )
    }

    // Each character is derived from a previously filled one by XOR, starting from the seed.
    private fun decodeDisplayText(i: Int): CharArray {
        val result = CharArray(14)
        // Only this line reads the seed, and toChar keeps just the low 16 bits of the XOR.
        result[4] = (0x2CEA xor i).toChar()
        result[1] = (result[4].code xor 13).toChar()
        result[12] = (result[1].code xor 14).toChar()
        result[3] = (result[12].code xor 29).toChar()
        result[11] = (result[4].code xor 56).toChar()
        result[13] = (result[11].code xor 36).toChar()
        result[6] = (result[3].code xor 28).toChar()
        result[0] = (result[1].code xor 41).toChar()
        result[7] = (result[12].code xor 10).toChar()
        result[5] = (result[11].code xor 61).toChar()
        result[10] = (result[4].code xor 76).toChar()
        // XOR with 0 copies the character, so positions 8 and 10 always hold the same character.
        result[8] = (result[10].code xor 0).toChar()
        result[2] = (result[6].code xor 7).toChar()
        result[9] = (result[2].code xor 70).toChar()
        return result
    }
}
