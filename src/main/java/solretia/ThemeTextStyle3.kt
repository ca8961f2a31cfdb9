package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object ThemeTextStyle3 {
    @Composable
    fun textStyle(): TextStyle {
        val value = ThemeLocals.typography.toTextStyle()
        return value
    }

    @Composable
    operator fun invoke(): TextStyle = textStyle()
}
