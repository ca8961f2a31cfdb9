/*
 * Preview wrapper whose Content composes FocusScreen with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

object FocusScreenPreview {
    @Composable
    fun Content() {
        FocusScreen()
    }
}
