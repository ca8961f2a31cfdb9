/*
 * Holds a shared icon size of 28 dp.
 */
package solretia

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DimensionConstants {
    private const val opacity = 0.66f

    val iconSize: Dp = 28.dp
}
