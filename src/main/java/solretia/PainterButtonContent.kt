/*
 * Stores all of IconDialog's arguments and replays them when the object is invoked as a
 * composable.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class PainterButtonContent(
    private val title: String,
    private val subtitle: String,
    private val painter: Painter,
    private val contentDescription: String,
    private val style: ToolbarConfig2,
    private val modifier: Modifier,
    private val state: DialogConfig2,
    private val content: @Composable () -> Unit,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so reordering IconDialog's parameters could swap the
        // title, subtitle and contentDescription strings without a compile error.
        IconDialog(
            title, subtitle,
            painter, contentDescription,
            style, modifier, state,
            content, onClick
        )
    }

}
