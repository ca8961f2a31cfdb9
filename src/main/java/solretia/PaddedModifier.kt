/*
 * Supplies a composable Modifier that pads content by 4 dp at both horizontal edges.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedModifier {
    @Composable
    fun paddingModifier(): Modifier = Modifier.padding(horizontal = 4.dp)
}
