/*
 * A composable lambda that returns the theme's accent color when it is invoked during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val themeAccentColor: @Composable () -> Color = {
    ThemeHolder.colors().accentColor()
}
