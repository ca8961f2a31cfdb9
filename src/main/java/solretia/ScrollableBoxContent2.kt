/*
 * Exposes a BoxScope composable lambda that passes its receiver scope and ScrollState to
 * ScrollBoxScreen.Content.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ScrollableBoxContent2 {
    val content: @Composable BoxScope.(ScrollState) -> Unit = { ScrollBoxScreen.Content(this, it) }
}
