/*
 * Shows a four-character label in the theme's highlight text style on a red background, rebuilding
 * the label from an integer key on each composition.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object RedBackgroundText3 {
    @Composable
    fun Content() {
        val e = ThemeLocals.typography.highlight
        val z = Modifier.background(Color.Red)
        val label: String = String(decodeLabel(912290345 - 624599815 + 4)).intern()
        Text(text = label, modifier = z, style = e)
    }

    // Rebuilds the label characters from the given key.
    private fun decodeLabel(key: Int): CharArray {
        val y: CharArray = CharArray(4)
        // Only y[1] depends on the key; the other three characters are fixed XOR offsets of it, so
        // changing the key changes all four.
        y[1] = (0xffffcf43.toInt() xor key).toChar()
        y[2] = (y[1].code xor 4).toChar()
        y[3] = (y[1].code xor 1).toChar()
        y[0] = (y[1].code xor 9).toChar()
        return y
    }
}
