/*
 * Renders the model's label as filled aligned text, with alignment, wrapping and color taken from
 * the given style.
 */
package solretia

import androidx.compose.runtime.Composable

class AlignedTextContent(private val model: CaptionedLabel2) {
    @Composable
    fun Content(style: TextStyleInfo) {
        StringTable5.AlignedText(
            text = model.label,
            style = Style.FILLED,
            textAlign = style.align,
            softWrap = style.softWrap,
            color = style.text
        )
    }
}
