package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider12 {
    /**
     * Reads themeColor from ThemeLocals.colors, so call it only during composition.
     */
    @Composable
    fun provideColor(): Color = ThemeLocals.colors.themeColor
}
