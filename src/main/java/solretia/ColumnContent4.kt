/*
 * Renders three ComposePreviews calls stacked from the top in one start-aligned Column, so they
 * can be viewed together.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ColumnContent4 {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of these calls sets the order on screen, because Arrangement.Top stacks
            // the children in the order they are emitted.
            ComposePreviews.previewCurrencyField()

            ComposePreviews.previewSpannedLabel()

            ComposePreviews.previewSpannedLabelWithHeader()
        }
    }
}
