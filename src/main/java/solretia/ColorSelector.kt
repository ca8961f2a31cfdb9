package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorSelector {
    @Composable
    fun resolveColor(): Color {
        val color = ThemeLocals.getColors().selectorColor()
        return color
    }

    @Composable
    operator fun invoke(): Color {
        return resolveColor()
    }
}
