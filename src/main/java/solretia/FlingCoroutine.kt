/*
 * Suspend function object that animates a drag on the given state from the start point at the
 * given velocity.
 */
package solretia

import androidx.compose.foundation.gestures.DraggableState
import kotlinx.coroutines.CoroutineScope

class FlingCoroutine internal constructor(
    private val draggableState: DragController,
    private val startX: Float,
    private val startY: Float,
    private val velocity: Float,
    private val onEnd: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        animateDrag(
            draggableState as DraggableState,
            startX, startY, velocity
        )
        // Runs only after animateDrag returns normally; if onEnd is null, nothing follows the
        // drag.
        onEnd?.invoke()
    }
}
