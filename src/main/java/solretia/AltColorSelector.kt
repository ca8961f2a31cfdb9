/*
 * Exposes the alternate selector color from the current theme colors; invoking the object directly
 * just delegates to resolveAltColor.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AltColorSelector {
    @Composable
    fun resolveAltColor(): Color {
        return ThemeLocals.getColors().altSelectorColor()
    }

    @Composable
    operator fun invoke(): Color {
        return resolveAltColor()
    }
}
