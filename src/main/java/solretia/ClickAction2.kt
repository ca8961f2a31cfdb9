package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A text's colours for light and dark surfaces, its style, and the two sizes it takes from a
 * CaptionStyle, each read during composition.
 */
interface ClickAction2 {
    @Composable
    fun resolveLightColor(): Color

    @Composable
    fun resolveDarkColor(): Color

    @Composable
    fun resolveTextStyle(): TextStyle

    @Composable
    fun rememberFirstDp(buttonDefaults: CaptionStyle): State<Dp>

    @Composable
    fun rememberSecondDp(buttonDefaults: CaptionStyle): State<Dp>
}
