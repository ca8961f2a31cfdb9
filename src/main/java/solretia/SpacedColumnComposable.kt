/*
 * Stacks three spinner preview composables top-to-start in one padded column, separated by spacers
 * that use the same spacing value as the outer padding.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val SpacedColumnComposable: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(ThemeLocalsComposable.dimensions1.spacing()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spinner.PreviewSpinnerBackground()

        // Spacers reuse the padding value, so changing only one makes the gaps between previews
        // differ from the outer margins.
        Spacer(modifier = Modifier.height(ThemeLocalsComposable.dimensions1.spacing()))

        Spinner.PreviewSpinnerPlain()

        Spacer(modifier = Modifier.height(ThemeLocalsComposable.dimensions1.spacing()))

        Spinner.PreviewSpinnerCustom()
    }
}
