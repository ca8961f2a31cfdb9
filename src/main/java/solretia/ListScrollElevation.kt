package solretia

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.ui.unit.Dp

object ListScrollElevation {
    private const val SCROLL_DIVISOR: Int = 10

    // While the first item is on top, the elevation follows its scroll offset,
    // compared against the default app bar elevation.
    @JvmStatic
    fun topBarElevation(scrollState: LazyListState): Dp {
        return if (scrollState.firstVisibleItemIndex == 0) {
            // The pixel offset divided by 10 is used as dp. For example, an offset of 40 gives
            // 4.dp, so the elevation grows with scroll.
            val elevation = Dp(scrollState.firstVisibleItemScrollOffset.toFloat() / SCROLL_DIVISOR)
            ComparableUtils.pick(elevation, AppBarDefaults.TopAppBarElevation)
        } else {
            AppBarDefaults.TopAppBarElevation
        }
    }
}
