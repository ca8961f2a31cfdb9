/*
 * A WeightedItem of AlignedLabel whose weight defaults to 1 and alignment to null.
 */
package solretia

import androidx.compose.ui.Alignment

class AlignedRowItem(
    weight: Float =
        1f,
    label: AlignedLabel,
    alignment: Alignment? =
        null
) : WeightedItem<AlignedLabel>(
    weight,
    label,
    alignment
)
