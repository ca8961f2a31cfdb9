/*
 * Builds a SwipeableController for a starting LoadMode, wrapping a Material SwipeableState that
 * reuses the one animation spec and confirmation check given here.
 */
package solretia

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
class SwipeableStateHolder(
    private val animationSpec: AnimationSpec<Float>,
    private val confirmValueChange: (LoadMode) -> Boolean,
) : (LoadMode) -> SwipeableController {
    /**
     * Each call creates a fresh SwipeableState, so separate controllers keep separate swipe
     * positions, and confirmValueChange returning false rejects a state change.
     */
    override fun invoke(initialValue: LoadMode): SwipeableController =
        SwipeableController(
            state = SwipeableState(
                initialValue = initialValue,
                animationSpec = animationSpec,
                confirmStateChange = confirmValueChange,
            )
        )

}
