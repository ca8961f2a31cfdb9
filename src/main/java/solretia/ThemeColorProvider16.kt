/*
 * Exposes the theme's eta color as a composable getter read from ThemeLocals.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ThemeColorProvider16: @Composable () -> Color = {
    ThemeLocals.getColors().eta
}
