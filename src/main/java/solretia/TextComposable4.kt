/*
 * Renders one styled text label whose characters are derived at runtime from an XOR-computed
 * integer seed.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TextComposable4 {

    @Composable
    fun showText(enabled: Boolean, decoder: StringDecoder5) {

        // The seed is an XOR of two hex constants minus 33, and it is passed to the char builder.
        Text(
            text = String(buildCharsA(0x1e996061.xor(0x79adccb3) - 33)).intern(),
            style = ThemeLocals.typography.rightLink,
        )
    }

    // Builds the label text from the given seed.
    private fun buildCharsA(i: Int): CharArray {
        // Slot 5 comes from the seed, and every other slot derives from it directly or through
        // slot 0 or slot 1, so slot 5 must be set first.
        return CharArray(7).also { cs ->
            cs[5] = (i.xor(-21281)).toChar()
            cs[1] = (cs[5].code.xor(1)).toChar()
            cs[3] = (cs[5].code.xor(26)).toChar()
            cs[0] = (cs[1].code.xor(12)).toChar()
            cs[2] = cs[5]
            cs[6] = (cs[0].code.xor(23)).toChar()
            cs[4] = (cs[5].code.xor(11)).toChar()
        }
    }

}
