/*
 * Shows a fixed text label in a row, styled with the theme typography's label style, and builds
 * its characters at runtime from one integer seed.
 */
package solretia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object RowLabelLambda {

    @Composable
    fun Content(scope: RowScope) {
        // The seed comes only from constants, so the text never varies; intern returns the pooled
        // String instance.
        Text(
            text = String(unpackShortChars((0x3394da30 xor 0x53fb6461) + 4)).intern(),
            style = ThemeLocals.getTypography().labelStyle(
            )
        )
    }

    // Builds the label characters from the given seed.
    private fun unpackShortChars(i: Int): CharArray {
        // Only cArr[4] uses the seed directly, and every other slot is XORed from a slot already
        // set, so the assignment order matters.
        val cArr = CharArray(18)
        // The conversion to Char keeps only the low 16 bits of the XOR result.
        cArr[4] = (0xffffbe34.toInt() xor i).toChar()
        cArr[15] = (cArr[4].code xor 52).toChar()
        cArr[0] = (cArr[15].code xor 22).toChar()
        cArr[1] = (cArr[15].code xor 58).toChar()
        cArr[3] = (cArr[15].code xor 33).toChar()
        cArr[9] = (cArr[0].code xor 99).toChar()
        cArr[7] = (cArr[3].code xor 17).toChar()
        cArr[5] = (cArr[15].code xor 60).toChar()
        cArr[16] = (cArr[5].code xor 45).toChar()
        cArr[14] = (cArr[3].code xor 84).toChar()
        cArr[12] = (cArr[7].code xor 9).toChar()
        cArr[10] = (cArr[9].code xor 99).toChar()
        cArr[2] = (cArr[15].code xor 59).toChar()
        cArr[13] = (cArr[14].code xor 76).toChar()
        cArr[6] = (cArr[14].code xor 78).toChar()
        cArr[17] = (cArr[1].code xor 60).toChar()
        cArr[11] = (cArr[17].code xor 54).toChar()
        cArr[8] = (cArr[3].code xor 16).toChar()
        return cArr
    }
}
