package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** Supplies a color for the light and for the dark theme, each as state. */
interface ColorProvider3 {
    @Composable
    fun rememberLightColor(): State<Color>

    @Composable
    fun rememberDarkColor(): State<Color>
}
