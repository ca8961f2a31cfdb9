/*
 * Renders a label filling the available space, centered, whose text is a prefix rebuilt from an
 * XOR key followed by the constructor's index; invoke simply delegates to RenderLabel.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class IndexedLabelContent(private val index: Int) : ComposableFunction2 {

    @Composable
    override fun invoke() {
        RenderLabel()
    }

    @Composable
    private fun RenderLabel() {

        /* ---------- BASE LAYOUT ---------- */
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {

            // The prefix is rebuilt and interned on each recomposition, so repeated builds share
            // one String instance, then the index is appended.
            Text(
                text = StringBuilder(
                    String(decodeCharsA(658959711 - 57333727 + 124)).intern(),
                ).append(index).toString(),
                style = dgK.b().n()
            )
        }
    }

    // Rebuilds the label prefix from the given key.
    private fun decodeCharsA(key: Int): CharArray {
        // Only cs[9] uses the key directly; every other slot XORs a slot already written, so
        // reordering these assignments would read unset characters.
        val cs = CharArray(10)
        cs[9] = (0x15dc xor key).toChar()
        cs[1] = (cs[9].code xor 76).toChar()
        cs[0] = (cs[1].code xor 41).toChar()
        cs[7] = (cs[9].code xor 79).toChar()
        cs[8] = (cs[0].code xor 43).toChar()
        cs[4] = (cs[7].code xor 14).toChar()
        cs[3] = (cs[4].code xor 23).toChar()
        cs[5] = (cs[8].code xor 26).toChar()
        cs[6] = (cs[9].code xor 73).toChar()
        cs[2] = (cs[4].code xor 4).toChar()
        return cs
    }
}
