/*
 * Composable that renders the resolver's text via StringTable5.AlignedText, with wrap and
 * alignment from the style info and the single-line flag and click handler from the constructor.
 */
package solretia

import androidx.compose.runtime.Composable

class TextRenderer(
    private val textSource: StringResolver2,
    private val singleLine: Boolean,
    private val decoder: StringDecoder5,
) : @Composable (TextStyleInfo) -> Unit {
    @Composable
    override fun invoke(fc: TextStyleInfo) {
        val text = textSource.value
        // Holds the soft-wrap flag, passed on as isAutoWrap.
        val scrollable = fc.isSoftWrap
        val color = Colors.OUTLINED
        val align = fc.align

        StringTable5.AlignedText(
            text = text,
            isAutoWrap = scrollable,
            normalStyle = color,
            textAlign = align,
            showSingleLine = singleLine,
            onClick = decoder.leftContentValueSuccess
        )
    }
}
