/*
 * Supplies the theme's body1 text style, which can only be read inside a composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object ComposableTextStyle : @Composable () -> TextStyle {
    @Composable
    override fun invoke(): TextStyle {
        return ThemeLocals.typography.body1
    }
}
