/*
 * Builds a label from an integer seed at runtime and shows it in a Compose Text.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object LabelText5 {
    private fun decodeShort(s1: Int): CharArray {
        val s = CharArray(14)
        // Only index 11 reads the argument; each later slot XORs an already-filled one, so the
        // order matters.
        s[11] = (0x59c6 xor s1).toChar()
        s[7] = (s[11].code xor 0x54).toChar()
        s[9] = (s[7].code xor 0x4f).toChar()
        s[3] = (s[7].code xor 0x54).toChar()
        s[13] = (s[7].code xor 0x52).toChar()
        s[1] = (s[11].code xor 0x15).toChar()
        s[8] = (s[9].code xor 0x9).toChar()
        s[2] = (s[7].code xor 0x52).toChar()
        s[0] = (s[9].code xor 0x1f).toChar()
        s[12] = (s[9].code xor 0xa).toChar()
        s[4] = (s[12].code xor 0x45).toChar()
        s[10] = (s[11].code xor 0x1b).toChar()
        s[5] = (s[1].code xor 0xe).toChar()
        s[6] = (s[10].code xor 0x9).toChar()
        return s
    }

    /**
     * Decodes the text again on every recomposition, then interns the resulting String.
     */
    val renderText: @Composable () -> Unit = {
        val short2 = decodeShort(1186917756 - -98069458 + 100)
        Text(java.lang.String(short2).intern())
    }
}
