package solretia

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CancellationException

/**
 * The slider's press (DragTapLambda's onPress), as the Material slider does it: the thumb jumps to
 * the pressed point (mirrored when [isRtl]), the press shows in [interactionSource], and on release
 * [onDragEnd] runs with no velocity, so the thumb snaps to its step.
 */
class SliderPressGesture internal constructor(
    private val draggableState: DraggableState,
    private val interactionSource: MutableInteractionSource,
    private val onDragEnd: State<(Float) -> Unit>,
    private val isRtl: Boolean,
    private val maxPx: Float,
    private val rawOffset: State<Float>,
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, pos: Offset) {
        draggableState.drag(MutatePriority.UserInput) {
            val to = if (isRtl) maxPx - pos.x else pos.x
            dragBy(to - rawOffset.value)
        }
        val press = PressInteraction.Press(pos)
        interactionSource.emit(press)
        val finish = try {
            val released = scope.tryAwaitRelease()
            onDragEnd.value.invoke(0f)
            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        } catch (c: CancellationException) {
            PressInteraction.Cancel(press)
        }
        interactionSource.emit(finish)
    }
}
