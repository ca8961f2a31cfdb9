/*
 * Holds a card preview's width, height, painter, spec and preview data, and renders them through
 * CardPreviewItem in constructor order.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class PainterComposable2(
    private val width: Float,
    private val height: Float,
    private val painter: Painter,
    private val spec: ContentSpec,
    private val preview: CardPreview,
) {
    @Composable
    fun Content() = CardPreviewItem(
        width,
        height,
        painter,
        spec,
        preview,
    )
}
