/*
 * Composable accessor returning themeColor from ThemeLocals.colors; invoking the object directly
 * gives the same color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider {
    @Composable
    fun resolveColor(): Color {
        return ThemeLocals.colors.themeColor
    }

    @Composable
    operator fun invoke(): Color = resolveColor()
}
