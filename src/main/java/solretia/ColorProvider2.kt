/*
 * Exposes a composable lambda returning the primary color from ThemeLocals.colors.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ColorProvider2: @Composable () -> Color = {

    ThemeLocals.colors.primary

}
