/*
 * Holds an optional Painter as a data class; currentPainter returns the same value as painter.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

data class PainterState(override val painter: Painter?) : PainterBase() {
    fun currentPainter() = painter
}
