/*
 * Reads the current theme color from ThemeLocals each time the composable runs.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor13 {
    val color: @Composable () -> Color = {
        val current = ThemeLocals.colors.themeColor()
        current
    }
}
