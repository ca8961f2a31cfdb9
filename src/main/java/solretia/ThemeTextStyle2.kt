package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Provides the current text style from [ThemeHolder].
 */
val ThemeTextStyle2: @Composable () -> TextStyle = {
    ThemeHolder.typography.textStyle
}
