/*
 * Lets a pager take part in nested scrolling by passing leftover fling scroll and fling velocity
 * to scrollOffset and scrollVelocity together with its two flags.
 */
package solretia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Nested scroll connection that handles leftover fling scroll, and leftover fling
 * velocity only while the pager has no page offset.
 */
class PagerNestedScrollConnection(
    private val flingEnabled: Boolean,
    private val snapEnabled: Boolean,
    private val pagerState: PagerState
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Drag and other non-fling sources get Offset.Zero, so none of the leftover scroll is
        // consumed here.
        return if (source == NestedScrollSource.Fling) {
            scrollOffset(available, flingEnabled, snapEnabled)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // While the pager sits between pages, for example at an offset fraction of 0.3, none of
        // the leftover velocity is consumed.
        return if (pagerState.currentOffsetFraction != 0f) {
            Velocity.Zero
        } else {
            scrollVelocity(available, flingEnabled, snapEnabled)
        }
    }
}
