/*
 * Shows a single Compose Text inside a 1 dp red border. Its label is rebuilt on every call to
 * render from a 15-character array.
 */
package solretia

import androidx.compose.foundation.border
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderedText : LambdaBase<Unit>(2) {
    @Composable
    fun render() {
        // Label text is built from an xor-encoded char array
        val string = kotlin.run {
            val i = 248604029 + 1380986820 + 6
            val cArr = CharArray(15)
            // toChar keeps only the low 16 bits of the xor result.
            cArr[5] = (i xor -27346).toChar()
            cArr[1] = (cArr[5].code xor 12).toChar()
            cArr[11] = (cArr[5].code xor 29).toChar()
            cArr[13] = (cArr[5].code xor 6).toChar()
            cArr[10] = (cArr[1].code xor 4).toChar()
            cArr[8] = (cArr[5].code xor 0).toChar()
            cArr[9] = (cArr[5].code xor 10).toChar()
            cArr[6] = (cArr[11].code xor 26).toChar()
            cArr[2] = (cArr[10].code xor 18).toChar()
            cArr[4] = (cArr[6].code xor 78).toChar()
            cArr[12] = (cArr[8].code xor 0).toChar()
            cArr[7] = (cArr[13].code xor 11).toChar()
            cArr[0] = (cArr[10].code xor 53).toChar()
            cArr[14] = (cArr[11].code xor 26).toChar()
            cArr[3] = (cArr[11].code xor 0).toChar()
            // intern() hands back one pooled String instance for equal contents on each
            // composition.
            String(cArr).intern()
        }
        Text(
            modifier = Modifier.border(1.dp, Color.Red),
            text = string
        )
    }
}
