package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton that reads the theme colour.
 */
object ThemeColorLambda11 {
    @Composable
    fun color(): Color {
        return ThemeHolder.colors.value
    }

    @Composable
    operator fun invoke(): Color = color()
}
