package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Adapts color() to a composable lambda that returns a Color.
 */
object ThemeColor14 {

    /**
     * Returns the theme's colour value.
     */
    @Composable
    fun color(): Color {
        return ThemeLocals.colors.value()
    }

    @Composable
    operator fun invoke(): Color {
        return color()
    }
}
