/*
 * Composable entry point that renders by calling PriceSummary.colorPreview.
 */
package solretia

import androidx.compose.runtime.Composable

object BooleanContentWrapper {
    @Composable
    fun renderContent(content: @Composable (Boolean, @Composable () -> Unit) -> Unit) {
        PriceSummary.colorPreview()
    }
}
