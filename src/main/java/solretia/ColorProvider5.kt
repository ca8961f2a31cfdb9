package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Must be called from a composable, because it reads the color from ThemeLocals each time.
 */
val ColorProvider5: @Composable () -> Color = {
    ThemeLocals.colors().themeColor()
}
