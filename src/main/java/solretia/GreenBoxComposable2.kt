/*
 * A singleton composable, called like a function, that draws a green square sized from the theme's
 * dimensions.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object GreenBoxComposable2 {
    @Composable operator fun invoke() {
        // The box has no content, so it takes the size that the modifier sets.
        Box(
            Modifier
                .background(Color.Green)
                .size(ThemeLocals.dimensions.boxSize())
        )
    }
}
