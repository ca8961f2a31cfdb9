/*
 * A composable function object that renders the data source's value through
 * StringTable5.AlignedText, taking soft wrap, alignment and text from the style info passed on
 * each call.
 */
package solretia

import androidx.compose.runtime.Composable

class TextContent4(val dataSource: AccessibilityActionItem) : @Composable (TextStyleInfo) -> Unit {
    @Composable
    override fun invoke(p1: TextStyleInfo) {
        RenderContent(p1)
    }

    @Composable
    fun RenderContent(fc: TextStyleInfo) {
        // The fifth parameter is left at its default value
        StringTable5.AlignedText(
            dataSource
            .value,
            fc.isSoftWrap(),
            Style.TEXT,
            fc.align,
            text = fc.text
        )
    }
}
