/*
 * Draws a plain magenta box whose size comes from the shared ThemeHolder dimensions.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object MagentaBox {

    @Composable
    fun renderMagentaBox() {
        Box(
            modifier = Modifier
                .size(ThemeHolder.dimensions.size)
                .background(Color.Magenta)
        )
    }
}
