/*
 * Draw callback that outlines a frame centered in the canvas, sized from the owner's frame width
 * and height times a scale factor. The outline is drawn twice with four lines each, first in white
 * and then in black, with the black copy offset one pixel right and down.
 */
package solretia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BorderDrawer(
    private val owner: ComposableContent2,
    private val scale: Float
) : LambdaBase<Unit>(1), (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawBorder(drawScope)
    }

    // White rectangle outline centered in the canvas, then a black one shifted by one pixel.
    fun drawBorder(drawScope: DrawScope) {
        // Frame size in canvas pixels; for example, a 100 by 50 frame at scale 2 gives 200 by 100.
        val width = owner.frameWidth() * scale
        val height = owner.frameHeight() * scale

        // Centering offsets: on a 300 by 200 canvas, that 200 by 100 frame starts at left 50 and
        // top 50. A frame larger than the canvas gives negative offsets, so the outline runs past
        // the edges.
        val left = (drawScope.size.width - width) / 2
        val top = (drawScope.size.height - height) / 2

        val white = Color.White
        drawScope.drawLine(white, Offset(left, top), Offset(left + width, top))
        drawScope.drawLine(white, Offset(left + width, top), Offset(left + width, top + height))
        drawScope.drawLine(white, Offset(left + width, top + height), Offset(left, top + height))
        drawScope.drawLine(white, Offset(left, top + height), Offset(left, top))

        // The black pass keeps the same width and height, so in that example its corners sit at
        // (51, 51) and (251, 151).
        val shift = 1f
        val shiftedLeft = left + shift
        val shiftedTop = top + shift
        val black = Color.Black
        drawScope.drawLine(black, Offset(shiftedLeft, shiftedTop), Offset(shiftedLeft + width, shiftedTop))
        drawScope.drawLine(black, Offset(shiftedLeft + width, shiftedTop), Offset(shiftedLeft + width, shiftedTop + height))
        drawScope.drawLine(black, Offset(shiftedLeft + width, shiftedTop + height), Offset(shiftedLeft, shiftedTop + height))
        drawScope.drawLine(black, Offset(shiftedLeft, shiftedTop + height), Offset(shiftedLeft, shiftedTop))
    }
}
