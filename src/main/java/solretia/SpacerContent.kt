/*
 * Builds a composable that ignores both arguments and draws a spacer sized by the config.
 */
package solretia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun SpacerContent(
    config: SpacerConfig
): @Composable (Boolean, StringDecoder5) -> Unit = { _, _ ->
    // The height comes from the config's composable provider.
    val height = config.dimensions().spacerHeight()()
    Spacer(modifier = Modifier.size(height))
}
