/*
 * A composable lambda returning getVersion() from the current theme colors.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ThemeContentColor: @Composable () -> Color = {
    ThemeLocals.getColors().getVersion()
}
