/*
 * Stores a state holder and some content so that render can later wrap the content in
 * provideLocalState.
 */
package solretia

import androidx.compose.runtime.Composable

class WrappedContentLambda(
    private val state: StateHolder2,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun render() {
        provideLocalState(
            state,
            content = content
        )
    }
}
