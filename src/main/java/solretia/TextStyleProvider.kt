package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Stateless singleton used as a composable lambda that returns the theme's text style.
 */
object TextStyleProvider {
    @Composable
    fun textStyle(): TextStyle {
        return ThemeLocals.typography().style()
    }

    /**
     * Delegates so the object can be passed wherever a composable TextStyle lambda is expected.
     */
    @Composable
    operator fun invoke(): TextStyle {
        return textStyle()
    }
}
