/*
 * Exposes the theme typography's default text style as a composable function object, so callers
 * can invoke it inside composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object DefaultTextStyle : @Composable () -> TextStyle? {
    @Composable
    override operator fun invoke(): androidx.compose.ui.text.TextStyle {
        return provideTextStyle()
    }

    @Composable
    private fun provideTextStyle(): TextStyle {
        return ThemeLocals.typography.defaultStyle()
    }
}
