/*
 * Calling the object returns the value of the theme colors from ThemeLocals.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider5 {

    @Composable
    fun provideColor(): Color = ThemeLocals.getColors().value

    @Composable
    operator fun invoke(): Color = provideColor()
}
