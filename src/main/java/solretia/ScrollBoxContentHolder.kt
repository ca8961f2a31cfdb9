package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** Giữ nội dung cuộn dưới dạng composable lambda */
object ScrollBoxContentHolder {
    /**
     * Each call creates a new ScrollContentLambda and forwards both arguments unchanged.
     */
    val content: @Composable (BoxScope, ScrollState) -> Unit = { boxScope, scrollState ->
        ScrollContentLambda().__composeRenderer(boxScope, scrollState)
    }
}
