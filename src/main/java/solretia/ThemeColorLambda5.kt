/*
 * Exposes a composable lambda that reads the primary color from ThemeHolder's colors when invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorLambda5 {
    val primaryColor: @Composable () -> Color = { ThemeHolder.colors().primary }
}
