/*
 * Drags by exactly the gap between the current value and the pointer's x, measured from the far
 * end when reversed.
 */
package solretia

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

private suspend fun DragScope.DragOffsetAction(
	reversed: Boolean,
	total: Float,
	position: Offset,
	current: State<Float>,
) {
	// E.g. reversed, total 100, x 30, current 50: drags by (100 - 30) - 50 = 20.
	dragBy((if (reversed) total - position.x else position.x) - current.value)
}
