/*
 * Supplies one fixed light color and one fixed dark color to Compose through ColorProvider3. Each
 * is wrapped by rememberUpdatedState, so recomposition updates the same remembered State rather
 * than creating a new one.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class ThemeColorStates(
    private val lightColor: Color,
    private val darkColor: Color
) : ColorProvider3 {
    
    @Composable
    override fun rememberLightColor(): State<Color> {
        return rememberUpdatedState(lightColor)
    }
    
    @Composable
    override fun rememberDarkColor(): State<Color> {
        return rememberUpdatedState(darkColor)
    }
}
