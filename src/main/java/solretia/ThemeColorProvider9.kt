package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton that yields the theme color during composition.
 */
object ThemeColorProvider9 {
    @Composable
    fun color(): Color {
        // The color is read from the theme on every call; nothing is cached.
        return ThemeLocals.colors.themeColor()
    }

    @Composable
    operator fun invoke(): Color = color()
}
