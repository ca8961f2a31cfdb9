/*
 * Turns a swipeable controller's current offset into a horizontal-only layout offset.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalMaterialApi::class)
internal class OffsetLambda(private val controller: SwipeableController) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Rounds to the nearest pixel, so 12.6 becomes 13, and keeps y at 0; density is not used.
        return IntOffset(controller.swipeableState.offset.value.roundToInt(), 0)
    }
}
