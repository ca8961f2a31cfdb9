/*
 * Builds a Modifier that fills the available width and adds the given vertical padding.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class VerticalPaddingModifier(
    private val verticalPadding: Dp,
) {
    @Composable
    fun createModifier(): Modifier {
        // fillMaxWidth comes first, so the padding only insets the top and bottom and leaves the
        // width unchanged.
        return Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding)
    }
}
