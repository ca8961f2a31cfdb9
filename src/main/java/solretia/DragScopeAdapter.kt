/*
 * Forwards each drag delta in pixels straight to the DragController's onDelta.
 */
package solretia

import androidx.compose.foundation.gestures.DragScope

class DragScopeAdapter(
    private val onDrag: DragController
) : DragScope {

    override fun dragBy(pixels: Float) {
        onDrag.onDelta(pixels)
    }
}
