/*
 * Supplies the current theme's padding dimension as a Dp during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object DpLambda {
    @Composable
    fun getDp(): Dp = ThemeLocals.getDimensions().padding
}
