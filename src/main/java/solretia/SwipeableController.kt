/*
 * Exposes a Material SwipeableState over LoadMode, together with a progress value derived from it
 * and a way to jump to a value.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

/**
 * Wraps a [SwipeableState] for swipe handling.
 */
@OptIn(ExperimentalMaterialApi::class)
class SwipeableController(private val state: SwipeableState<LoadMode>) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val swipeableState: SwipeableState<LoadMode>
        get() = state

    val currentValue: LoadMode
        get() = state.currentValue

    /**
     * Gives the swipe fraction only at Primary while direction is 1 (halfway gives 0.5); Primary
     * otherwise gives 0 and Secondary always gives 1.
     */
    val progressFraction: Float
        get() = when (currentValue) {
            LoadMode.Primary -> {
                if (state.direction == 1f) state.progress.fraction
                else 0f
            }
            LoadMode.Secondary -> 1f
        }

    suspend fun snapTo(direction: LoadMode) {
        // Jumps to the given value without animation.
        state.snapTo(direction)
    }
}
