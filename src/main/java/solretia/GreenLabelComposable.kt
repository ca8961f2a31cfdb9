/*
 * Renders a text label on a green background, using the label style from ThemeHolder's typography.
 * The label text is not stored as a literal. Each time renderLabel runs, it calls decodeLabelChars
 * with a constant key, turns the returned char array into a String and interns it.
 * decodeLabelChars sets one slot from the key and fills each later slot by xor-ing an
 * already-filled slot with a small constant.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object GreenLabelComposable {
    /**
     * Must be called from a composable context; the theme lookup and string rebuild happen on
     * every run of this function.
     */
    @Composable
    fun renderLabel() {
        val theme = ThemeHolder.typography().labelStyle
        val labelModifier = Modifier.background(Color.Green)
        // The key argument is a constant integer expression evaluated at each call; intern() makes
        // equal label strings share one pooled instance.
        Text(decodeLabelChars(1113821519 - -488570683 - 62).concatToString().intern(), style = theme, modifier = labelModifier)
    }

    // Rebuilds the label text from a chain of xor-linked characters seeded by the given key.
    private fun decodeLabelChars(magic: Int): CharArray {
        // Sized 84 so every index written below, 0 through 83, fits; slots not yet written hold
        // the zero char.
        val a = CharArray(84)
        // Only this slot reads the key; toChar keeps the low 16 bits of the xor result as the
        // character.
        a[45] = (0xffff906c.toInt() xor magic).toChar()
        // Xor with 0 copies the character, so slot 34 always equals slot 45, just as slots 28, 70
        // and 20 copy slots 59, 24 and 76.
        a[34] = (a[45].code xor 0).toChar()
        // Each line reads a slot set by an earlier line, so the order is required; moving a line
        // above its source would read a zero char instead.
        a[18] = (a[34].code xor 71).toChar()
        a[59] = (a[45].code xor 71).toChar()
        a[55] = (a[34].code xor 65).toChar()
        a[49] = (a[18].code xor 10).toChar()
        a[29] = (a[49].code xor 8).toChar()
        a[80] = (a[59].code xor 14).toChar()
        a[71] = (a[18].code xor 8).toChar()
        a[25] = (a[55].code xor 13).toChar()
        a[81] = (a[49].code xor 9).toChar()
        a[68] = (a[18].code xor 9).toChar()
        a[42] = (a[81].code xor 16).toChar()
        a[7] = (a[71].code xor 1).toChar()
        a[75] = (a[25].code xor 3).toChar()
        a[22] = (a[45].code xor 66).toChar()
        a[35] = (a[81].code xor 22).toChar()
        a[47] = (a[34].code xor 89).toChar()
        a[38] = (a[55].code xor 21).toChar()
        a[13] = (a[81].code xor 7).toChar()
        a[62] = (a[80].code xor 29).toChar()
        a[63] = (a[75].code xor 29).toChar()
        a[28] = (a[59].code xor 0).toChar()
        a[33] = (a[18].code xor 20).toChar()
        a[39] = (a[75].code xor 29).toChar()
        a[74] = (a[25].code xor 14).toChar()
        a[46] = (a[71].code xor 13).toChar()
        a[50] = (a[46].code xor 3).toChar()
        a[43] = (a[62].code xor 17).toChar()
        a[4] = (a[46].code xor 12).toChar()
        a[79] = (a[75].code xor 28).toChar()
        a[57] = (a[79].code xor 26).toChar()
        a[65] = (a[45].code xor 73).toChar()
        a[9] = (a[63].code xor 82).toChar()
        a[60] = (a[38].code xor 84).toChar()
        a[77] = (a[50].code xor 9).toChar()
        a[54] = (a[47].code xor 28).toChar()
        a[6] = (a[63].code xor 23).toChar()
        a[15] = (a[7].code xor 78).toChar()
        a[10] = (a[74].code xor 21).toChar()
        a[69] = (a[46].code xor 5).toChar()
        a[52] = (a[55].code xor 65).toChar()
        a[26] = (a[9].code xor 79).toChar()
        a[78] = (a[63].code xor 82).toChar()
        a[44] = (a[45].code xor 68).toChar()
        a[82] = (a[81].code xor 1).toChar()
        a[31] = (a[25].code xor 76).toChar()
        a[40] = (a[49].code xor 4).toChar()
        a[2] = (a[40].code xor 10).toChar()
        a[58] = (a[38].code xor 26).toChar()
        a[16] = (a[7].code xor 3).toChar()
        a[67] = (a[38].code xor 29).toChar()
        a[17] = (a[25].code xor 5).toChar()
        a[1] = (a[6].code xor 69).toChar()
        a[76] = (a[82].code xor 17).toChar()
        a[41] = (a[42].code xor 23).toChar()
        a[73] = (a[50].code xor 65).toChar()
        a[21] = (a[80].code xor 73).toChar()
        a[24] = (a[71].code xor 79).toChar()
        a[64] = (a[80].code xor 8).toChar()
        a[66] = (a[29].code xor 9).toChar()
        a[0] = (a[69].code xor 6).toChar()
        a[8] = (a[73].code xor 84).toChar()
        a[3] = (a[46].code xor 13).toChar()
        a[12] = (a[47].code xor 16).toChar()
        a[70] = (a[24].code xor 0).toChar()
        a[83] = (a[25].code xor 31).toChar()
        a[11] = (a[50].code xor 9).toChar()
        a[72] = (a[21].code xor 78).toChar()
        a[30] = (a[45].code xor 82).toChar()
        a[37] = (a[7].code xor 29).toChar()
        a[20] = (a[76].code xor 0).toChar()
        a[14] = (a[44].code xor 12).toChar()
        a[53] = (a[41].code xor 15).toChar()
        a[36] = (a[49].code xor 8).toChar()
        a[27] = (a[45].code xor 78).toChar()
        a[5] = (a[33].code xor 7).toChar()
        a[23] = (a[76].code xor 17).toChar()
        a[61] = (a[77].code xor 71).toChar()
        a[56] = (a[59].code xor 3).toChar()
        a[51] = (a[43].code xor 29).toChar()
        a[19] = (a[28].code xor 15).toChar()
        a[32] = (a[33].code xor 26).toChar()
        // This is the last of the 84 assignments; after it every slot has been derived from the
        // key, and the array is returned for conversion to a string.
        a[48] = (a[20].code xor 84).toChar()
        return a
    }
}
