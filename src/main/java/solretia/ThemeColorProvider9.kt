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
        val value = ThemeLocals.colors.themeColor()
        return value
    }

    @Composable
    operator fun invoke(): Color = color()
}
