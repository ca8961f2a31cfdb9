package solretia

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Provides [color] as the content colour below it, then the content alpha through
 * ContentAlphaProvider: the given [alpha], or the colour's own alpha when none is given.
 */
@Composable
fun ContentColorProvider3(color: Color, alpha: Float? = null, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides color) {
        ContentAlphaProvider(alpha, content, color.value.toLong()).renderContent()
    }
}
