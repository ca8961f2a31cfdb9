/*
 * Returns the current index when the fling behavior is a TextFieldController.
 */
package solretia

import androidx.compose.foundation.gestures.FlingBehavior

internal class FlingIndexProvider(
    private val behavior: FlingBehavior,
) : () -> Int? {
    override operator fun invoke(): Int? =
        (behavior as? TextFieldController)?.currentIndex()
}
