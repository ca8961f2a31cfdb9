/*
 * Picks the theme's light or dark content color, depending on whether the current colors are
 * light, and returns it as a Compose Color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContentColorProvider : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return Color(contentColor())
    }

    @Composable
    fun contentColor(): ULong {
        return (if (ThemeLocals.colors.isLight()) ThemeLocals.colors.lightContent() else ThemeLocals.colors.darkContent()).value
    }
}
