package solretia

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LinkHelper {

    /**
     * Links [callback] to [position], with both offsets defaulting to zero.
     */
    fun linkTo(
        callback: PositionCallback,
        position: evl,
        offsetX: Dp = 0.dp,
        offsetY: Dp = 0.dp
    ) {
        // Only forwards the call. Omitted offsets reach callback.linkTo as explicit zero values.
        callback.linkTo(position, offsetX, offsetY)
    }
}
