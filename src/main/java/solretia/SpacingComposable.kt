/*
 * Reads the spacing value from the theme dimensions each time it is invoked during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object SpacingComposable : @Composable () -> Dp {
    @Composable
    override fun invoke(): Dp {
        val spacing = ThemeLocals.getDimensions().spacing
        return spacing
    }
}
