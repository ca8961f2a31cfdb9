/*
 * Renders one Material Text whose string is rebuilt by decode and whose color and style come from
 * ThemeLocals, read during composition.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object InfoText {
    @Composable
    fun Content() {
        val typography = ThemeLocals.typography.textStyle()
        val colors = ThemeLocals.colors.textColor()
        
        Text(
            text = decode(-125),
            color = colors,
            style = typography
        )
    }

    // Rebuilds the label text from its XOR-encoded form.
    private fun decode(skip: Int): String {
        // The seed combines two constants with skip, so the caller's argument shifts the first
        // char and, through the XOR chain, all five chars.
        val seed = (0x53fc5396 xor 0x55668bbf) + skip
        val cs = CharArray(5)
        cs[0] = (0xffffd7f8.toInt() xor seed).toChar()
        cs[4] = (cs[0].code xor 0x67).toChar()
        cs[2] = (cs[0].code xor 0x27).toChar()
        cs[1] = (cs[2].code xor 0x16).toChar()
        cs[3] = (cs[0].code xor 0x20).toChar()
        return String(cs).intern()
    }
}
