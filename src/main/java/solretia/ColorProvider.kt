/*
 * A composable accessor that returns the color of the current theme palette held by ThemeLocals.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorProvider : LambdaBase<Color>(2) {
    @Composable operator fun invoke(): Color {
        return ThemeLocals.ThemeHolder.palette().color
    }
}
