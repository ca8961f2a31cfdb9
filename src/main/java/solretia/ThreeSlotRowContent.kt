/*
 * Returns a composable lambda without running it; when invoked, the lambda lays out a centered Row
 * whose minimum height comes from ThemeLocals.dimensions, emitting the slots that are present in
 * start, center, end order.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Centered row with up to three optional slots; [spacing] is put between the
 * center slot and each neighbour that is present.
 */
internal fun ThreeSlotRowContent(
    modifier: Modifier,
    startSlot: (@Composable () -> Unit)?,
    centerSlot: (@Composable () -> Unit)?,
    spacing: Dp,
    endSlot: (@Composable () -> Unit)?
): @Composable () -> Unit = {
    Row(
        modifier = modifier.defaultMinSize(minHeight = ThemeLocals.dimensions.minHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        startSlot?.let { it() }
        // Gaps depend on the center slot, so if only start and end are present they sit side by
        // side with no spacer.
        if (startSlot != null && centerSlot != null) {
            Spacer(modifier = Modifier.width(spacing))
        }
        centerSlot?.let { it() }
        // If center and end are present but start is not, this is the only gap.
        if (endSlot != null && centerSlot != null) {
            Spacer(modifier = Modifier.width(spacing))
        }
        endSlot?.let { it() }
    }
}
