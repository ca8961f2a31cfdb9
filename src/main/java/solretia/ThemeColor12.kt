/*
 * Supplies the accent color from ThemeLocals as a composable lambda, so it can only be called
 * during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor12 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return themeColor()
    }

    @Composable
    fun themeColor(): Color {
        return ThemeLocals.colors.accentColor
    }
}
