/*
 * Builds a Compose Saver that stores a SwipeableController as just its current LoadMode.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.saveable.Saver

@OptIn(ExperimentalMaterialApi::class)
class SaverFactory private constructor() {
    companion object {
        fun rememberLoadModeSaver(
            animationSpec: AnimationSpec<Float>,
            restore: (LoadMode) -> Boolean,
        ): Saver<SwipeableController, LoadMode> {
            // On restore, a new SwipeableState starts at the saved LoadMode and uses the given
            // animation spec, with restore acting as its confirm-change check.
            return Saver(
                save = { it.currentValue },
                restore = { SwipeableController(SwipeableState(it, animationSpec, restore)) },
            )
        }
    }
}
