/*
 * Composable lambda that returns the current theme content color from ThemeLocals each time it is
 * invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor7 : LambdaBase<Color>(2), @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return ThemeLocals.colors.contentColor()
    }
}
