package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver

/**
 * Swipe state of a swipeable container (SwipeableContainer swipes it as a SwipeableState<ScanState>;
 * DensityOffsetFunction reads its offset). The filter decides whether a settle on a new anchor is
 * accepted.
 */
@OptIn(ExperimentalMaterialApi::class)
class SaveableHolder(
    initialValue: ScanState,
    filter: (ScanState) -> Boolean,
) : SwipeableState<ScanState>(initialValue, confirmStateChange = filter) {
    companion object {
        /** Saves the current anchor and restores a holder at it with the same filter. */
        fun saver(filter: (ScanState) -> Boolean): Saver<SaveableHolder, ScanState> = Saver(
            save = { it.currentValue },
            restore = { SaveableHolder(it, filter) },
        )
    }
}
