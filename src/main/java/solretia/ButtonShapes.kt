/*
 * Supplies a shape whose top-start and top-end corners are copied from dgK.d().l() and whose
 * bottom corners are square.
 */
package solretia

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonShapes {

    const val ZERO_INDEX: Int = 0

    val smallRadius: Dp = 8.dp

    val largeRadius: Dp = 56.dp

    /**
     * Composable getter, so it can only be read during composition, and it builds a new shape on
     * every read.
     */
    @get:Composable
    val shape: Shape
        get() = dgK.d().l().topStart.let { topStartCorner ->
            dgK.d().l().topEnd.let { topEndCorner ->
                RoundedCornerShape(
                    topStart = topStartCorner,
                    topEnd = topEndCorner,
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                )
            }
        }
}
