package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable lambda that lays out a padded, vertically scrolling box and hands the same scroll
 * state to the caller's content, so the content can read or drive the scroll position.
 */
class VerticalScrollBox(
    private val padding: PaddingValues,
    private val scrollState: ScrollState,
    private val content: @Composable (BoxScope, ScrollState) -> Unit,
    private val flags: Int
) {

    /**
     * Forwards the scope unchanged to composeContent.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        composeContent(boxScope)
    }

    /**
     * Emits one layout node with padding and vertical scroll, then runs the content inside it.
     */
    @Composable
    fun composeContent(boxScope: BoxScope) {
        // Children are aligned top-start, and the box passes no minimum constraints on to them
        // (the false argument). Padding is applied before verticalScroll, so it sits outside the
        // scrolling viewport and stays fixed while the content moves.
        Box(Modifier.padding(padding).verticalScroll(scrollState), Alignment.TopStart, false) {
            content(this, scrollState)
        }
    }
}
