/*
 * Reads themeColor from ThemeLocals.colors. Because it is composable, it can only be called during
 * composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider3 {
    @Composable
    fun themeColor(): Color = ThemeLocals.colors.themeColor
}
