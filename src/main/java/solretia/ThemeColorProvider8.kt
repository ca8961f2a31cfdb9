package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable provider of a single color taken from the current theme colors.
 */
object ThemeColorProvider8 {
    /**
     * Callable only from composition; returns the accent entry of the theme colors.
     */
    @Composable
    fun getColor(): Color = ThemeLocals.getColors().accent
}
