/*
 * Renders a composable label that fills the available space and centres a text made of ten decoded
 * characters followed by index.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CenteredLabel(val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The key is recomputed and decoded on every recomposition.
        val suffix = decodeSuffix(193504004 + 1900351590 - 55)

        Box(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = String(suffix).intern() + index,
                style = ThemeLocals.typography.textStyle
            )
        }
    }

    /**
     * Only cs[7] comes directly from the key; the rest are XOR-chained from cs[7], cs[0] or cs[8],
     * so those three must be assigned before the characters that depend on them.
     */
    private fun decodeSuffix(keyStart: Int): CharArray {
        val cs = CharArray(10)
        cs[7] = (0xffffb35c.toInt() xor keyStart).toChar()
        cs[0] = (cs[7].code xor 0x2a).toChar()
        cs[8] = (cs[0].code xor 0x2b).toChar()
        cs[9] = (cs[8].code xor 0x4e).toChar()
        cs[6] = (cs[7].code xor 6).toChar()
        cs[5] = (cs[8].code xor 0x1a).toChar()
        cs[2] = (cs[8].code xor 0xb).toChar()
        cs[1] = (cs[8].code xor 2).toChar()
        cs[3] = (cs[7].code xor 0x19).toChar()
        cs[4] = (cs[7].code xor 0xe).toChar()
        return cs
    }
}
