/*
 * Renders a column of sample text rows for comparing typography styles. Each of three styles from
 * ThemeLocals.typography is paired with two sample strings, and each pair is shown with the border
 * flag off and then on, giving 3 × 2 × 2 = 12 rows. The two private builders below rebuild the
 * sample strings on every composition.
 */
package solretia

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TypographyPreview {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (style in arrayOf(
                ThemeLocals.typography.primaryStyle(),
                ThemeLocals.typography.secondaryStyle(),
                ThemeLocals.typography.tertiaryStyle(),
            )) {
                for (text in arrayOf(
                    String(decodeSampleText((0x47941d85 xor 0x3f31c1d7) - 43)).intern(),
                    String(decodeRepeatedSampleText(981258541 + 476480033 + 19)).intern().repeat(10),
                )) {
                    for (border in arrayOf(
                        false,
                        true,
                    )) {
                        // Each row fills the width and gets its own 1 dp light-gray frame, which
                        // is separate from any modifier applied to the Text inside it.
                        Row(
                            modifier = Modifier.fillMaxWidth().border(1.dp, Color.LightGray),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The same style goes to both textBorder and Text, so the two rows of
                            // a pair differ only in the border flag.
                            Text(
                                text = text,
                                modifier = Modifier.textBorder(style, border),
                                style = style,
                            )
                        }
                    }
                }
            }
        }
    }

    // Rebuilds an encoded string from the given seed.
    private fun decodeRepeatedSampleText(i: Int): CharArray {
        val cs = CharArray(5)
        // Only cs[2] takes the seed; every other slot is XORed from a slot already filled, so the
        // assignments must stay in this order.
        cs[2] = (0x5312 xor i).toChar()
        cs[4] = (cs[2].code xor 0x53).toChar()
        cs[0] = (cs[2].code xor 0x7).toChar()
        cs[1] = (cs[4].code xor 0x45).toChar()
        cs[3] = (cs[0].code xor 0x0).toChar()
        return cs
    }

    // Rebuilds an encoded string from the given seed.
    private fun decodeSampleText(i: Int): CharArray {
        val cs = CharArray(4)
        // Only cs[1] takes the seed, and toChar keeps just the low 16 bits of the 32-bit result;
        // cs[0], cs[2] and cs[3] then follow from it in the order written.
        cs[1] = (0xffffdc42.toInt() xor i).toChar()
        cs[0] = (cs[1].code xor 0x11).toChar()
        cs[2] = (cs[0].code xor 0x7).toChar()
        cs[3] = (cs[1].code xor 0x11).toChar()
        return cs
    }
}
