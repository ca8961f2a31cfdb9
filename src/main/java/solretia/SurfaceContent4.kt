package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Draws PreviewContent's content inside a Material Surface coloured with the messenger theme's
 * surface colour.
 */
internal object SurfaceContent4 {
    
    @Composable
    fun Content() {
        Surface(
            color = MessengerTheme.colors.surface,
            content = PreviewContent.content,
        )
    }
}
