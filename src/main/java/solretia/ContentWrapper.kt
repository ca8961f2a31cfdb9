package solretia

import androidx.compose.runtime.Composable

/**
 * Composable lambda that runs the wrapped content.
 */
class ContentWrapper(private val content: ComposableProvider) {
    @Composable
    fun renderContent() {
        content.content()
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
