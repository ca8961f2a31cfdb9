/*
 * Shows a row from the held state, its rendered text and caption, with the details' right value
 * and caption as trailing labels.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ConfirmationDialog(private val state: AccessibilityActionItem4) {

    @Composable
    fun showDialog(visible: Boolean, details: StringDecoder5) {
        // iconContent's result is invoked with visible.
        ToggleRow2.iconContent(
            icon = ComposableSlot3(TextContentRenderer(state)::renderText),
            null,
            leadingIcon = MaxLinesText(state.getCaption()),
            verticalAlignment = Alignment.End,
            trailingIcon = LabelGroup(label = details.getRightContentValue(), bottomRightLabel = details.getRightContentCaption())
        )(visible)
    }
}
