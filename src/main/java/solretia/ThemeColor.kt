/*
 * Lambda reading the accent color from ThemeLocals.colors at composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val themeColor: @Composable () -> Color = { ThemeLocals.colors.accent }
