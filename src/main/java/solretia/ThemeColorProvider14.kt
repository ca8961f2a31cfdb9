package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton composable lambda that resolves the theme's accent color.
 */
object ThemeColorProvider14 {

    @Composable
    fun resolveColor(): Color {
        val color = ThemeHolder.colors.accentColor()
        return color
    }

    @Composable
    operator fun invoke(): Color {
        return resolveColor()
    }
}
