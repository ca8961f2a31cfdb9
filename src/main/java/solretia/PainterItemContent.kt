/*
 * Holds one item's owner, config, index, painter, description and colors, and passes them all to
 * ListComposable.render when it is invoked as a composable lambda.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class PainterItemContent(
    val owner: ButtonStyle,
    val config: ComposeStyle,
    val index: Int,
    val painter: Painter,
    val contentDescription: String,
    val colors: ChatBubbleStyle,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    fun Content() {
        ListComposable.render(owner, config, index, painter, contentDescription, colors)
    }

    /**
     * Lets an instance be passed wherever composable content is expected; calling it just runs
     * Content.
     */
    @Composable
    override fun invoke() = Content()
}
