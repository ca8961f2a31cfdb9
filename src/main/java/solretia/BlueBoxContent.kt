/*
 * Composable lambda that draws an empty blue box, sized by the theme's boxSize dimension, so it
 * can be passed wherever content is expected.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

val BlueBoxContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(ThemeLocals.dimensions.boxSize)
            .background(Color.Blue),
    )
}
