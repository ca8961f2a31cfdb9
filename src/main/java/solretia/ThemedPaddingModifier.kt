package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composed modifier factory that adds the theme's end padding to the receiver.
 */
val ThemedPaddingModifier: @Composable Modifier.() -> Modifier = {
    padding(end = ThemeLocals.dimensions.endPadding())
}
