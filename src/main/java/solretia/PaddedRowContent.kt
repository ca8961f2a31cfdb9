/*
 * Lays out a vertically centred row inside the given padding, placing optional leading and
 * trailing composables around the main row content; the class is itself a composable lambda.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class PaddedRowContent(
    private val padding: PaddingValues,
    private val leadingSlot: (@Composable () -> Unit)?,
    private val rowContent: (@Composable RowScope.() -> Unit),
    private val trailingSlot: (@Composable () -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The slotSpacing gap follows the leading slot only when that slot exists, so a null
            // slot leaves no gap before the content.
            if (leadingSlot != null) {
                leadingSlot()
                Spacer(Modifier.width(AppTheme.dimens.slotSpacing))
            }

            rowContent()

            // Mirrors the leading side: the gap comes before the trailing slot, so there is one
            // gap between content and slot, or none when the slot is null.
            if (trailingSlot != null) {
                Spacer(Modifier.width(AppTheme.dimens.slotSpacing))
                trailingSlot()
            }
        }
    }
}
