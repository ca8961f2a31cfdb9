/*
 * Renders a preview column showing four button color sets from ButtonStyles, each in its enabled
 * and its disabled state, with one text row per combination. Each color set is paired with a label
 * that a private helper rebuilds when render runs. render then walks those pairs to draw eight
 * rows in list order. Colors are looked up per row with the enabled flag, so one color object
 * supplies both states.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ButtonColorsPreview {

    @Composable
    fun render() {
        // Rows stack from the top and align to the start edge, and the plain Modifier leaves
        // sizing to the caller.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each entry pairs a label with its colors, and the list order fixes the order of the
            // rows on screen.
            val swatches = listOf(
                ButtonStyles.primaryButtonColors().let { decodeCharsJ((0x4F078B9F xor 0x6A9F368D) + 40).concatToString() to it },
                ButtonStyles.textButtonColors().let { decodeCharsI((0x28B66DB0 xor 0x592F8F4B) + 53).concatToString() to it },
                ButtonStyles.outlinedButtonColors().let { decodeCharsD((-65 - 370513758) xor 0xB93FDA25.toInt()).concatToString() to it },
                ButtonStyles.elevatedButtonColors().let { decodeCharsG(1191477952 + 218719334 - 98).concatToString() to it },
            )

            // For each style, true comes before false, so the enabled row sits directly above the
            // disabled row.
            swatches.forEach { (label, colors) ->
                for (enabled in listOf(true, false)) {
                    // The text joins the style label, a space and a state word, which takeIf and
                    // the elvis fallback pick from enabled. Padding placed before background
                    // leaves an uncolored gap around each swatch, while the medium padding after
                    // it falls inside the colored area.
                    Text(
                        text = "$label ${decodeCharsA(1243733501 - 1115168787 + 6).concatToString().takeIf { enabled } ?: decodeCharsK(2004693910 - 1047087563 + 103).concatToString()}",
                        style = ThemeLocals.typography.body,
                        color = colors.contentColor(enabled).value,
                        modifier = Modifier
                            .padding(ThemeLocals.dimensions.smallPadding())
                            .background(colors.backgroundColor(enabled).value)
                            .padding(ThemeLocals.dimensions.mediumPadding())
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }

    // Each helper rebuilds a constant label from its encoded characters.
    private fun decodeCharsA(x: Int): CharArray { return CharArray(7).apply { this[2] = (x xor 0xFFFFBD91.toInt()).toChar(); this[1] = (this[2].code xor 0xF).toChar(); this[4] = (this[1].code xor 2).toChar(); this[3] = (this[4].code xor 0xE).toChar(); this[6] = (this[3].code xor 6).toChar(); this[0] = (this[3].code xor 7).toChar(); this[5] = (this[6].code xor 1).toChar() } }

    /**
     * Builds four characters. The argument xor a mask fills one slot, and each other slot is an
     * already filled slot xor a small constant. The statements must keep this order, or a step
     * would read a still-zero slot.
     */
    private fun decodeCharsD(x: Int): CharArray { return CharArray(4).apply { this[2] = (x xor 0xFFFFB23C.toInt()).toChar(); this[0] = (this[2].code xor 0x2C).toChar(); this[1] = (this[0].code xor 0x31).toChar(); this[3] = (this[2].code xor 0xC).toChar() } }

    /**
     * Same chained scheme for six characters; toChar keeps only the low 16 bits of the xor result.
     */
    private fun decodeCharsG(x: Int): CharArray { return CharArray(6).apply { this[4] = (x xor 0xFFFFE6A1.toInt()).toChar(); this[1] = (this[4].code xor 4).toChar(); this[2] = (this[4].code xor 0xB).toChar(); this[3] = (this[4].code xor 2).toChar(); this[5] = (this[3].code xor 0x15).toChar(); this[0] = (this[4].code xor 0x21).toChar() } }

    /**
     * Same chained scheme for eight characters, seeded at index 2.
     */
    private fun decodeCharsI(x: Int): CharArray { return CharArray(8).apply { this[2] = (x xor 0xFFFFE344.toInt()).toChar(); this[0] = (this[2].code xor 0x3B).toChar(); this[5] = (this[0].code xor 0x21).toChar(); this[3] = (this[5].code xor 2).toChar(); this[4] = (this[0].code xor 0x26).toChar(); this[7] = (this[5].code xor 0xA).toChar(); this[6] = (this[3].code xor 9).toChar(); this[1] = (this[6].code xor 0x10).toChar() } }

    /**
     * Same chained scheme for nine characters, seeded at index 1.
     */
    private fun decodeCharsJ(x: Int): CharArray { return CharArray(9).apply { this[1] = (x xor 0xFFFFBD55.toInt()).toChar(); this[8] = (this[1].code xor 0xB).toChar(); this[7] = (this[1].code xor 0xA).toChar(); this[2] = (this[1].code xor 1).toChar(); this[3] = (this[8].code xor 0x10).toChar(); this[4] = (this[8].code xor 5).toChar(); this[6] = (this[7].code xor 0xB).toChar(); this[0] = (this[7].code xor 0x26).toChar(); this[5] = (this[4].code xor 8).toChar() } }

    /**
     * Same chained scheme for eight characters, seeded at index 0.
     */
    private fun decodeCharsK(x: Int): CharArray { return CharArray(8).apply { this[0] = (x xor 0xFFFFEA56.toInt()).toChar(); this[4] = (this[0].code xor 6).toChar(); this[1] = (this[4].code xor 0xB).toChar(); this[3] = (this[0].code xor 5).toChar(); this[7] = (this[1].code xor 0xD).toChar(); this[5] = (this[4].code xor 0xE).toChar(); this[6] = (this[3].code xor 4).toChar(); this[2] = (this[4].code xor 0x11).toChar() } }
}
