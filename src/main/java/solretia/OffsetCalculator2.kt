/*
 * Computes a vertical offset for a paged list. It interpolates per-page values from offsetLookup
 * between the current page and the neighbour it is scrolling toward, then scales the result by
 * leading plus trailing space.
 */
package solretia

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetCalculator2 internal constructor(
    private val offsetLookup: (Int) -> Int,
    private val listState: StateHolder3,
    private val itemCount: Int,
    private val leadingSpace: Int,
    private val trailingSpace: Int
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val currentCenterIndex = listState.currentPage
        val centerDistanceFraction = listState.currentPageOffset
        val currentCenterScrollOffsetFraction =
            offsetLookup.invoke(currentCenterIndex)
        // The sign of the page offset picks the neighbour: positive gives the next index, negative
        // the previous one and zero the current one. So offsetLookup may be asked for an index one
        // step outside the list.
        val nextCenterIndex =
            currentCenterIndex + (Math.signum(centerDistanceFraction)).toInt()
        val nextCenterScrollOffsetFraction =
            offsetLookup.invoke(nextCenterIndex)
        // Example: page 2 with offset 0.5 and lookups 4 and 6 gives 4 + 2 * 0.5 = 5.0. With 10
        // items this stays within 0..9, and spaces of 3 and 5 give 5 * 8 = 40.
        val scrollOffsetFraction =
            currentCenterScrollOffsetFraction + (nextCenterScrollOffsetFraction - currentCenterScrollOffsetFraction) *
                    Math.abs(centerDistanceFraction)
        // With zero or one item the upper bound is 0, so the offset is always 0.
        val scrollOffsetIndexFraction =
            (scrollOffsetFraction).coerceIn(
                0.0f, (itemCount - 1).coerceAtLeast(0).toFloat()
            )
        // toInt truncates toward zero.
        val offset =
            (scrollOffsetIndexFraction * (leadingSpace + trailingSpace)).toInt()
        return IntOffset(0, offset)
    }
}
