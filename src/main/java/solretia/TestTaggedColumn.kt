/*
 * Renders a toggle row labelled with the configured text, capped at two lines, and tagged so UI
 * tests can find it.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TestTaggedColumn(private val config: AlignedLabel) : LambdaBase<Unit>(5) {

    @Composable
    fun showTagged(checked: Boolean, horizontal: Alignment.Horizontal, tag: String) {
        var horizontal = horizontal
        val labelText = MaxLinesText(config.label, 2)
        val modifier = Modifier.testTag(tag)
        // The label's own alignment, when set, overrides the one passed in
        val horizontalAlignment = config.horizontalAlignment
        if (horizontalAlignment != null) {
            horizontal = horizontalAlignment
        }
        // iconContent returns the row's content, which is then invoked with the checked state; the
        // cast throws unless the MaxLinesText is a SlotHolder.
        ToggleRow2.iconContent(null, labelText as SlotHolder, null, modifier, horizontalAlignment = horizontal)(
            checked
        )
    }
}
