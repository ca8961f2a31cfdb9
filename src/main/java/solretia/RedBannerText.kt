/*
 * Shows a fixed text on a red background in the theme typography; the text is rebuilt from an
 * integer seed by a chain of XORs each time the composable runs.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object RedBannerText {
    @Composable
    fun Content() {
        Text(
            text = decodeFirst(1471273891 - 1045142512 - 125).concatToString().intern(),
            modifier = Modifier.background(Color.Red),
            style = ThemeLocals.typography.textStyle()
        )
    }

    /**
     * Only a[3] depends on k directly, and every other slot is XORed from one set earlier, so
     * changing k changes all 21 chars; the assignments must run in this order, and toChar keeps
     * just the low 16 bits.
     */
    private fun decodeFirst(k: Int): CharArray {
        val a = CharArray(21)

        a[3]  = (k xor 0x3F5A).toChar()
        a[18] = (a[3].code xor 0x09).toChar()

        a[12] = (a[3].code xor 0x1B).toChar()
        a[9]  = (a[18].code xor 0x36).toChar()
        a[2] = (a[12].code xor 0x03).toChar()
        a[1] = (a[9].code xor 0x3A).toChar()

        a[6]  = (a[12].code xor 0x5F).toChar()
        a[13] = (a[2].code xor 0x30).toChar()
        a[5]  = (a[6].code xor 0x08).toChar()
        a[17] = (a[2].code xor 0x10).toChar()
        a[7] = (a[9].code xor 0x3A).toChar()
        a[11] = (a[2].code xor 0x1B).toChar()

        a[19] = (a[3].code xor 0x1E).toChar()
        a[16] = (a[6].code xor 0x41).toChar()
        a[4] = (a[17].code xor 0x01).toChar()

        a[20] = (a[5].code xor 0x09).toChar()
        a[0]  = (a[3].code xor 0x38).toChar()

        // XOR with 0 copies a[1], so slots 14 and 1 always match.
        a[14] = (a[1].code xor 0).toChar()
        a[10] = (a[19].code xor 0x1A).toChar()
        a[15] = (a[1].code xor 0x1F).toChar()
        a[8]  = (a[0].code xor 0x27).toChar()

        return a
    }
}
