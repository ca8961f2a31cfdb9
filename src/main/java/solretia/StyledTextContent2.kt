/*
 * Shows one line of text in the theme's body1 typography and onSurface color, building the string
 * at composition time with an XOR routine.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object StyledTextContent2 {

    @Composable
    fun Content() {

        val style = ThemeLocals.getTypography().body1
        val color = ThemeLocals.getColors().onSurface
        // Calling intern() returns the pooled String instance for these characters.
        Text(text = String(decodeSmall(1162856378 - 510065622 + 108)).intern(), color = color, style = style)


    }

    private fun decodeSmall(nonce: Int): CharArray {
        val chars = CharArray(8)
        // Slot 7 is filled first because each later slot is XORed from a slot already set, so
        // reordering these assignments would read unset zero characters.
        chars[7] = (0xffffcc6e.toInt() xor nonce).toChar()
        chars[5] = (chars[7].code xor 123).toChar()
        chars[3] = (chars[5].code xor 9).toChar()
        chars[4] = (chars[7].code xor 110).toChar()
        chars[6] = (chars[5].code xor 23).toChar()
        chars[0] = (chars[4].code xor 108).toChar()
        chars[2] = (chars[4].code xor 21).toChar()
        chars[1] = (chars[3].code xor 4).toChar()
        return chars
    }

}
