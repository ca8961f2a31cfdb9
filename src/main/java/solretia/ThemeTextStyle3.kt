/*
 * Reads ThemeLocals.typography during composition and converts it to a TextStyle; invoke simply
 * delegates to textStyle.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object ThemeTextStyle3 {
    @Composable
    fun textStyle(): TextStyle {
        return ThemeLocals.typography.toTextStyle()
    }

    @Composable
    operator fun invoke(): TextStyle = textStyle()
}
