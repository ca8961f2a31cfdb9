/*
 * Exposes the theme's primary color as a composable lambda, so it can be passed wherever a
 * composable () -> Color is expected.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ColorLambda : @Composable () -> Color {
    @Composable
    fun color(): Color = ThemeLocals.colors.getPrimary()

    @Composable
    override fun invoke(): Color = color()
}
