/*
 * A composable entry point whose only output is the BadgePreview composable.
 */
package solretia

import androidx.compose.runtime.Composable

class HostComposableRenderer {
    @Composable
    fun render() {
        BadgePreview()
    }
}
