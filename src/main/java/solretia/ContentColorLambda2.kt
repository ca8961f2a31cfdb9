/*
 * Exposes the theme's content color as a composable call, returning resolveColor(), which reads
 * ThemeLocals.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ContentColorLambda2 {
    @Composable
    operator fun invoke(): Color = resolveColor()

    @Composable
    fun resolveColor(): Color {
        return ThemeLocals.getColors().contentColor()
    }
}
