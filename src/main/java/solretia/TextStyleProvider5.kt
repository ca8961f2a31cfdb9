package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Kiểu chữ g của typography, phủ màu ag của theme */
val TextStyleProvider5: @Composable () -> TextStyle = {
    val typography = ThemeHolder.typography
    val colors = ThemeHolder.colors
    typography.g().plus(
        TextStyle(
            color = colors.ag(),
        )
    )
}
