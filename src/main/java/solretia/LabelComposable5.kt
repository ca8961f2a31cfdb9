/*
 * Shows a text label in the theme's label style, with its content decoded from an XOR chain seeded
 * by a fixed sum.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object LabelComposable5 {
    @Composable
    operator fun invoke(
        enabled: Boolean,
        showStatusLabel: StringDecoder5,
    ) = Text(
                        String(decodeSubtitle(192091674 + 1499666200 + 28)).intern(),
                        style = ThemeLocals.typography.labelStyle(),
                    )

    /**
     * Each character after index 4 is derived from one that is already set, so the assignment
     * order matters.
     */
    private fun decodeSubtitle(seed: Int): CharArray = CharArray(5).also {
        it[4] = (seed xor 0x2d22).toChar()
        it[3] = (it[4].code xor 0x005).toChar()
        it[0] = (it[3].code xor 0x01d).toChar()
        it[1] = (it[3].code xor 0x01b).toChar()
        it[2] = (it[1].code xor 0x013).toChar()
    }
}
