/*
 * Composable entry point that renders ThemeShowcase.ThemeSwatches and nothing around it.
 */
package solretia

import androidx.compose.runtime.Composable

object CardPreviewContent {
    @Composable
    fun Content() {
        ThemeShowcase.ThemeSwatches()
    }
}
