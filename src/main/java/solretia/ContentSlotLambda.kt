package solretia

import androidx.compose.runtime.Composable

/**
 * A null slot, or a state that matches none of the three types, falls back to
 * AsyncImageComposable.Content.
 */
class ContentSlotLambda(
    private val painterContent: (@Composable (ImageBoxScope, PainterState) -> Unit)?,
    private val errorContent: (@Composable (ImageBoxScope, ErrorState) -> Unit)?,
    private val loadingContent: (@Composable (ImageBoxScope, LoadingState) -> Unit)?,
) {
    @Composable
    fun Content(scope: ImageBoxScope) {
        val state = scope.painter.state
        // Falls back to the default content when no slot handles the current state.
        var drawDefault = true
        // If a state implements more than one of these types, the first matching branch wins.
        if (state is PainterState) {
            painterContent?.let { it(scope, state); drawDefault = false }
        } else if (state is ErrorState) {
            errorContent?.let { it(scope, state); drawDefault = false }
        } else if (state is LoadingState) {
            loadingContent?.let { it(scope, state); drawDefault = false }
        }
        if (drawDefault) {
            AsyncImageComposable.Content(scope)
        }
    }
}
