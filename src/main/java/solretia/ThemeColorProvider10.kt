/*
 * Supplies the current theme colour from ThemeLocals.getColors().value() as a composable lambda;
 * invoke delegates to getColor.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider10 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color = getColor()

    @Composable
    fun getColor(): Color = ThemeLocals.getColors().value()
}
