/*
 * Reads the theme colors during composition and returns the Color produced by their packedValue()
 * call.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContentColor {

    @Composable
    fun currentColor(): Color {
        return ThemeLocals.getColors()
            .packedValue()
    }
}
