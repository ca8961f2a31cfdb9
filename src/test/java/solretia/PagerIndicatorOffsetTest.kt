package solretia

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pager indicator's offset follows the page shown. */
@RunWith(RobolectricTestRunner::class)
class PagerIndicatorOffsetTest {

    @Test
    fun indicatorMovesToThePageShownAndStopsAtTheLastItem() {
        val state = StateHolder3(currentPage = 2)
        // Page 2 of 5: two steps of (leading 10 + trailing 6) from the start.
        assertEquals(IntOffset(32, 0), ScrollOffsetFunction({ it }, state, 5, 10, 6)(Density(1f)))
        // With two items the indicator stops at the last one.
        assertEquals(IntOffset(16, 0), ScrollOffsetFunction({ it }, state, 2, 10, 6)(Density(1f)))
    }
}
