/*
 * Reads the accent color from ThemeHolder.colors. Because it is composable, it can only be called
 * during composition. invoke simply forwards to resolveColor.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider14 {

    @Composable
    fun resolveColor(): Color {
        return ThemeHolder.colors.accentColor()
    }

    @Composable
    operator fun invoke(): Color {
        return resolveColor()
    }
}
