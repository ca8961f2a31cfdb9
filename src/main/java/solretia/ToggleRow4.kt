/*
 * Builds an end-aligned iconContent from the holder's primary and secondary values plus the item's
 * right label, then invokes it with the checked flag.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ToggleRow4(private val holder: CustomActionsSemantics2) {

    @Composable
    fun Content(checked: Boolean, item: StringDecoder5) {
        iconContent(
            null,
            holder.primary,
            holder.secondary,
            horizontal = Alignment.End,
            labelGroup = LabelGroup(label = item.rightContentLabel)
        ).invoke(checked)
    }
}
