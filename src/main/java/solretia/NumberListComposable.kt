/*
 * Shows a text field followed by 100 numbered lines inside a box scope. The field value and the
 * line prefix are built at runtime: each of the two private helpers turns an integer seed into a
 * char array, and the result is made into an interned String.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable

val NumberListComposable: @Composable BoxScope.() -> Unit = {
    TextField(String(fieldValueChars(681968007 - -289878634 - 51)).intern(), onValueChange = {})

    repeat(100) { index ->
        Text("${String(labelPrefixChars(395047391 - -868388332 - 93)).intern()}${index + 1}")
    }
}

// Rebuilds the label prefix characters from the given seed.
private fun labelPrefixChars(i: Int): CharArray {
    val cs = CharArray(5)
    // This is set straight from the seed. Every later element is derived by XOR from an element
    // that was already set, so the order of assignments matters.
    cs[0] = (0x7f07 xor i).toChar()
    cs[2] = (cs[0].code xor 0xc).toChar()
    cs[1] = (cs[2].code xor 0x11).toChar()
    cs[4] = (cs[1].code xor 0x54).toChar()
    cs[3] = (cs[0].code xor 4).toChar()
    return cs
}

// Rebuilds the text field value characters from the given seed.
private fun fieldValueChars(i: Int): CharArray {
    val cs = CharArray(4)
    cs[0] = (0x33ca xor i).toChar()
    cs[3] = (cs[0].code xor 0).toChar()
    cs[1] = (cs[0].code xor 0x11).toChar()
    cs[2] = (cs[3].code xor 7).toChar()
    return cs
}
