/*
 * Pairs a label with a caption and renders both through LabeledCaptionContent via the
 * SemanticsActionsHolder content hook, leaving the accessibility action hooks at the interface
 * defaults.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LabeledCaption4(
    val label: String,
    private val caption: String
) : SemanticsActionsHolder {
    // Uses the interface's default implementation.
    override fun getCustomActions(): List<CustomAccessibilityAction> {
        return super.getCustomActions()
    }

    // Uses the interface's default implementation.
    override fun applyCustomActions(selected: Boolean, receiver: SemanticsPropertyReceiver, onClick: () -> Unit) {
        super.applyCustomActions(selected, receiver, onClick)
    }

    /**
     * Label and caption are fixed per instance, while the selection state and decoder arrive with
     * each call of the returned lambda.
     */
    override fun content(onClick: () -> Unit): @Composable (Boolean, StringDecoder5) -> Unit =
        { selected, decoder ->
            LabeledCaptionContent(label, caption, selected, decoder)
        }
}
