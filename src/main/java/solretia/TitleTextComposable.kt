/*
 * Composable that draws one Text line, styled with the theme's title typography and title color.
 * Its string is rebuilt on each call from a seed, so the text never appears as a literal.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TitleTextComposable {

    @Composable
    operator fun invoke() {
        val textStyle = ThemeLocals.typography.titleStyle()
        val color = ThemeLocals.colors.titleColor()
        Text(
            text = String(textChars(1289060356 - -693506667 - 9)).intern(),
            color = color,
            style = textStyle
        )
    }

    /**
     * cs[9] is set first from the seed, and each other slot XORs a slot filled earlier. A
     * different seed therefore changes every character, and reordering these lines would read
     * slots that are still empty.
     */
    private fun textChars(seed: Int): CharArray {
        val cs = CharArray(12)
        cs[9] = (0xffff923e.toInt() xor seed).toChar()
        cs[4] = (cs[9].code xor 0x1d).toChar()
        cs[7] = (cs[4].code xor 0x11).toChar()
        cs[0] = (cs[9].code xor 0x64).toChar()
        cs[8] = (cs[4].code xor 0).toChar()
        cs[10] = (cs[8].code xor 0x11).toChar()
        cs[3] = (cs[9].code xor 0x16).toChar()
        cs[5] = (cs[4].code xor 0x17).toChar()
        cs[11] = (cs[0].code xor 2).toChar()
        cs[1] = (cs[0].code xor 0x75).toChar()
        cs[6] = (cs[9].code xor 0x78).toChar()
        cs[2] = (cs[7].code xor 0x1a).toChar()
        return cs
    }
}
