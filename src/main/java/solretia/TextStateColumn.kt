/*
 * A composable lambda lays out a padded column holding a single text field whose value lives in
 * remembered state. The field's label and placeholder are rebuilt from integer keys by two helpers
 * that XOR-chain characters into arrays. The resulting strings are then interned.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

val TextStateColumn: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(
            ThemeLocals.dimensions().page
        )
    ) {
        // Remember keeps the text across recompositions. It starts empty, and each edit passed to
        // the callback replaces it, which triggers recomposition.
        var text by remember { mutableStateOf("") }
        // The label and placeholder are recomputed on every recomposition. Intern returns one
        // shared instance for equal contents.
        AppTextField(
            text,
            { text = it },
            String(labelChars(23355417 - -1864597996 + 71)).intern(),
            placeholder = String(placeholderChars(1441261003 - -605558435 - 110)).intern()
        )
    }
}

// Rebuilds an encoded string from its key.
private fun labelChars(key: Int): CharArray {
    val cs = CharArray(16)
    cs[6] = (0xffffe219.toInt() xor key).toChar()
    cs[15] = (cs[6].code xor 0x31).toChar()
    cs[7] = (cs[15].code xor 0xa).toChar()
    cs[2] = (cs[6].code xor 0x25).toChar()
    cs[8] = (cs[2].code xor 3).toChar()
    cs[10] = (cs[6].code xor 0x39).toChar()
    cs[11] = (cs[6].code xor 0x30).toChar()
    cs[14] = (cs[10].code xor 9).toChar()
    cs[4] = (cs[15].code xor 0x1d).toChar()
    cs[1] = (cs[14].code xor 8).toChar()
    cs[12] = (cs[2].code xor 0x13).toChar()
    cs[0] = (cs[1].code xor 0x28).toChar()
    cs[9] = (cs[11].code xor 0).toChar()
    cs[5] = (cs[14].code xor 0x4a).toChar()
    cs[13] = (cs[10].code xor 0x18).toChar()
    cs[3] = (cs[11].code xor 0x11).toChar()
    return cs
}

// Rebuilds an encoded string from its key.
private fun placeholderChars(key: Int): CharArray {
    // This is the same scheme: cs[1] comes from the key, and each later slot XORs one already set.
    val cs = CharArray(5)
    cs[1] = (0xfffffc6e.toInt() xor key).toChar()
    cs[0] = (cs[1].code xor 0x27).toChar()
    cs[4] = (cs[0].code xor 0x3d).toChar()
    cs[3] = (cs[0].code xor 0x3c).toChar()
    cs[2] = (cs[1].code xor 0x1e).toChar()
    return cs
}
