/*
 * A composable lambda that reads the secondary Color from ThemeLocals.colors each time it is
 * invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ThemeSecondaryColor: @Composable () -> Color = { ThemeLocals.colors.secondary }
