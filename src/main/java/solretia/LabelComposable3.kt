/*
 * Shows a text label in the app's label typography, with its string rebuilt on every call from one
 * fixed integer key.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object LabelComposable3 {
    @Composable
    fun showLabel(flag: Boolean, scope: ComposeScope) {
        // Kotlin's infix xor binds looser than minus, so the key is the difference XORed with the
        // hex constant.
        val text: String = decodeSecondText(45 - 624412816 xor 0xf0c1544f.toInt())
        Text(
            text = text,
            style = AppTheme.typography.labelStyle,
        )
    }

    // Rebuilds the encoded string character by character from the key.
    private fun decodeSecondText(key: Int): String {
        // Each of the 24 slots is set exactly once, and the order matters because every slot after
        // the first is derived from one already filled.
        val buffer = CharArray(24)
        // Only this slot reads the key directly; every other character follows from it through XOR
        // chains, so a different key changes the whole string.
        buffer[20] = (0x63b6 xor key).toChar()
        buffer[8] = (buffer[20].code xor 0x10).toChar()
        buffer[6] = (buffer[20].code xor 0xb).toChar()
        buffer[14] = (buffer[6].code xor 1).toChar()
        buffer[22] = (buffer[8].code xor 0x1a).toChar()
        buffer[21] = (buffer[6].code xor 6).toChar()
        buffer[11] = (buffer[14].code xor 0x1a).toChar()
        buffer[7] = (buffer[6].code xor 1).toChar()
        buffer[23] = (buffer[22].code xor 9).toChar()
        buffer[15] = (buffer[14].code xor 1).toChar()
        buffer[4] = (buffer[6].code xor 0x4f).toChar()
        buffer[10] = (buffer[14].code xor 0).toChar()
        buffer[19] = (buffer[14].code xor 0xf).toChar()
        buffer[12] = (buffer[19].code xor 0x4d).toChar()
        buffer[17] = (buffer[20].code xor 8).toChar()
        buffer[5] = (buffer[10].code xor 0xd).toChar()
        buffer[16] = (buffer[14].code xor 0x4e).toChar()
        buffer[9] = (buffer[15].code xor 0xa).toChar()
        buffer[3] = (buffer[4].code xor 0x45).toChar()
        buffer[18] = (buffer[21].code xor 0xc).toChar()
        buffer[2] = (buffer[12].code xor 0x41).toChar()
        buffer[0] = (buffer[20].code xor 0x17).toChar()
        buffer[1] = (buffer[9].code xor 0xa).toChar()
        buffer[13] = (buffer[0].code xor 0x53).toChar()
        return buffer.concatToString()
    }
}
