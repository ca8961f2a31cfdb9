package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColor9 {
    @Composable
    fun getColor(): Color {
        return ThemeLocals.getColors().themeColor
    }
}
