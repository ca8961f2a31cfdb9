package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AltColorSelector {
    @Composable
    fun resolveAltColor(): Color {
        val color = ThemeLocals.getColors().altSelectorColor()
        return color
    }

    @Composable
    operator fun invoke(): Color {
        return resolveAltColor()
    }
}
