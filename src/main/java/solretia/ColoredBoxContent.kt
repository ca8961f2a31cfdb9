/*
 * Draws a blue box sized by ThemeLocals.dimensions.boxSize; callers invoke the object itself as a
 * composable.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ColoredBoxContent {
    @Composable
    private fun Content() {
        Box(
            modifier = Modifier
                .background(color = Color.Blue)
                .size(size = ThemeLocals.dimensions.boxSize)
        )
    }

    /**
     * Lets callers write ColoredBoxContent() directly; it only forwards to the private Content.
     */
    @Composable
    operator fun invoke() {
        Content()
    }
}
