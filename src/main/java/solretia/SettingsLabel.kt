/*
 * Renders a fixed twelve-character label as Compose text in the theme's label style, rebuilding
 * the characters from an integer seed at each composition; the Boolean and StringDecoder5
 * arguments are not read.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object SettingsLabel : LambdaBase<Unit>(4), @Composable (Boolean, StringDecoder5) -> Unit {
    @Composable
    override fun invoke(flag: Boolean, mapper: StringDecoder5) {
        val text: String = String(SettingsLabel.decodeLabel((0x12229011 xor 0x5cc65222) - 128))
            .intern()

        Text(
            text = text,
            style = ThemeLocals.typography.labelStyle()
        )
    }


    /**
     * Fills the array by an XOR chain: index 8 comes from the seed, and every other index comes
     * from one filled earlier, so the order of these assignments must be kept.
     */
    private fun decodeLabel(seed: Int): CharArray {
        val result = CharArray(12)
        result[8] = (seed xor 0xFFFFC1C7.toInt()).toChar()
        result[9] = (result[8].code xor 17).toChar()
        result[1] = (result[9].code xor 10).toChar()
        result[6] = (result[9].code xor 10).toChar()
        result[10] = (result[6].code xor 1).toChar()
        result[11] = (result[10].code xor 26).toChar()
        result[2] = (result[9].code xor 8).toChar()
        result[5] = (result[6].code xor 12).toChar()
        result[0] = (result[5].code xor 16).toChar()
        result[3] = (result[2].code xor 8).toChar()
        result[4] = (result[1].code xor 79).toChar()
        result[7] = (result[3].code xor 11).toChar()
        return result
    }

}
