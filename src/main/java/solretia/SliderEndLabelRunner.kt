package solretia

import androidx.compose.runtime.MutableState
import kotlin.math.min

/**
 * Raises the current value by [delta], capped at the end of [range].
 */
class SliderEndLabelRunner(
    private val onValueChange: (Float) -> Unit,
    private val delta: Float,
    private val range: ClosedFloatRange<Float>,
    private val state: MutableState<FloatHolder>
) : () -> Unit {
    override fun invoke() = dispatchDrag()

    fun dispatchDrag() {
        // Only the upper bound is applied. With value 0.9, delta 0.25 and range end 1.0,
        // onValueChange receives 1.0.
        onValueChange(min(StringDecoder.toSliderState(state).value + delta, range.endInclusive))
    }
}
