package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Stores the arguments for one ImageCardAlt call, fixed at construction, and passes them through
 * unchanged each time Content composes. The internal constructor limits creation to this module,
 * while Content stays public.
 */
public class PainterContent internal constructor(
    private val modifier: Modifier,
    private val painter: Painter,
    private val text: String,
    private val label: String,
    private val hint: String,
    private val colors: ToolbarConfig2,
    private val enabled: Boolean,
    private val shape: Banner,
) {
    @Composable
    public fun Content() {
        ImageCardAlt(
            modifier = modifier,
            painter = painter,
            text = text,
            label = label,
            hint = hint,
            colors = colors,
            enabled = enabled,
            shape = shape,
        )
    }
}
