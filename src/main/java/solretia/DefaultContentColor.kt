/*
 * Acts as a composable color provider that returns the theme's primary content color; invoke
 * simply delegates to the named getter.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DefaultContentColor : @Composable () -> Color {

    @Composable
    override fun invoke(): Color = getDefaultContentColor()

    @Composable
    fun getDefaultContentColor() = ThemeLocals.getColors().getContentPrimary()
}
