package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable content slot that draws item.value as outlined text, taking wrap and alignment from
 * the given style info.
 */
internal class LabelContent2(
    private val item: AccessibilityActionItem3,
    private val source: StringDecoder5
) : TriFunction<TextStyleInfo, Composer, Int, Unit> {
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
    override fun invoke(styleInfo: TextStyleInfo, it: Composer, changed: Int) {
        // The composer and changed mask are ignored; render runs on every call.
        render(styleInfo)
    }
}
