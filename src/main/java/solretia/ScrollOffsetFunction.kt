package solretia

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.sign

class ScrollOffsetFunction internal constructor(
    private val indexMapper: (Int) -> Int,
    private val scrollState: StateHolder3,
    private val itemCount: Int,
    private val leadingSpan: Int,
    private val trailingSpan: Int,
): (Density) -> IntOffset {

    fun calculateOffset(receiver: Density): IntOffset {
        // Index of the item that is currently scrolled to the front.
        val currentFirstIndex = scrollState.currentPage
        // Fraction that the first item is offset from the front.
        val currentFirstOffset = scrollState.currentPageOffset
        // Index needed for the math. Depends on if the current offset is positive or negative.
        val mappedOffset = currentFirstIndex + sign(currentFirstOffset).toInt()
        // Index of the logical next and previous items.
        val nextIndex: Int = indexMapper.invoke(mappedOffset)
        val previousIndex: Int = indexMapper.invoke(currentFirstIndex)
        // Target index of the item that needs to snap to the front.
        val targetIndex = previousIndex + (nextIndex - previousIndex) * abs(currentFirstOffset)
        // With zero items the upper bound stays at 0, so coerceIn still gets a valid range.
        val targetScroll = targetIndex.coerceIn(0f, (itemCount - 1).coerceAtLeast(0).toFloat())
        // Spans 10 and 6 at 1.75 give 28; toInt drops any fraction.
        val offset = ((leadingSpan + trailingSpan) * (targetScroll)).toInt()
        return IntOffset(offset, 0)
    }

    override fun invoke(density: Density): IntOffset {
        return calculateOffset(density)
    }

}
