/*
 * Acts as a pointer-input block that installs tap detection. Its press handler,
 * SliderPressGesture, receives the drag state, interaction source, value-change callback state,
 * layout direction flag, pixel extent and raw offset. Because the callback and offset are passed
 * as State, the handler can read their current values when a press occurs.
 */
package solretia

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class DragTapLambda internal constructor(
    private val draggableState: DraggableState,
    private val interactionSource: MutableInteractionSource,
    private val onValueChangeState: State<(Float) -> Unit>,
    private val isRtl: Boolean,
    private val maxPx: Float,
    private val rawOffset: State<Float>
) : suspend PointerInputScope.() -> Unit {

    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // detectTapGestures keeps handling gestures until the pointer scope is cancelled, so
        // invoke does not return while input is live.
        pointerInputScope.detectTapGestures(
            onPress = SliderPressGesture(draggableState, interactionSource, onValueChangeState, isRtl, maxPx, rawOffset)
        )
    }
}
