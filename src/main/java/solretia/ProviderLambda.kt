package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment

/**
 * Draws the content in a centred box, with a progress indicator over it when withOverlay is set.
 */
class ProviderLambda internal constructor(
    private val content: @Composable () -> Unit,
    private val withOverlay: Boolean
) {
    // Centered box holding the content, with the indicator drawn on top when withOverlay is set
    private val boxContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            content()
            if (withOverlay) {
                // Box stacks children in order, so the indicator is drawn over the content.
                CircularProgressIndicator()
            }
        }
    }

    @Composable
    operator fun invoke() {
        boxContent()
    }
}
