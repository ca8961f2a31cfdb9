/*
 * Groups one composable, RenderContent, which receives StateColors and a text string.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ComposableSlot6 {
    @Composable
    fun RenderContent(
        state: StateColors,
        text: String,
    ) {
    }
}
