package solretia

import androidx.compose.runtime.Composable

/**
 * Composable body that emits no UI.
 */
internal object ComposeContentLambda3 {
    @Composable
    fun renderContent() {
    }

    /**
     * Delegates directly; renderContent holds the whole body.
     */
    @Composable
    operator fun invoke() = renderContent()
}
