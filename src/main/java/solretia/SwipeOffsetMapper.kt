package solretia

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Lambda dùng để tính IntOffset theo offset vuốt của state.
 */
internal class SwipeOffsetMapper(private val state: SessionState2) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = computeOffset(density)

    fun computeOffset(density: Density): IntOffset {
        // Throws if swipeState is null, so it must be set before this runs.
        val swipe = state.swipeState!!
        // Only the horizontal offset is used; y is always zero.
        val offset = MathConstants2.roundToInt(swipe.offset.value)
        return IntOffset(x = offset, y = 0)
    }
}
