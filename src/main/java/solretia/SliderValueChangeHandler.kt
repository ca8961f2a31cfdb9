/*
 * Handles a slider value callback: the current state value is snapped against steps and range,
 * then either a FlingCoroutine runs between the old and snapped values, or, when nothing changes
 * and no drag is active, the finished callback runs at once.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderValueChangeHandler(
    private val valueState: MutableState<Float>,
    private val steps: List<Float>,
    private val minValue: Float,
    private val maxValue: Float,
    private val coroutineScope: CoroutineScope,
    private val accessibilityManager: DragController,
    private val finishedCallback: (() -> Unit)?
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val oldValue = valueState.value
        // The snap reads the stored state; the value argument only reaches FlingCoroutine.
        val newValue = snapValue(oldValue, steps, minValue, maxValue)

        val valueChanged = oldValue != newValue

        if (valueChanged) {
            coroutineScope.launch(
                block = FlingCoroutine(
                    accessibilityManager, oldValue, newValue, value, finishedCallback
                )
            )
        } else {
            // While isDragging is true nothing happens here; a null callback is skipped.
            val isNotDragging = !accessibilityManager.isDragging()
            if (isNotDragging) {
                finishedCallback?.invoke()
            }
        }
    }
}
