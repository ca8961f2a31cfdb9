/*
 * Renders the preview info panels as a composable with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

object TracedContentLambda {
    @Composable
    fun renderContent() {
        PreviewInfoPanels()
    }
}
