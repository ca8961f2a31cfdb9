/*
 * Holds every argument of one PlaceholderImage call and replays it from a Composable invoke, so
 * the same painter, texts, style and click handler can be passed around as a value and composed
 * later.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class ImageContent3 internal constructor(
    private val painter: Painter,
    private val text: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val title: String,
    private val subtitle: String,
    private val hint: String,
    private val style: ChatHeader,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, and text, title, subtitle and hint are all Strings, so
        // reordering them here would compile but swap what each slot shows.
        PlaceholderImage(
            painter, text, modifier, enabled, title, subtitle, hint, style, onClick
        )
    }
}
