/*
 * Turns the pager's current scroll position into a horizontal pixel offset. It reads the current
 * page and offset fraction from PagerState and blends that page's size with the size of the
 * neighbouring page in the swipe direction. It then clamps the result and scales it by itemSize
 * plus spacing. The y component is always zero.
 */
package solretia

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.sign

class PagerOffsetCalculator(
    private val pageSizeOf: (Int) -> Int,
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val itemSize: Int,
    private val spacing: Int,
) : (Density) -> IntOffset {
    override fun invoke(
        density: Density,
    ): IntOffset = pageOffset(
        density = density,
    )

    fun pageOffset(
        density: Density,
    ): IntOffset {
        val pageIndex = pagerState.currentPage
        val pageOffsetFraction = pagerState.currentPageOffsetFraction

        val currentPageSize = pageSizeOf(pageIndex)
        // When the offset fraction is zero, sign gives 0, so the adjacent page is the current page
        // and widthDiff becomes zero.
        val adjacentPageSize = pageSizeOf(
            pageIndex + sign(
                x = pageOffsetFraction,
            ).toInt(),
        )

        val widthDiff = adjacentPageSize - currentPageSize
        val percentSwiped = abs(pageOffsetFraction)

        // Example: sizes 100 and 140 with fraction -0.25 give 0.25*40+100 = 110 before clamping to
        // the range 0 to max(pageCount-1, 0). The later toInt truncates toward zero.
        val fraction = (
                percentSwiped * widthDiff + currentPageSize
                ).coerceIn(
                minimumValue = 0f,
                maximumValue = (
                        pageCount - 1
                        ).coerceAtLeast(
                    minimumValue = 0,
                ).toFloat(),
            )

        return IntOffset(
            x = (
                    fraction * (
                            itemSize + spacing
                            )
                    ).toInt(),
            y = 0,
        )
    }
}
