/*
 * Exposes the current theme color, taken from ThemeLocals.getColors(), as a composable function;
 * invoke only delegates to getColor.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorLambda7 {

    // Reads the theme color
    @Composable
    fun getColor(): Color {
        return ThemeLocals.getColors().themeColor
    }

    @Composable
    operator fun invoke(): Color {
        return getColor()
    }
}
