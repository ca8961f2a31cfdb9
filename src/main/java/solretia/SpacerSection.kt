/*
 * A composable lambda that ignores both arguments and emits a Spacer sized by the theme's
 * spacerSize.
 */
package solretia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val SpacerSection: @Composable (Boolean, StringDecoder5) -> Unit = { _, _ ->
  Spacer(modifier = Modifier.size(ThemeLocals.dimensions.spacerSize()))
}
