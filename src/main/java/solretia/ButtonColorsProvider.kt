/*
 * Composable lambda that returns ButtonStyles' elevated button colors when invoked.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable

val ButtonColorsProvider: @Composable () -> ButtonColors = {
    ButtonStyles.elevatedButtonColors()
}
