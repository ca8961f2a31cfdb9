package solretia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class MaskVisualTransformation(private val mask: String, private val maskSymbol: Char = '#') : VisualTransformation {

    /**
     * These are the mask's literal positions; the maskSymbol slots take typed characters instead.
     */
    private val maskIndices: List<Int> = StringUtils2.indices(mask).filter { mask[it] != maskSymbol }

    override fun filter(text: AnnotatedString): TransformedText {
        val masked = UtilityHolder14.toMutableList(StringUtils2.toList(text.text))
        // Inserts the mask's literal characters at their positions within the typed text
        maskIndices.forEach { index ->
            if (index <= UtilityHolder14.lastIndex(masked)) {
                masked.add(index, mask[index])
            }
        }
        return TransformedText(AnnotatedString(masked.joinToString("")), createOffsetMapping())
    }

    private fun createOffsetMapping(): OffsetMapping = CharOffsetMapping(this)

}
