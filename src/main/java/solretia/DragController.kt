package solretia

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

/**
 * The slider's draggable state: every drag delta goes to [onDelta], drags run one at a time under
 * a mutex, and [isDragging] tells whether one is running. [MutatorDragSuspend] runs a drag and
 * [DragScopeAdapter] is its drag scope.
 */
class DragController(val onDelta: (Float) -> Unit) : DraggableState {
    private var dragging by mutableStateOf(false)
    private val scope: DragScope = DragScopeAdapter(this)
    private val mutex = MutatorMutex()

    /** True while a drag runs (also while it waits for the mutex). */
    fun isDragging(): Boolean = dragging

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) =
        coroutineScope { MutatorDragSuspend(this@DragController, dragPriority, block)(this) }

    override fun dispatchRawDelta(delta: Float) = onDelta(delta)

    /** The accessors [MutatorDragSuspend] reaches the state through. */
    companion object {
        fun setDragging(state: DragController, value: Boolean) {
            state.dragging = value
        }

        fun getMutex(state: DragController): MutatorMutex = state.mutex

        fun getScope(state: DragController): DragScope = state.scope
    }
}
