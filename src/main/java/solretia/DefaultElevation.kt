package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// Reads the elevation from the current theme dimensions.
val getElevation: @Composable () -> Dp = { ThemeLocals.getDimensions().getElevation() }
