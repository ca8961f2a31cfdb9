/*
 * Holds a composable lambda that returns the primary button colors from ButtonStyles as the
 * default.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable

internal object ButtonColorsProvider2 {

    val defaultButtonColors: @Composable () -> ButtonColors = { ButtonStyles.primaryButtonColors() }
}
