package solretia

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.ui.util.lerp
import kotlin.math.abs

// The slider's snap to its nearest step when a drag ends (SliderValueChangeHandler and
// FlingCoroutine), as the Material slider they follow does it.

/**
 * The step nearest to [current]: [steps] are read as fractions of the track from [minPx] to [maxPx]
 * (the Material slider's reading; no caller in the tree settles it). With no steps the value stays
 * [current].
 */
internal fun snapValue(current: Float, steps: List<Float>, minPx: Float, maxPx: Float): Float =
    steps.minByOrNull { abs(lerp(minPx, maxPx, it) - current) }?.let { lerp(minPx, maxPx, it) } ?: current

/**
 * Slides from [current] to [target], starting at the drag's [velocity], as one drag of
 * [draggableState]. The slide keeps Compose's default animation spec: nothing in the tree gives one.
 */
internal suspend fun animateDrag(draggableState: DraggableState, current: Float, target: Float, velocity: Float) {
    draggableState.drag {
        var latestValue = current
        Animatable(current).animateTo(target, initialVelocity = velocity) {
            dragBy(value - latestValue)
            latestValue = value
        }
    }
}
