/*
 * Shows one Text with a one-dp red border. Its string is rebuilt at run time: content computes an
 * integer from constant operands, passes it to textChars and interns the resulting String, so
 * equal titles share a single instance.
 */
package solretia

import androidx.compose.foundation.border
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderedTextComposable {
    val content: @Composable () -> Unit = {
        val title = String(textChars((0x1b8e9eb3 xor 0x46ca207e) + 78)).intern()
        Text(text = title, modifier = Modifier.border(1.dp, Color.Red))
    }

    // Rebuilds the label text from its encoded form.
    private fun textChars(i: Int): CharArray {
        // The array length sets the title at 25 characters, and every slot from 0 to 24 is filled
        // below, so none keeps its default.
        val cs = CharArray(25)
        // Only this slot depends on the argument. Each later line derives its slot from one
        // already filled, so the statements must keep this order.
        cs[14] = (0xffffbf75.toInt() xor i).toChar()
        cs[6] = (cs[14].code xor 0).toChar()
        cs[2] = (cs[14].code xor 0x1d).toChar()
        cs[5] = (cs[6].code xor 7).toChar()
        cs[13] = (cs[14].code xor 1).toChar()
        cs[22] = (cs[6].code xor 2).toChar()
        cs[21] = (cs[2].code xor 0x11).toChar()
        cs[16] = (cs[14].code xor 0x4e).toChar()
        cs[4] = (cs[16].code xor 0).toChar()
        cs[0] = (cs[13].code xor 0x3b).toChar()
        cs[8] = (cs[14].code xor 7).toChar()
        cs[7] = (cs[2].code xor 0x17).toChar()
        cs[11] = (cs[21].code xor 0x16).toChar()
        cs[15] = (cs[16].code xor 0xc).toChar()
        cs[17] = (cs[5].code xor 0xd).toChar()
        cs[18] = (cs[4].code xor 0x49).toChar()
        cs[23] = (cs[18].code xor 0xc).toChar()
        cs[19] = (cs[18].code xor 0x1a).toChar()
        cs[12] = (cs[23].code xor 0xc).toChar()
        cs[20] = (cs[18].code xor 8).toChar()
        cs[1] = (cs[19].code xor 0x16).toChar()
        cs[10] = (cs[0].code xor 0x35).toChar()
        cs[24] = (cs[15].code xor 0x48).toChar()
        cs[9] = (cs[20].code xor 2).toChar()
        cs[3] = (cs[24].code xor 0x10).toChar()
        return cs
    }
}
