/*
 * Shows one text label in the theme's body-text typography and text color, with its string built
 * at runtime from a character array.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object LabelTextComposable {
    @Composable
    operator fun invoke() {
        content()
    }

    @Composable
    fun content() {
        val style = ThemeLocals.typography.bodyText
        val color = ThemeLocals.colors.textColor
        val key = String(labelChars((-97 - 1149041945) xor 0x968485f2.toInt())).intern()
        Text(key, color = color, style = style)
    }

    /**
     * Each character is derived from an earlier one by XOR, so cs[4] must be filled first.
     */
    private fun labelChars(seed: Int): CharArray {
        val cs = CharArray(5)
        cs[4] = (0xffff8745.toInt() xor seed).toChar()
        cs[3] = (cs[4].code xor 0x45).toChar()
        cs[1] = (cs[3].code xor 0x11).toChar()
        cs[2] = (cs[4].code xor 0x42).toChar()
        cs[0] = (cs[2].code xor 0x27).toChar()
        return cs
    }
}
