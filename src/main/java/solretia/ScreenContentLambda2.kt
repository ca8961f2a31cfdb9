package solretia

import androidx.compose.runtime.Composable

/**
 * Composable content that shows the preview item card host.
 */
internal object ScreenContentLambda2 {
    /**
     * Stored once in an object, so every caller shares one lambda instance.
     */
    val content: @Composable () -> Unit = {
        previewItemCardHost()
    }
}
