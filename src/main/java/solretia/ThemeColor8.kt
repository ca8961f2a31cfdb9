/*
 * Composable accessor returning packedValue from ThemeLocals.getColors(); callable only within
 * composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor8 {
    @Composable
    fun getColor(): Color {
        val colors = ThemeLocals.getColors()
        return colors.packedValue
    }
}
