/*
 * Reads the spacing value from the dimensions returned by ThemeLocals, inside a composable call.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private object SpacingProvider2 {
    @Composable
    fun getSpacing(): Dp {
        return ThemeLocals.getDimensions().spacing
    }
}
