/*
 * Shows a fixed five-character label as Material Text in the theme's body style, rebuilding its
 * characters at runtime from an integer seed.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object LabelText3 : @Composable (Boolean, StringDecoder5) -> Any {
    @Composable
    override operator fun invoke(p1: Boolean, p2: StringDecoder5): Any {
        Content(p1, p2)

        return Unit
    }

    @Composable fun Content(flag: Boolean, item: StringDecoder5) {
        // The text is rebuilt on each composition and then interned, so equal strings share one
        // instance.
        Text(text = String(_decodeLabel(1665152426 - 1383823579 + 14)).intern(), style = ThemeLocals.typography.bodyText)
    }

    // Rebuilds the label characters from the seed through chained XORs.
    private fun _decodeLabel(seed: Int): CharArray {
        val r = CharArray(5)

        // Only this character depends on the seed; the other four come from it through fixed XOR
        // offsets.
        r[1] = (0xffffbcaf.toInt() xor seed).toChar()
        r[3] = (r[1].code xor 27).toChar()
        r[2] = (r[1].code xor 19).toChar()
        r[0] = (r[1].code xor 6).toChar()
        r[4] = (r[1].code xor 30).toChar()

        return r
    }
}
