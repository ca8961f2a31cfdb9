/*
 * Renders one weighted column inside a Row, using the theme background and aligning to start or
 * end depending on isStart. Its label is built at runtime from character arrays. That label, plus
 * a text color resolved from the background, goes to a fixed sequence of ColorResolver drawing
 * calls, and each call gets the same isStart flag.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The RowScope is kept because weight is only callable with a RowScope receiver.
 */
internal class WeightedColumnContent(private val rowScope: RowScope, private val isStart: Boolean) {
    @Composable
    fun composeContent() {
        val colors = ThemeLocals.getColors()
        val backgroundColor: Color = colors.background()
        // With fill = false the column takes at most its share of the leftover row width but may
        // be narrower.
        val modifier: Modifier = with(rowScope) { Modifier.background(backgroundColor).weight(weight = 1f, fill = false) }
        val alignment: Alignment.Horizontal = if (isStart) Alignment.Start else Alignment.End
        // Each seed argument is plain integer arithmetic passed in. Interning makes every
        // recomposition return the same String instance.
        val text: String = if (isStart) String(decodeStartLabel(1682174589 - 122759828 - 111)).intern() else String(decodeEndLabel(375569506 - -960723465 + 63)).intern()
        // Children are stacked from the top in call order: label, bar, divider, icon, border.
        Column(modifier, Arrangement.Top, alignment) {
            val textColor: Color = ColorResolver.resolveColor(backgroundColor)
            ColorResolver.drawLabel(isStart, text, textColor)
            ColorResolver.drawBar(isStart, backgroundColor)
            ColorResolver.drawDivider(isStart, backgroundColor)
            ColorResolver.drawIcon(isStart, backgroundColor)
            ColorResolver.drawBorder(isStart, backgroundColor)
        }
    }

    // Decodes the label used when the column is aligned to the start.
    private fun decodeStartLabel(seed: Int): CharArray {
        val chars = CharArray(9)
        // Only this element depends on the seed. Every later element XORs an already assigned
        // element with a constant, so reordering these lines would read a still-zero char.
        chars[4] = (50990 xor seed).toChar()
        chars[1] = (chars[4].code xor 53).toChar()
        chars[8] = (chars[4].code xor 49).toChar()
        chars[7] = (chars[8].code xor 8).toChar()
        chars[6] = (chars[4].code xor 49).toChar()
        chars[5] = (chars[1].code xor 9).toChar()
        chars[3] = (chars[7].code xor 6).toChar()
        chars[2] = (chars[8].code xor 23).toChar()
        chars[0] = (chars[2].code xor 54).toChar()
        return chars
    }

    // Decodes the label used when the column is aligned to the end.
    private fun decodeEndLabel(seed: Int): CharArray {
        val chars = CharArray(10)
        chars[0] = (14054 xor seed).toChar()
        chars[4] = (chars[0].code xor 56).toChar()
        chars[1] = (chars[4].code xor 29).toChar()
        chars[9] = (chars[4].code xor 17).toChar()
        chars[8] = (chars[0].code xor 33).toChar()
        chars[5] = (chars[8].code xor 57).toChar()
        chars[2] = (chars[1].code xor 14).toChar()
        chars[6] = (chars[0].code xor 36).toChar()
        // XOR with 0 leaves the value unchanged, so chars[3] equals chars[6].
        chars[3] = (chars[6].code xor 0).toChar()
        chars[7] = (chars[4].code xor 17).toChar()
        return chars
    }
}
