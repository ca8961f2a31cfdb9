/*
 * Shows one Text composable on a blue background in the theme's body style. Its string is built at
 * runtime from an integer key through a chain of XOR steps.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object EmptyTextContent {
    @Composable
    fun render() {
        val typography = ThemeLocals.getTypography()
        val style = typography.getBodyStyle()
        val modifier = Modifier.background(Color.Blue)
        Text(
            text = decodeShort((-56 - 1900988402) xor 0xa1bb38f5.toInt()).intern(),
            modifier = modifier,
            style = style,
        )
    }

    // Rebuilds the displayed text from the given key.
    private fun decodeShort(i: Int): String {
        // Each character derives from chars[2] or from a character set earlier in this chain, so
        // chars[2] must be filled first and the assignment order must stay as written.
        val chars = CharArray(8)
        chars[2] = (3906 xor i).toChar()
        chars[1] = (chars[2].code xor 19).toChar()
        chars[6] = (chars[1].code xor 28).toChar()
        chars[3] = (chars[2].code xor 8).toChar()
        chars[5] = (chars[6].code xor 7).toChar()
        chars[7] = (chars[2].code xor 6).toChar()
        chars[0] = (chars[7].code xor 19).toChar()
        chars[4] = (chars[1].code xor 30).toChar()
        return String(chars)
    }
}
