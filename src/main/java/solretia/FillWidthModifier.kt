/*
 * Supplies, from a composable context, a Modifier that stretches an element to its parent's full
 * width.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val FillWidthModifier: @Composable () -> Modifier = {
    // fillMaxWidth() fills parent width
    val modifier: Modifier = Modifier.fillMaxWidth()
    modifier
}
