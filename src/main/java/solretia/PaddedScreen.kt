/*
 * Shows a padded progress indicator only while isLoading is true; otherwise it emits nothing.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PaddedScreen {
    @Composable
    fun Content(isLoading: Boolean) {
        // A false flag leaves this composition empty.
        if (isLoading) ProgressIndicator(
            modifier = Modifier.padding(horizontal = Spacing.medium),
            color = CardMode.Indicator,
            border = DefaultBorderStyle
        )
    }
}
