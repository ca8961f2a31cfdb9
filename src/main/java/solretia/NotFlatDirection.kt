/*
 * Acts as a no-argument Boolean predicate that is true whenever the controller's swipeable
 * direction is anything but exactly 1f.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
class NotFlatDirection(
    private val target: SwipeableController,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Exact float comparison, so 0f or -1f yield true.
        return !(target.swipeableState.direction == 1f)
    }
}
