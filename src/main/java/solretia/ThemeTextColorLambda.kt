package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton composable lambda that returns the current theme's text color.
 */
object ThemeTextColorLambda {

    @Composable
    operator fun invoke(): Color = getColor()

    /**
     * Reads the text color from the theme.
     */
    @Composable
    fun getColor(): Color {
        return ThemeLocals.getColors().textColor
    }
}
