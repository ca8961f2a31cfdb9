/*
 * Reads the selector color from the current theme colors; invoking the object directly simply
 * delegates to resolveColor.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorSelector {
    @Composable
    fun resolveColor(): Color {
        return ThemeLocals.getColors().selectorColor()
    }

    @Composable
    operator fun invoke(): Color {
        return resolveColor()
    }
}
