/*
 * Builds a Modifier that pads only the bottom edge, using the padding dimension read from the
 * theme locals.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContentPadding {
    @Composable
    fun createModifier(): Modifier = Modifier.padding(
        bottom = ThemeLocals.dimensions.padding
    )
}
