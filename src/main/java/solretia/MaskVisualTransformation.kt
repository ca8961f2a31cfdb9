/*
 * Shows typed text with a mask's literal characters inserted, leaving the stored text unchanged;
 * cursor offsets are mapped by a CharOffsetMapping built from this instance.
 */
package solretia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class MaskVisualTransformation(val mask: String, val maskSymbol: Char = '#') : VisualTransformation {

    /**
     * Positions of literal characters in the mask, in ascending order; for "##/##" this is [2].
     */
    private val maskIndices: List<Int> = mask.indices.filter { mask[it] != maskSymbol }

    override fun filter(text: AnnotatedString): TransformedText {
        val masked = text.text.toList().toMutableList()
        // Inserts the mask's literal characters at their positions within the typed text
        maskIndices.forEach { index ->
            if (index <= masked.lastIndex) {
                // Ascending order matters because each insert shifts later characters, so they
                // line up with the full mask. With "##/##", typing "1234" gives "12/34", while
                // "12" stays "12" because index 2 exceeds lastIndex 1.
                masked.add(index, mask[index])
            }
        }
        return TransformedText(AnnotatedString(masked.joinToString("")), createOffsetMapping())
    }

    private fun createOffsetMapping(): OffsetMapping = CharOffsetMapping(this)

}
