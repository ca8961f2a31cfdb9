/*
 * Holds a color, a text style, an optional alpha and composable content. When invoked inside a
 * composition, it passes them to ProvideStyledText to render that content.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class TextRenderer2(
    private val color: Color,
    private val textStyle: TextStyle,
    private val alpha: Float?,
    private val content: @Composable () -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
) {

    @Composable
    operator fun invoke() {
        ProvideStyledText(
            color = color,
            style = textStyle,
            alpha = alpha,
            content = content
        )
    }
}
