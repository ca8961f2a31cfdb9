package solretia

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * The y offset is always 0, so this moves content only horizontally.
 */
internal class OffsetLambda(private val controller: SwipeableController) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(toPixels(controller.swipeableState.offset.value), 0)
    }
}
