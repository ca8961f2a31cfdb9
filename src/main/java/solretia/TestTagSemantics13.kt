/*
 * Sets the node's semantics test tag to the source's picture value, so UI tests can find it.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics13(private val source: BadgeLabels) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = source.picture
    }
}
