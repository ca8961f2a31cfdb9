/*
 * Composable slot content that draws a fixed label in the theme's label style. The label text is
 * rebuilt at runtime from a character array.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TextLabel3 : @Composable (Boolean, SlotScope) -> Unit {
    @Composable
    override fun invoke(selected: Boolean, scope: SlotScope) {
        return this.renderContent(selected, scope)
    }
    
    @Composable
    fun renderContent(selected: Boolean, scope: SlotScope) {
        // A fresh char array is decoded on every composition, and interning lets equal results
        // share one String instance.
        return Text(
            text = String(this.decodeThirdString(1082035685 - -629072730 + 56)).intern(),
            style = ThemeLocals.typography.labelStyle
        )
    }
    
    // Rebuilds the label text from a chain of xor-linked chars
    private fun decodeThirdString(seed: Int): CharArray {
        val chars = CharArray(9)
        // Only chars[0] comes from the seed, and every other entry is XORed from entry 0, 3 or 5.
        // Those three must therefore be set before the entries that depend on them.
        chars[0] = (seed xor 28955).toChar()
        chars[5] = (chars[0].code xor 93).toChar()
        chars[3] = (chars[5].code xor 85).toChar()
        chars[7] = (chars[3].code xor 86).toChar()
        chars[8] = (chars[0].code xor 95).toChar()
        chars[6] = (chars[3].code xor 85).toChar()
        chars[2] = (chars[3].code xor 5).toChar()
        chars[4] = (chars[0].code xor 76).toChar()
        chars[1] = (chars[5].code xor 84).toChar()
        return chars
    }
}
