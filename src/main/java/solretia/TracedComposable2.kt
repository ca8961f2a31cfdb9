/*
 * Single object whose composable method only emits PriceSummary.colorPreview().
 */
package solretia

import androidx.compose.runtime.Composable

internal object TracedComposable2 {
    @Composable
    fun composeContent() {
        PriceSummary.colorPreview()
    }
}
