/*
 * Holds a composable lambda that renders PreviewContent3.Content when invoked.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableHolder3 {
    val content: @Composable () -> Unit = { PreviewContent3.Content()
    }
}
