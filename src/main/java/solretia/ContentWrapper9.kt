/*
 * Wraps a ComposableProvider so callers render its content by calling Content or by invoking the
 * wrapper directly.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper9 internal constructor(internal val content: ComposableProvider) {

    @Composable
    fun Content() {
        val composableProvider = content
        composableProvider.content()
    }

    @Composable
    operator fun invoke() {
        Content()
    }
}
