/*
 * Paints a wedge of the captured color and sweep into the DrawScope it is invoked with.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a filled arc starting at the top
class ArcDrawer internal constructor(private val color : Color, private val sweep : Float) : LambdaBase<Any?>(1), (Any?) -> Any? {

    fun draw(it : DrawScope) {
        // Subtracting 90 degrees moves the start from three o'clock to twelve, and useCenter
        // closes the shape to the center.
        it
            .drawArc(
                color = color,
                startAngle = 0 - 90f,
                sweepAngle = sweep,
                useCenter = true
            )
    }
    
    override fun invoke(scope: Any?): Any? {
        draw(scope as DrawScope)
        return Unit
    }
}
