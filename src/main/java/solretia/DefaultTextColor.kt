/*
 * Supplies the theme's primary color as the default text color, read during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val DefaultTextColor: @Composable () -> Color = { ThemeLocals.colors.primary }
