package solretia

import androidx.compose.ui.graphics.painter.Painter

/** The state of an image load: the painter to draw, or null while there is none. */
abstract class PainterBase {
    abstract val painter: Painter?
}
