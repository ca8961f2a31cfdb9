package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider {
    @Composable
    fun resolveColor(): Color {
        val value = ThemeLocals.colors.themeColor
        return value
    }

    @Composable
    operator fun invoke(): Color = resolveColor()
}
