/*
 * Composable getter returning the theme colors' e() value as the background color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider4 {
    @Composable
    fun backgroundColor(): Color =
        ThemeLocals.colors.e()
}
