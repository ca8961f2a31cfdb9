/*
 * Exposes theme spacing as a composable lambda, callable only during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object SpacingDp {
    val spacing: @Composable () -> Dp = {
        ThemeLocals.dimensions.spacing
    }
}
