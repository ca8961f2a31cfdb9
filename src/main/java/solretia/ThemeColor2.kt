package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor2 {
    @Composable
    fun linkColor(): Color {
        val value = ThemeLocals.colors.linkColor
        return value
    }

    @Composable
    operator fun invoke(): Color = linkColor()
}
