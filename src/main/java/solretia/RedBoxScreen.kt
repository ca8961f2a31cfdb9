/*
 * Builds composable content inside a box scope: a text field whose first and third arguments are
 * strings rebuilt at runtime from integer seeds, followed by a full-width red box 100 dp tall.
 * Each private helper returns a new character array, which the caller wraps in a String and
 * interns.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object RedBoxScreen {
    @Composable
    fun BoxScope.renderContent() {
        AppTextField(
            String(decodeShort(2004041177 - 1051326100 - 79)).intern(),
            NameCheckAction2,
            String(decodeTiny(77182704 - -560439319 + 0)).intern()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Red)
                .height(100.dp)
        )
    }

    // Rebuilds an encoded four-character string from the given seed.
    private fun decodeShort(i: Int): CharArray {
        val cs: CharArray = CharArray(4)
        // toChar keeps only the low 16 bits of the XOR, and the other three characters all derive
        // from this one, so the seed fixes the whole result.
        cs[1] = (i xor 18067).toChar()
        val i2: Int = cs[1].code
        cs[0] = (i2 xor 17).toChar()
        cs[2] = (i2 xor 22).toChar()
        cs[3] = (i2 xor 17).toChar()
        return cs
    }

    // Rebuilds an encoded five-character string from the given seed.
    private fun decodeTiny(i: Int): CharArray {
        val cs: CharArray = CharArray(5)
        cs[3] = (i xor 22370).toChar()
        // Each character is derived from the one set just before it, so these assignments must run
        // in this order.
        cs[2] = (cs[3].code xor 7).toChar()
        cs[4] = (cs[2].code xor 14).toChar()
        cs[1] = (cs[4].code xor 13).toChar()
        cs[0] = (cs[1].code xor 13).toChar()
        return cs
    }
}
