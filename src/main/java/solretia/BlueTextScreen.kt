/*
 * Shows an eight-character label as Material body1 text on a blue background. Content passes an
 * integer key to xorCharsB and wraps the returned CharArray in a String, so the label text exists
 * only once xorCharsB has run.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BlueTextScreen {
    @Composable
    fun Content() {
        Text(
            text = String(
                xorCharsB(1481685995 + 639109994 - 36),
            ),
            style = ThemeLocals.typography.body1,
            modifier = Modifier.background(Color.Blue),
        )
    }

    // Rebuilds the label's characters from the key by chained XOR.
    private fun xorCharsB(key: Int): CharArray {
        // Every index from 0 to 7 is assigned exactly once below.
        val chars = CharArray(8)
        // Only chars[0] reads the key, so changing the key changes every character.
        chars[0] = (0xffffc745.toInt().xor(key)).toChar()
        chars[5] = (chars[0].toInt().xor(29)).toChar()
        // Each step reads only slots already filled, so the order of these assignments must stay
        // as it is.
        chars[7] = (chars[5].toInt().xor(14)).toChar()
        chars[4] = (chars[0].toInt().xor(24)).toChar()
        chars[1] = (chars[7].toInt().xor(21)).toChar()
        chars[6] = (chars[7].toInt().xor(9)).toChar()
        chars[2] = (chars[5].toInt().xor(8)).toChar()
        chars[3] = (chars[2].toInt().xor(8)).toChar()
        return chars
    }
}
