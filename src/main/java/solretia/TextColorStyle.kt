/*
 * Hands back the light color, dark color and text style given to the constructor, unchanged, to
 * fill the ClickAction2 contract. The two Dp values instead come from the CaptionStyle passed in,
 * wrapped as remembered State during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class TextColorStyle(
                     val lightColor: Color,
                     val darkColor: Color,
                     val textStyle: TextStyle) :
    ClickAction2 {

    @Composable
    override fun resolveLightColor(): Color = lightColor

    @Composable
    override fun resolveDarkColor(): Color = darkColor

    @Composable
    override fun resolveTextStyle(): TextStyle {
        return textStyle
    }

    @Composable
    override fun rememberFirstDp(buttonDefaults: CaptionStyle): State<Dp> {
        // rememberUpdatedState keeps a single State across recompositions and overwrites it with
        // each new firstDp() result, so readers always see the current value.
        return rememberUpdatedState(buttonDefaults.firstDp())
    }

    @Composable
    override fun rememberSecondDp(buttonDefaults: CaptionStyle): State<Dp> {
        return rememberUpdatedState(buttonDefaults.secondDp())
    }
}
