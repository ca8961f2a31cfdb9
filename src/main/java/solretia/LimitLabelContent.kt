package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable lambda for the right-hand limit label. The two arguments are the enabled flag and the
 * tag holder.
 */
class LimitLabelContent(private val model: SemanticTextProperty) {
    @Composable
    operator fun invoke(enabled: Boolean, tags: StringDecoder5) {
        renderLimit(enabled, tags)
    }

    @Composable
    fun renderLimit(enabled: Boolean, tags: StringDecoder5) {
        val typography = ThemeLocals.getTypography()
        val textStyle: TextStyle = typography.labelStyle()
        val borderStyle: TextStyle = textStyle
        val text: String = model.text
        val colors = ThemeLocals.getColors()
        val color = ColorResolver.resolve(colors.labelColor(), enabled)
        val end: TextAlign = TextAlign.End
        // The test tag from tags lets UI tests find this label.
        val textBorder: Modifier = Modifier.testTag(
            tags.getRightContentLabel()
        ).textBorder(borderStyle)
        // Color, alignment End and the style are given explicitly; every other parameter keeps
        // its default.
        Text(
            text,
            textBorder,
            color,
            textAlign = end,
            style = textStyle
        )
    }
}
