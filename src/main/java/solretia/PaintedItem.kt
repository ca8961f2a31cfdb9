/*
 * Base type for a list item pairing a value with a title and optional painter and badge.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

abstract class PaintedItem<T> {
    abstract val item: T
    abstract val title: String
    open val painter: Painter? = null
    open val badge: Int? = null
}
