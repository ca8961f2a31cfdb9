package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Re-invokes [cardWithPainter] with the captured arguments.
 */
class FrameContent(
    private val modifier: Modifier,
    private val painter: Painter,
    private val contentDescription: String,
    private val onAction: () -> Unit,
    private val shape: ColorStyle,
    private val colors: IconSizeOption,
    private val elevation: Long,
    private val textStyle: PopupInfo,
    private val label: String,
    private val onDismiss: () -> Unit
) {
    /**
     * Forwards each field unchanged; onAction, textStyle and label map to onClick, labelStyle and
     * labelText.
     */
    @Composable
    fun Content() {
        // Named arguments keep onAction and onDismiss, both () -> Unit, and the two
        // strings from being swapped.
        cardWithPainter(
            modifier = modifier,
            painter = painter,
            contentDescription = contentDescription,
            onClick = onAction,
            shape = shape,
            colors = colors,
            elevation = elevation,
            labelStyle = textStyle,
            labelText = label,
            onDismiss = onDismiss,
        )
    }
}
