/*
 * A singleton PainterBase whose painter property returns null on every read, so it supplies no
 * image.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

object NullPainter : PainterBase() {
    override val painter: Painter?
        get() = null
}
