/*
 * A composable callback that renders the item's value as outlined aligned text, with wrapping and
 * alignment from the caller's style info and the font family from the source.
 */
package solretia

import androidx.compose.runtime.Composable

internal class LabelContent2(
    private val item: AccessibilityActionItem3,
    private val source: StringDecoder5
) : @Composable (TextStyleInfo) -> Unit {
    @Composable
    private fun render(styleInfo: TextStyleInfo) {
        StringTable5.AlignedText(
            value = item.value,
            softWrap = styleInfo.softWrap,
            style = Style.OUTLINED,
            align = styleInfo.align,
            fontFamily = source.rightContentValueSuccess
        )
    }

    @Composable
    override fun invoke(styleInfo: TextStyleInfo) {
        render(styleInfo)
    }
}
