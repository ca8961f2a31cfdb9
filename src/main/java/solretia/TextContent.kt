/*
 * Composable callable that draws the source's value as aligned text, taking enabled state,
 * alignment and text from the style info passed on each call.
 */
package solretia

import androidx.compose.runtime.Composable

class TextContent(private val source: LabeledCustomAction) : @Composable (TextStyleInfo) -> Unit {

    @Composable
   fun Content(fc: TextStyleInfo) {
        AlignedText(source.value, fc.enabled, Style.TEXT, fc.align, text = fc.text)
    }

    @Composable
    override fun invoke(fc: TextStyleInfo) {
        Content(fc)
    }
}
