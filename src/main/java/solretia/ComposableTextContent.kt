/*
 * Renders a labeled caption item as a row. It reads enabled and visible from the options and caps
 * the line count of both the label and the caption. It then hands them, with the theme's text
 * style and the config's left-content label group, to ToggleRow2.drawRowContent.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ComposableTextContent(
    private val content: LabeledCaptionItem,
) : @Composable (Options2) -> Unit {

    @Composable
    fun renderContent(options: Options2) {
        val enabled = options.enabled
        val visible = options.visible
        // When visible is true, both texts are clamped to two lines; otherwise they may use any
        // number of lines.
        val maxLines = if (visible) 2 else Int.MAX_VALUE

        val caption = MaxLinesText(content.caption, maxLines)
        val label = MaxLinesText(content.label, maxLines)
        val style = ThemeLocals.typography.textStyle
        val labelGroup = LabelGroup(
            label = options.configValue.leftContentLabel,
            caption = options.configValue.leftContentCaption,
        )
        ToggleRow2.drawRowContent(
            null,
            enabled = enabled,
            label = label,
            caption = caption,
            textStyle = style,
            labelGroup = labelGroup,
        )
    }

    @Composable
    override fun invoke(options: Options2) {
        renderContent(options)
    }
}
