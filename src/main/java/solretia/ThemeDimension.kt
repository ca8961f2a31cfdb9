/*
 * A composable lambda that reads the standard Dp from ThemeLocals.dimensions each time it is
 * invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

val ThemeDimension: @Composable () -> Dp = { ThemeLocals.dimensions.standard }
