/*
 * Supplies a composable that converts the theme typography into a TextStyle.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object ThemeTextStyle5 {
    val textStyle: @Composable () -> TextStyle = {
        ThemeLocals.typography().toTextStyle()
    }
}
