package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Reads the accent color of the current theme. */
val ThemeColor3: @Composable () -> Color = { ThemeLocals.colors.accent }
