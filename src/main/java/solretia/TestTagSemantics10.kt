/*
 * Semantics block that sets the node's test tag to selectors.captionText, so tests can find that
 * node by this tag. invoke only forwards to applySemantics.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics10(
    private val selectors: DialogSelectors,
) : (SemanticsPropertyReceiver) -> Unit {

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = selectors.captionText
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver = receiver)
    }
}
