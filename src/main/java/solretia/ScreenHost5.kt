/*
 * Composable content that shows a FloatingOverlay, passing true and OverlayAction.
 */
package solretia

import androidx.compose.runtime.Composable

object ScreenHost5 {
    @Composable
    fun renderContent() {
        FloatingOverlay(true, OverlayAction)
    }
}
