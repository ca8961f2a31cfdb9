/*
 * Renders a one-entry list preview with ListComposable.renderList, using the START button style
 * and a solid painter in ThemeHolder's current color. The entry's label is rebuilt at runtime by
 * decodeSecond: two constants are xored, 50 is subtracted, and the result is expanded into 43
 * characters that are turned into an interned string.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter

object PainterPreview {
    @Composable
    fun Content() {
        // The key is recomputed on every composition, and String copies the decoded characters
        // before intern returns the pooled instance.
        ListComposable.renderList(
            items = listOf(ListEntry2(TextValue(
                String(decodeSecond((0x170FF8E4 xor 0x19B4444D) - 50)).intern()), stage = Stage2.MIDDLE)),
            style = ButtonStyle.START,
            painter = ColorPainter(ThemeHolder.colors.value))
    }

    // Rebuilds an encoded string from [key].
    private fun decodeSecond(key: Int): CharArray {

        val result = CharArray(43)
        // Only this slot uses key directly. toChar keeps the low 16 bits of the xor, and every
        // other slot is derived from this one through a chain of xors.
        result[17] = (key xor 0xffffbc01.toInt()).toChar()
        result[42] = (result[17].code xor 88).toChar()
        result[2] = (result[17].code xor 5).toChar()
        result[1] = (result[42].code xor 65).toChar()
        result[4] = (result[1].code xor 14).toChar()
        result[13] = (result[1].code xor 79).toChar()
        result[25] = (result[4].code xor 19).toChar()
        result[35] = (result[17].code xor 31).toChar()
        result[30] = (result[1].code xor 1).toChar()
        result[22] = (result[17].code xor 86).toChar()
        result[16] = (result[4].code xor 65).toChar()
        result[5] = (result[25].code xor 30).toChar()
        result[26] = (result[1].code xor 10).toChar()
        result[6] = (result[2].code xor 83).toChar()
        result[27] = (result[42].code xor 69).toChar()
        result[18] = (result[42].code xor 75).toChar()
        result[33] = (result[17].code xor 86).toChar()
        result[19] = (result[18].code xor 347).toChar()
        result[10] = (result[35].code xor 73).toChar()
        result[40] = (result[42].code xor 71).toChar()
        result[3] = (result[40].code xor 29).toChar()
        result[7] = (result[18].code xor 22).toChar()
        result[39] = (result[4].code xor 2).toChar()
        result[8] = (result[13].code xor 79).toChar()
        result[28] = (result[42].code xor 199).toChar()
        result[21] = (result[27].code xor 2).toChar()
        result[38] = (result[13].code xor 193).toChar()
        result[31] = (result[7].code xor 22).toChar()
        result[23] = (result[30].code xor 100).toChar()
        result[0] = (result[7].code xor 55).toChar()
        result[24] = (result[13].code xor 80).toChar()
        result[32] = (result[23].code xor 96).toChar()
        result[29] = (result[32].code xor 24).toChar()
        result[36] = (result[26].code xor 17).toChar()
        result[14] = (result[35].code xor 13).toChar()
        result[15] = (result[7].code xor 28).toChar()
        result[11] = (result[19].code xor 333).toChar()
        result[9] = (result[32].code xor 7).toChar()
        result[12] = (result[27].code xor 10).toChar()
        result[41] = (result[26].code xor 0).toChar()
        result[20] = (result[23].code xor 103).toChar()
        result[34] = (result[3].code xor 7).toChar()
        result[37] = (result[34].code xor 6).toChar()


        // The array is returned untrimmed, so the resulting string is always 43 characters long.
        return result
    }

}
