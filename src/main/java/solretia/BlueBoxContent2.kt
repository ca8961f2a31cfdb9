/*
 * Draws an empty blue box whose height and width come from ThemeLocals.dimensions, so its size
 * follows the current theme's dimensions.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Held as a composable lambda value rather than a function, so it can be passed directly as
 * content.
 */
internal val BlueBoxContent2: @Composable () -> Unit = {
    Box(
        modifier = (Modifier
            .background(Color.Blue)
            .height(ThemeLocals.dimensions.boxHeight)
            .width(ThemeLocals.dimensions.boxWidth))
    )
}
