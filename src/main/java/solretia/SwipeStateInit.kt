/*
 * Captures a SwipeableState<LoadMode> and, as a zero-argument function, builds a new
 * SwipeableController around that same state on every invocation.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterialApi::class)
class SwipeStateInit internal constructor(private val state: SwipeableState<LoadMode>) : Lambda<SwipeableController>(0), () -> SwipeableController {
    override operator fun invoke(): SwipeableController {
        return SwipeableController(state)
    }
}
