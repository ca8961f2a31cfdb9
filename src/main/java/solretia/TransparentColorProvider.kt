/*
 * Returns Compose's built-in transparent color through a getter callable only from composable
 * code.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TransparentColorProvider {
    @Composable
    fun getTransparentColor(): Color = Color.Transparent
}
