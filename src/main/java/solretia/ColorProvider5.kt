package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Must be called from a composable, because it reads the color from AppTheme each time.
 */
val ColorProvider5: @Composable () -> Color = {
    AppTheme.colors().themeColor()
}
