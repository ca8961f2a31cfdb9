/*
 * Shows a five-character label in the theme's body style and body text color, rebuilding the label
 * from an integer key on each composition.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object ThemedBodyText {
    @Composable
    fun Content() {
        val s: TextStyle = ThemeLocals.typography.body
        val y: Color = ThemeLocals.colors.bodyText
        val label: String = String(decodeLabel((0x78d8e4c6 xor 0x34c1ad9a) + 88)).intern()
        Text(text = label, color = y, style = s)
    }

    // Rebuilds the label characters from the given key.
    private fun decodeLabel(key: Int): CharArray {
        val y: CharArray = CharArray(5)
        y[1] = (0x49d1 xor key).toChar()
        // Only y[1] depends on the key, and y[4] must be set here because y[2] and y[0] are XORed
        // from it, so this order must be kept.
        y[4] = (y[1].code xor 0x54).toChar()
        y[2] = (y[4].code xor 0x42).toChar()
        y[0] = (y[4].code xor 0x65).toChar()
        y[3] = (y[1].code xor 0x11).toChar()
        return y
    }
}
