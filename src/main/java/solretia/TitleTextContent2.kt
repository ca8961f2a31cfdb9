/*
 * Shows a Compose Text whose label is built at runtime from an integer and then interned, styled
 * from the theme typography.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TitleTextContent2 : LambdaBase<Unit>(2) {

    @Composable
    fun renderText() {
        Text(
            text = String(decodeLabelText(0x22973ef5.xor(0x527604c5) - 17)).intern(),
            style = ThemeLocals.typography.textStyle()
        )
    }

    /**
     * Only the char at index 4 comes from the argument. Every other char is an XOR of a char
     * already set, so the order of the assignments matters.
     */
    private fun decodeLabelText(i: Int): CharArray {
        val cs = CharArray(6)
        cs[4] = (i.xor(0x3A7A)).toChar()
        cs[1] = (cs[4].code.xor(0x15)).toChar()
        cs[5] = (cs[4].code.xor(0x17)).toChar()
        cs[2] = (cs[5].code.xor(0x13)).toChar()
        cs[3] = (cs[5].code.xor(0x11)).toChar()
        cs[0] = (cs[3].code.xor(0x30)).toChar()
        return cs
    }
}
