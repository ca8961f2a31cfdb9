/*
 * Wraps SwipeActionsPreview in a render method that can only be called from composable code.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeWrapper9(private val flags: Int) {
    @Composable
    fun render() {
        SwipeActionsPreview()
    }
}
