/*
 * Wraps a color and, when composed, returns a Modifier that draws a 1 dp circular border in that
 * color.
 */
package solretia

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CircleBorderLambda(private val color: Color) {
    @Composable
    fun border(): Modifier {
        return Modifier.border(1.dp, color, CircleShape)
    }
}
