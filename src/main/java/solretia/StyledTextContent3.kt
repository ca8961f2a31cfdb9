/*
 * Renders a caption and label pair as a LabelGroup in body typography, with the left-content
 * caption and label taken from the options' config and the line limit chosen by the visible flag.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class StyledTextContent3(
    private val model: CaptionLabelPair
) {

    @Composable
    fun RenderContent(options: Options2) {
        val enabled = options.enabled
        val visible = options.visible
        val config = options.configValue
        // Example: visible true gives a limit of 2 lines, while visible false gives Int.MAX_VALUE.
        val maxLines = if (!visible) {
            Int.MAX_VALUE
        } else {
            2
        }
        val captionText = MaxLinesText(model.caption, maxLines)
        val labelText = MaxLinesText(model.label, maxLines)
        val style: TextStyle = ThemeLocals.typography.body
        val label = config.leftContentLabel
        val caption = config.leftContentCaption
        LabelGroup(
            captionText,
            labelText,
            null,
            enabled,
            textStyle = style,
            texts = LeftContentTexts(
                caption,
                label
            )
        )
    }
}
