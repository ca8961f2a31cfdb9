/*
 * Reads the link color from ThemeLocals.colors during composition, and invoking the object returns
 * the same color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor2 {
    @Composable
    fun linkColor(): Color {
        return ThemeLocals.colors.linkColor
    }

    @Composable
    operator fun invoke(): Color = linkColor()
}
