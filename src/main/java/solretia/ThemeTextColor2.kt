/*
 * Reads the text color from the ThemeEasy.get() result during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeTextColor2 {
    @Composable
    fun colorOf(): Color {
        return ThemeEasy.get().textColor
    }
}
