/*
 * Draws a text label on a red background using the theme's label style; the text is built on each
 * call by unscrambleShortChars from an integer seed.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object RedLabel {

    @Composable
    fun renderLabel() {
        val typography = ThemeHolder.getTypography()
        val style = typography.labelStyle()
        val modifier = Modifier.background(Color.Red)
        // The seed argument is a fixed constant expression, so the same 32 characters come back on
        // every call; String copies them into a new string.
        val label = String(unscrambleShortChars((0x3d6aa88a xor 0x7a1766ce) - 87))
        // intern returns the JVM's canonical instance of the text, so repeated recompositions
        // share one String object.
        Text(
            text = label.intern(),
            modifier = modifier,
            style = style
        )
    }

    // Rebuilds the label text from a chain of XOR-ed character codes.
    private fun unscrambleShortChars(i: Int): CharArray {
        // Every index 0 to 31 is written exactly once below, so the array holds no default zero
        // chars.
        val cs = CharArray(32)
        // Only slot 7 depends on i; each later slot XORs an already-filled slot, so these lines
        // must stay in this order.
        cs[7] = (i xor -12924).toChar()
        cs[29] = (cs[7].code xor 10).toChar()
        cs[31] = (cs[7].code xor 64).toChar()
        cs[9] = (cs[31].code xor 122).toChar()
        cs[1] = (cs[9].code xor 58).toChar()
        cs[13] = (cs[9].code xor 39).toChar()
        cs[24] = (cs[1].code xor 6).toChar()
        cs[8] = (cs[1].code xor 26).toChar()
        cs[20] = (cs[31].code xor 64).toChar()
        cs[12] = (cs[1].code xor 12).toChar()
        cs[14] = (cs[7].code xor 43).toChar()
        cs[21] = (cs[12].code xor 22).toChar()
        cs[18] = (cs[9].code xor 117).toChar()
        cs[22] = (cs[20].code xor 58).toChar()
        cs[4] = (cs[8].code xor 22).toChar()
        cs[16] = (cs[21].code xor 1).toChar()
        cs[3] = (cs[7].code xor 5).toChar()
        cs[11] = (cs[13].code xor 17).toChar()
        cs[17] = (cs[8].code xor 83).toChar()
        cs[26] = (cs[1].code xor 39).toChar()
        cs[19] = (cs[18].code xor 6).toChar()
        cs[5] = (cs[24].code xor 79).toChar()
        cs[27] = (cs[9].code xor 60).toChar()
        cs[28] = (cs[13].code xor 0).toChar()
        cs[23] = (cs[14].code xor 42).toChar()
        cs[10] = (cs[7].code xor 1).toChar()
        cs[15] = (cs[7].code xor 8).toChar()
        cs[2] = (cs[3].code xor 24).toChar()
        cs[6] = (cs[18].code xor 14).toChar()
        cs[30] = (cs[20].code xor 1).toChar()
        cs[25] = (cs[21].code xor 4).toChar()
        cs[0] = (cs[20].code xor 61).toChar()
        return cs
    }
}
