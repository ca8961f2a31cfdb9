package solretia

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.saveable.Saver

class SaverFactory private constructor() {
    companion object {
        fun rememberLoadModeSaver(
            animationSpec: AnimationSpec<Float>,
            restore: (LoadMode) -> Boolean,
        ): Saver<SwipeableController, LoadMode> {
            // Only currentValue is saved; animationSpec and restore come from this call each time
            // state is restored.
            return Saver(
                save = { it.currentValue },
                restore = { SwipeableController(it, animationSpec, restore) },
            )
        }
    }
}
