/*
 * Wraps BadgePreview in an object-scoped composable entry point that adds no layout or state.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposablePreview3 {
    @Composable
    fun PreviewContent() {
        BadgePreview()
    }
}
