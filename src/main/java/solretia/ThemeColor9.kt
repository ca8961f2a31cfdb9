package solretia

import androidx.compose.runtime.Composable

object ThemeColor9 {
    @Composable
    fun getColor(): Long {
        val l = ThemeLocals.getColors().themeColor
        return l
    }
}
