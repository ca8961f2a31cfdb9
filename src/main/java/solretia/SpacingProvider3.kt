/*
 * Supplies the current theme's spacing as a composable lambda, read from ThemeLocals.dimensions on
 * each call.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val SpacingProvider3: @Composable () -> Dp = {
    ThemeLocals.dimensions.spacing
}
