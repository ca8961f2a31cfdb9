/*
 * Holds a composable lambda that reads defaultSpacing from ThemeLocals.getDimensions() each time
 * it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object DefaultSpacing {

    val DEFAULT_SPACING: @Composable () -> Dp = { ThemeLocals.getDimensions().defaultSpacing }
}
