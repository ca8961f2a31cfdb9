/*
 * Exposes a composable lambda that reads the body style from ThemeHolder's typography when
 * invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object TextStyleLambda {
    val bodyTextStyle: @Composable () -> TextStyle = { ThemeHolder.typography().body }
}
