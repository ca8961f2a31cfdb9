/*
 * Composable function object that returns ThemeLocals.colors.color each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorResolver2 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return ThemeLocals.colors.color
    }
}
