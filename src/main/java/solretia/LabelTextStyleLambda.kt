/*
 * Exposes a composable lambda that reads the label style from ThemeHolder's typography when
 * invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object LabelTextStyleLambda {
    val labelTextStyle: @Composable () -> TextStyle = { ThemeHolder.typography().label }
}
