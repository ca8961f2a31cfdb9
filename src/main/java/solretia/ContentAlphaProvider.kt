package solretia

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Without an explicit alpha, only the alpha channel of the packed color is used. The color's RGB
 * channels are never applied.
 */
class ContentAlphaProvider (
    private val alpha: Float?,
    private val content: @Composable () -> Unit,
    private val color: Long
) {
    @Composable
    fun renderContent() {
        // Without an explicit alpha, the alpha of the packed color value is provided instead.
        when {
            // An explicit alpha always wins, even 0f. Only null falls back to the color.
            alpha != null-> CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
            else-> CompositionLocalProvider(LocalContentAlpha provides Color(color.toULong()).alpha, content = content)
        }
    }
}
