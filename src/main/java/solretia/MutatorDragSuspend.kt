/*
 * Runs a drag block through the controller's mutex at the given priority. The controller is
 * flagged as dragging before the block starts and cleared after it returns.
 */
package solretia

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

class MutatorDragSuspend(
    private val dragState: DragController,
    private val mutatorBlock: MutatePriority,
    private val dragBlock: suspend DragScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DragController.setDragging(this.dragState, true)
        // mutateWith suspends until dragBlock completes, so the flag covers the whole drag.
        DragController.getMutex(this.dragState).mutateWith(DragController.getScope(this.dragState), this.mutatorBlock, this.dragBlock)
        DragController.setDragging(this.dragState, false)
    }
}
