package solretia

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * A null slot, or a state that matches none of the three types, falls back to
 * SubcomposeAsyncImageContent.
 */
class ContentSlotLambda(
    private val painterContent: (@Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit)?,
    private val errorContent: (@Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit)?,
    private val loadingContent: (@Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Success) -> Unit)?,
) {
    @Composable
    fun Content(scope: SubcomposeAsyncImageScope) {
        val state = scope.painter.state
        // Falls back to the default content when no slot handles the current state.
        var drawDefault = true
        // If a state implements more than one of these types, the first matching branch wins.
        if (state is AsyncImagePainter.State.Loading) {
            painterContent?.let { it(scope, state); drawDefault = false }
        } else if (state is AsyncImagePainter.State.Error) {
            errorContent?.let { it(scope, state); drawDefault = false }
        } else if (state is AsyncImagePainter.State.Success) {
            loadingContent?.let { it(scope, state); drawDefault = false }
        }
        if (drawDefault) {
            scope.SubcomposeAsyncImageContent()
        }
    }
}
