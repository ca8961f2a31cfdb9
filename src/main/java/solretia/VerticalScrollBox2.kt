/*
 * Wraps caller-supplied composable content in a vertically scrolling Box and hands the same
 * ScrollState back to that content, so scroll position can be read from inside.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class VerticalScrollBox2 internal constructor(
    private val scrollState: ScrollState,
    private val content: @Composable BoxScope.(ScrollState) -> Unit
) : LambdaBase<Unit>(3) {

    // Places the content in a box that scrolls vertically with the given scroll state.
    @Composable fun BoxScope.Content() {
        Box(modifier = Modifier.verticalScroll(scrollState),
            Alignment.TopStart, propagateMinConstraints = false) {
            // Here "this" is the inner Box's scope, so alignment modifiers used by the content
            // refer to the scrolling box.
            content(this, scrollState)
        }
    }
}
