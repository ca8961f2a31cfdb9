/*
 * Handles presses for Compose tap gesture detection. It sets isPressed, suspends until release,
 * and for presses under 200 ms moves currentPage one step forward or back depending on where the
 * press landed. The page index stays within activePages, and isPressed is cleared at the end.
 */
package solretia

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Handles press gestures to navigate between pages or toggle UI states.
 */
class PressToPageLambda internal constructor(
    private val pages: Int,
    private val activePages: List<KeyedContent>,
    private val isPressed: MutableState<Boolean>,
    private val currentPage: MutableState<Int>
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // Wall-clock time is taken before suspending, so the measured span covers the whole hold.
        val pressStartTime = System.currentTimeMillis()
        updateFlag(isPressed, true)
        scope.tryAwaitRelease()
        
        // Handle tap detection based on press duration and screen position
        if (System.currentTimeMillis() - pressStartTime < 200L) {
            // The threshold uses integer division, so pages=10 gives 2, and a press at x=3.0 moves
            // forward while one at x=1.5 moves back.
            if (offset.x > (pages / 4)) {
                val nextPage = readPageIndex(currentPage) + 1
                // Clamps at the last page: with 3 active pages and current index 2, nextPage is 3,
                // which is not below 3, so the index stays at 2.
                updatePage(currentPage, if (nextPage >= activePages.size) {
                    readPageIndex(currentPage)
                } else {
                    readPageIndex(currentPage) + 1
                })
            } else {
                val prevPage = readPageIndex(currentPage) - 1
                updatePage(currentPage, if (prevPage < 0) {
                    readPageIndex(currentPage)
                } else {
                    readPageIndex(currentPage) - 1
                })
            }
        }
        // Reached after both short and long presses, since tryAwaitRelease returns false on a
        // cancelled press instead of throwing.
        updateFlag(isPressed, false)
    }
}
