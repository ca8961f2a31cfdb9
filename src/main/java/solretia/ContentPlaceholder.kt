/*
 * Gives a composable entry point that renders PreviewSlider with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ContentPlaceholder {
    @Composable
    fun Content() {
        PreviewSlider()
    }
}
