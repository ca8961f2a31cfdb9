/*
 * Draws a rounded rectangle that fills the draw area, with a blurred shadow behind it, as a
 * one-argument draw callback. It takes its colors as packed Long values and its sizes as dp
 * numbers.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

class ShadowDrawer internal constructor(
    internal val fillColor: Long,
    internal val blurRadius: Float,
    internal val offsetX: Float,
    internal val offsetY: Float,
    internal val shadowColor: Long,
    internal val cornerRadius: Float
) : LambdaBase<Unit>(1), (Any?) -> Unit {
    /**
     * The argument is cast to DrawScope, so any other value throws ClassCastException.
     */
    override fun invoke(p1: Any?) = drawShadow(p1 as DrawScope)


    /**
     * Draws a rounded rectangle filling the draw area, with a shadow layer behind it.
     */
    fun drawShadow(
        drawScope: DrawScope
    ) = drawScope.run {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The Long is read as a ULong to rebuild the Color's packed bits, then turned into the
        // ARGB int that the framework paint needs.
        frameworkPaint.color = Color(fillColor.toULong()).toArgb()
        frameworkPaint.setShadowLayer(
            blurRadius.dp.toPx(),
            offsetX.dp.toPx(),
            offsetY.dp.toPx(),
            Color(shadowColor.toULong()).toArgb()
        )
        drawIntoCanvas { canvas ->
            val topPaddingPx = cornerRadius.dp.toPx()
            // Both radii come from cornerRadius, so the corners are circular: 8 dp at density 2
            // gives 16 px for each radius.
            val bottomPaddingPx = cornerRadius.dp.toPx()
            canvas.drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                radiusX = topPaddingPx,
                radiusY = bottomPaddingPx,
                paint = paint
            )
        }
    }

}
