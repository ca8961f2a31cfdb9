package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A color provider that extracts the current theme color.
 */
object ColorProvider6 : @Composable () -> Color {
    /**
     * Returns the current theme color.
     */
    @Composable
    fun currentColor(): ULong = ThemeLocals.colors.themeColor().value

    /**
     * Reads ThemeLocals, so it may only be called during composition; the packed ULong becomes a
     * Color.
     */
    @Composable
    override fun invoke(): Color = Color(currentColor())
}
