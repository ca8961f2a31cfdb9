/*
 * Connects nested scrolling to a Material SwipeableState by routing child drag deltas into
 * performDrag and fling velocities into performFling. Upward drags reach the swipeable before the
 * child scrolls, and leftover drags reach it afterwards. Upward flings are taken whole only while
 * the swipe offset is above threshold.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@OptIn(ExperimentalMaterialApi::class)
private class SwipeableScrollConnection(
    private val swipeableState: SwipeableState<*>,
    private val threshold: Float,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // A negative y is an upward drag. Only direct user drags are taken before the child
        // scrolls, and the amount performDrag consumes is reported back as a vertical offset.
        return if (delta < 0f && source == NestedScrollSource.Drag)
            swipeableState.performDrag(delta).toVerticalOffset()
        else Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Whatever drag the child leaves, in either direction, goes to the swipeable after the
        // child has scrolled.
        return if (source == NestedScrollSource.Drag)
            swipeableState.performDrag(available.y).toVerticalOffset()
        else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val delta = available.y
        // The threshold is compared with the current swipe offset. At or below it, the child keeps
        // the whole velocity.
        return if (delta < 0f && swipeableState.offset.value > threshold) {
            swipeableState.performFling(delta)
            // consume the whole velocity
            available
        } else Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // All remaining velocity goes to the swipeable and is reported as consumed, so nothing is
        // passed further up.
        swipeableState.performFling(available.y)
        return available
    }

    private fun Float.toVerticalOffset(): Offset = Offset(0f, this)
}
