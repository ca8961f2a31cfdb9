/*
 * A composable lambda that reads the tint Color from ThemeLocals.colors each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ThemeTintColor: @Composable () -> Color = { ThemeLocals.colors.tint }
