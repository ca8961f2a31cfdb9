/*
 * Composable lambda giving a shadow Modifier whose elevation is read from ThemeLocals.spacing.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow

val shadowModifier: @Composable () -> Modifier = {
    Modifier.shadow(elevation = ThemeLocals.spacing.elevation)
}
