/*
 * A renderer that measures by the density's scale and draws nothing onto the canvas.
 */
package solretia

import android.content.Context
import android.graphics.Canvas

object CanvasRenderer : CardPainter() {
    override fun measure(density: Density2): Float {
        return density.scale()
    }

    override fun draw(
        context: Context,
        canvas: Canvas,
        density: Density2,
    ) {
    }
}
