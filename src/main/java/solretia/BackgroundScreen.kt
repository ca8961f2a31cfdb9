/*
 * Draws one box filled with solid blue, sized by the k() value of the theme's dimensions, so its
 * size changes with the theme.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BackgroundScreen {
    @Composable
    fun BackgroundContent() {
        Box(
            modifier = Modifier
                .size(ThemeLocals.dimensions.k())
                .background(Color.Blue)
        )
    }
}
