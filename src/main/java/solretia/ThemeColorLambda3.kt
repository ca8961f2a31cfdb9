package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable lambda that reads a color from the current theme.
 */
internal val ThemeColorLambda3: @Composable () -> Color = {
    ThemeLocals.colors.accentColor()
}
