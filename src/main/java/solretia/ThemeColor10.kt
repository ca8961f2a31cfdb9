/*
 * Composable getter that reads the current value of ThemeLocals.colors.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ThemeColor10: @Composable () -> Color = { ThemeLocals.colors.value }
