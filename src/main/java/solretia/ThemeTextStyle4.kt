/*
 * Returns the theme typography's text style whenever this composable lambda runs.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object ThemeTextStyle4 {
    val textStyle: @Composable () -> TextStyle = {
        ThemeLocals.typography.textStyle()
    }
}
