/*
 * Composable accessor returning the theme color from ThemeLocals.getColors().getVersion() as the
 * background.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposeColorProvider {
    @Composable
    fun getBackgroundColor(): Color {
        return ThemeLocals.getColors().getVersion()
    }
}
