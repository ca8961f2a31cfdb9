/*
 * Shows one line of text in the theme's body1 style and onSurface color, with the text built at
 * runtime from a character array and then interned.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TitleText2 {

    @Composable
    fun renderTitle() {
        run text@{
            val style = ThemeLocals.getTypography().body1
            val color = ThemeLocals.getColors().onSurface

            val text = String(decodeLabelChars(1478827187 - 1241994681 + 76)).intern()

            Text(
                text = text,
                style = style,
                color = color
            )
        }
    }

    // Rebuilds the label characters from the given seed.
    private fun decodeLabelChars(seed: Int): CharArray {
        val arr = CharArray(12)

        // Only arr[7] comes from the seed; each other slot is an XOR of an already-filled slot
        // with a constant, so the assignment order must stay as written.
        arr[7] = (seed xor -14574).toChar()
        arr[4] = (arr[7].code xor 17).toChar()
        arr[6] = (arr[4].code xor 101).toChar()
        arr[0] = (arr[4].code xor 121).toChar()
        arr[1] = (arr[0].code xor 117).toChar()
        arr[10] = (arr[4].code xor 17).toChar()
        arr[8] = (arr[10].code xor 17).toChar()
        arr[5] = (arr[10].code xor 6).toChar()
        arr[9] = (arr[0].code xor 100).toChar()
        arr[11] = (arr[10].code xor 106).toChar()
        arr[3] = (arr[8].code xor 11).toChar()
        arr[2] = (arr[1].code xor 7).toChar()
        return arr
    }

}
