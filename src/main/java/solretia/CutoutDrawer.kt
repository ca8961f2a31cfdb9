/*
 * Draws a composable's content with a region cut out of it. invoke forwards to drawCutout, which
 * turns the badge offset and cutout size from Dp into pixels with the draw scope's density. It
 * asks SpinnerComponents for an offset pair and an arc path, then draws the content clipped so
 * that the path area is left out.
 */
package solretia

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

class CutoutDrawer internal constructor(
    private val shape: BadgePosition,
    private val rounded: Boolean,
    private val cutoutWidth: Dp,
    private val cutoutHeight: Dp
) : LambdaBase<Unit>(1), (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        drawCutout(scope)
    }

    fun drawCutout(scope: ContentDrawScope) {
        val offsetData = SpinnerComponents.offsetPair(
            scope.size.width,
            with(scope) { shape.positionOffset.toPx() },
            rounded
        )
        val offsetX = offsetData.first.toFloat()
        val offsetY = offsetData.second.toFloat()
        val cutoutWidthPx = with(scope) { cutoutWidth.toPx() }
        val cutoutHeightPx = with(scope) { cutoutHeight.toPx() }
        val path = SpinnerComponents.arcPath(offsetX, cutoutHeightPx, cutoutWidthPx, offsetY)
        scope.drawClipped(path)
    }

    /**
     * Saves the canvas and clips with ClipOp.Difference, so everything outside the path stays
     * drawable. It draws the content, then restores the canvas so the clip does not carry over to
     * drawing after this call.
     */
    private fun ContentDrawScope.drawClipped(path: Path) {
        val drawScope = this
        val op = ClipOp.Difference
        val canvasScope = drawScope.drawContext
        val originalSize = canvasScope.size

        canvasScope.canvas.save()
        canvasScope.transform.clipPath(path, op)
        drawScope.drawPath(path, Color.Transparent, style = Fill)
        drawContent()
        canvasScope.canvas.restore()

        canvasScope.size = originalSize
    }
}
