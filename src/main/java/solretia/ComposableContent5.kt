/*
 * Exposes SwipeActionsPreview as this object's composable content entry point.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ComposableContent5 {
    @Composable
    fun Content() = SwipeActionsPreview()
}
