/*
 * Fills a pie-shaped progress wedge, used as a DrawScope lambda: invoke forwards to drawProgress,
 * which saves and rotates the canvas, draws the arc, and then restores the canvas.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressArcDrawer2(val sweep: Float, val color: Long) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawProgress(drawScope)
    }

    /**
     * Draws a filled arc of [sweep] degrees, rotated about the center so that it ends at the top.
     */
    fun drawProgress(drawScope: DrawScope) {

        val sweep = sweep
        val color = color

        val center = drawScope.center
        val transformContext = drawScope.drawContext
        val originalSize = transformContext.size
        val canvas = transformContext.canvas
        canvas.save()
        // For example, a sweep of 90 gives a rotation of 270, so the arc that starts at -90° ends
        // at the top.
        val endAngle = 360f - sweep
        transformContext.transform.rotate(endAngle, center)
        drawScope.drawArc(
            color = Color(color.toULong()),
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = true
        )

        // Restoring the canvas undoes the rotation for later drawing in the same scope.
        canvas.restore()
        transformContext.size = originalSize
    }
}
