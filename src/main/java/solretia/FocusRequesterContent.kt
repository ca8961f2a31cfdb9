/*
 * Composes a TextInputField and then a Text, with every string rebuilt at runtime from integer
 * seeds and interned. Content passes the caller's FocusRequester to the field through its
 * modifier, so the caller can direct focus there. Each private decoder sets one character from the
 * seed, then derives the rest by XOR against characters already set, so the order of assignments
 * matters.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

object FocusRequesterContent {
    @Composable
    fun Content(focusRequester: FocusRequester) {
        val modifier = Modifier.focusRequester(focusRequester)
        TextInputField(
            String(decodeValue(738757019 + 782686493 - 58)).intern(),
            {},
            String(decodeKey(25552987 - -1539152659 - 31)).intern(),
            modifier,
        )

        Text(String(decodeLiteral((0x1c6e054a xor 0x64d3ce90) + 87)).intern())
    }

    // Each decoder rebuilds an encoded string by chaining XORs from the given seed.
    private fun decodeValue(bytes: Int): CharArray {
        val result = CharArray(4)
        // The conversion to Char keeps only the low 16 bits of the XOR result.
        result[1] = (0x621b xor bytes).toChar()
        result[3] = (result[1].code xor 0x11).toChar()
        result[0] = (result[1].code xor 0x31).toChar()
        result[2] = (result[1].code xor 0x1d).toChar()
        return result
    }

    private fun decodeKey(bytes: Int): CharArray {
        val result = CharArray(5)
        result[1] = (0xffff832e.toInt() xor bytes).toChar()
        result[0] = (result[1].code xor 0xd).toChar()
        result[3] = (result[1].code xor 4).toChar()
        result[2] = (result[3].code xor 7).toChar()
        // XOR with 0 makes the last character a copy of the first.
        result[4] = (result[0].code xor 0).toChar()
        return result
    }

    private fun decodeLiteral(bytes: Int): CharArray {
        val result = CharArray(7)
        result[4] = (0xffffcc54.toInt() xor bytes).toChar()
        result[3] = (result[4].code xor 0x11).toChar()
        result[1] = (result[3].code xor 0x1b).toChar()
        result[0] = (result[1].code xor 0xc).toChar()
        result[6] = (result[0].code xor 0x17).toChar()
        result[5] = (result[1].code xor 1).toChar()
        result[2] = (result[6].code xor 0x1a).toChar()
        return result
    }

}
