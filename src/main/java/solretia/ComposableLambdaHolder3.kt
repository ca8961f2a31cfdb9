/*
 * Stores a composable lambda that renders the button colors preview when invoked.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableLambdaHolder3 {
    val composableLambda: @Composable () -> Unit =
        @Composable {
            ButtonColorsPreview.render()
        }
}
