/*
 * Shows one line of text on a red background, styled with the text style from
 * ThemeLocals.typography. The text comes from decodeStringA, which rebuilds a 36-character array
 * from a single integer key. Content recomputes that key from constant arithmetic on each
 * composition and interns the resulting string.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object RedTextComposable {
    @Composable
    fun Content(): Unit {
        val style = ThemeLocals.typography.textStyle
        // The key expression subtracts a negative, so it adds: 283814668 + 945169609 - 70 =
        // 1228984207, which fits in an Int without overflow.
        Text(
            text = decodeStringA(
                key = 283814668 - -945169609 - 70,
            ).concatToString().intern(),
            modifier = Modifier.background(Color.Red),
            style = style,
        )
    }

    /**
     * Only the first slot filled, index 16, reads key: it is the low 16 bits of key XORed with a
     * constant. Every other slot is derived by XOR from slots already filled, so the assignment
     * order matters and any change to the key changes every character. All 36 slots are written
     * before the array is returned.
     */
    private fun decodeStringA(key: Int): CharArray {
        val d = CharArray(36)
        var i = (0xffffcfaf.toInt() xor key).toChar()
        d[16] = i
        i = (d[16].code xor 'D'.code).toChar()
        d[7] = i
        i = (d[7].code xor 0).toChar()
        d[33] = i
        i = (d[33].code xor 0b1011).toChar()
        d[27] = i
        i = (d[33].code xor 0b000110).toChar()
        d[26] = i
        i = (d[7].code xor 0x10).toChar()
        d[15] = i
        i = (d[27].code xor 7).toChar()
        d[29] = i
        i = (d[29].code xor 0xE).toChar()
        d[9] = i
        i = (d[33].code xor 1).toChar()
        d[4] = i
        i = (d[16].code xor 'S'.code).toChar()
        d[21] = i
        i = (d[33].code xor 1).toChar()
        d[11] = i
        i = (d[16].code xor 'T'.code).toChar()
        d[28] = i
        i = (d[33].code xor 16).toChar()
        d[2] = i
        i = (d[16].code xor 'E'.code).toChar()
        d[34] = i
        i = (d[21].code xor 'S'.code).toChar()
        d[6] = i
        i = (d[7].code xor 0b1101).toChar()
        d[8] = i
        i = (d[26].code xor 0b1101).toChar()
        d[23] = i
        i = (d[4].code xor 0b010111).toChar()
        d[12] = i
        i = (d[8].code xor 0x1a).toChar()
        d[31] = i
        i = (d[31].code xor 9).toChar()
        d[19] = i
        i = (d[33].code xor 0b01101).toChar()
        d[1] = i
        i = (d[31].code xor 'S'.code).toChar()
        d[30] = i
        i = (d[7].code xor 0b01101).toChar()
        d[32] = i
        i = (d[26].code xor '6'.code).toChar()
        d[0] = i
        i = (d[33].code xor 1).toChar()
        d[13] = i
        i = (d[11].code xor 0xc).toChar()
        d[18] = i
        i = (d[33].code xor 0x17).toChar()
        d[35] = i
        i = (d[12].code xor 0x14).toChar()
        d[10] = i
        i = (d[13].code xor 'E'.code).toChar()
        d[22] = i
        i = (d[6].code xor 'L'.code).toChar()
        d[3] = i
        i = (d[22].code xor 'N'.code).toChar()
        d[14] = i
        i = (d[6].code xor 'N'.code).toChar()
        d[24] = i
        i = (d[18].code xor 0b01100).toChar()
        d[20] = i
        i = (d[16].code xor 'S'.code).toChar()
        d[17] = i
        i = (d[23].code xor 'O'.code).toChar()
        d[25] = i
        i = (d[35].code xor '_'.code).toChar()
        d[5] = i
        return d
    }
}
