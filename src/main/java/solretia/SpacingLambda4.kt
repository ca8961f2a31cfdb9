/*
 * Returns the spacing value from the current theme's dimensions while composing.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object SpacingLambda4 {
    @Composable
    fun getSpacing(): Dp {
        return ThemeLocals.getDimensions().spacing(
        )
    }
}
