/*
 * Renders a one-entry list through renderList with ButtonStyle.END and a ColorPainter over
 * ThemeLocals.colors.value. The entry is a ListEntry2 at Stage2.MIDDLE, enabled, whose TextValue
 * is built at run time by decodeSubtitle from a constant integer expression and interned.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * Compose目錄的函式
 */
object ListPreviewContent {

    /**
     * Reads ThemeLocals.colors.value each time it composes, so it must be called from a composable
     * context.
     */
    @Composable
    fun content() {
        renderList(
            ButtonStyle.END, listOf(
                ListEntry2(
                    TextValue(String(decodeSubtitle((44 - 602805679) xor 0x8568af80.toInt())).intern()),
                    stage = Stage2.MIDDLE, enabled = true,
                ),
            ), ColorPainter(ThemeLocals.colors.value),
        )
    }

    private fun decodeSubtitle(i: Int): CharArray {
        val l = 43
        val buffer = CharArray(l)

        buffer[27] = (i xor 0x4596).toChar()
        buffer[20] = (buffer[27].code xor '\u0006'.code).toChar()
        buffer[4] = (buffer[20].code xor '\u000c'.code).toChar()
        buffer[35] = (buffer[4].code xor '\b'.code).toChar()
        buffer[32] = (buffer[35].code xor '\u0003'.code).toChar()
        buffer[8] = (buffer[4].code xor '\u000e'.code).toChar()
        buffer[17] = (buffer[8].code xor '\u0019'.code).toChar()
        buffer[9] = (buffer[17].code xor '\u001b'.code).toChar()
        buffer[37] = (buffer[4].code xor '\u0014'.code).toChar()
        buffer[41] = (buffer[17].code xor '\u0013'.code).toChar()
        buffer[19] = (buffer[27].code xor '\u0155'.code).toChar()
        buffer[1] = (buffer[37].code xor '\u001a'.code).toChar()
        buffer[39] = (buffer[20].code xor '\u000e'.code).toChar()
        buffer[25] = (buffer[20].code xor '\u001f'.code).toChar()
        buffer[12] = (buffer[32].code xor '\u000b'.code).toChar()
        buffer[36] = (buffer[4].code xor '\u0015'.code).toChar()
        buffer[10] = (buffer[36].code xor '\u0054'.code).toChar()
        buffer[28] = (buffer[20].code xor '\u0084'.code).toChar()
        buffer[26] = (buffer[41].code xor '\u0000'.code).toChar()
        buffer[33] = (buffer[12].code xor 'A'.code).toChar()
        buffer[7] = (buffer[32].code xor '\u0019'.code).toChar()
        buffer[21] = (buffer[37].code xor '\u001c'.code).toChar()
        buffer[23] = (buffer[9].code xor 'g'.code).toChar()
        buffer[29] = (buffer[32].code xor '\u0018'.code).toChar()
        buffer[3] = (buffer[26].code xor '\u0011'.code).toChar()
        buffer[14] = (buffer[27].code xor '\u000f'.code).toChar()
        buffer[13] = (buffer[8].code xor 'O'.code).toChar()
        buffer[38] = (buffer[14].code xor '\u0085'.code).toChar()
        buffer[6] = (buffer[7].code xor 'S'.code).toChar()
        buffer[22] = (buffer[41].code xor 'E'.code).toChar()
        buffer[18] = (buffer[3].code xor '\u0011'.code).toChar()
        buffer[42] = (buffer[20].code xor 'C'.code).toChar()
        buffer[30] = (buffer[25].code xor '\u001c'.code).toChar()
        buffer[40] = (buffer[33].code xor 'I'.code).toChar()
        buffer[2] = (buffer[20].code xor '\u001e'.code).toChar()
        buffer[34] = (buffer[12].code xor '\u0012'.code).toChar()
        buffer[11] = (buffer[29].code xor '\u0001'.code).toChar()
        buffer[31] = (buffer[29].code xor '\u0017'.code).toChar()
        buffer[16] = (buffer[2].code xor 'S'.code).toChar()
        buffer[0] = (buffer[16].code xor 'd'.code).toChar()
        buffer[5] = (buffer[13].code xor 'L'.code).toChar()
        buffer[24] = (buffer[14].code xor '\u0014'.code).toChar()
        buffer[15] = (buffer[13].code xor 'O'.code).toChar()
        return buffer
    }
}
