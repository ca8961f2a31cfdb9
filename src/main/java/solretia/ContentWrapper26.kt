/*
 * Composable content that delegates entirely to ScrollableScreen2.PreviewLightScreen for
 * rendering.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper26(private val flags: Int) {
    @Composable
    fun Content() {
        ScrollableScreen2.PreviewLightScreen()
    }
}
