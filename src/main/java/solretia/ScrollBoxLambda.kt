package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Wraps the content in a vertically scrolling box and hands it the scroll state. */
class ScrollBoxLambda internal constructor(
    private val scrollState: ScrollState,
    private val content: @Composable BoxScope.(ScrollState) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    fun render(scope: BoxScope) {
        Box(modifier = Modifier.verticalScroll(scrollState)) {
            // Runs with the inner Box as receiver, and gets the same state the modifier uses so it
            // can read or drive the scroll position.
            content(scrollState)
        }
    }
}
