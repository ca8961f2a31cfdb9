/*
 * Gives the text color from the theme's colors; it must be called during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeTextColor3 {
    @Composable
    fun getTextColor(): Color = ThemeLocals.colors.textColor

}
