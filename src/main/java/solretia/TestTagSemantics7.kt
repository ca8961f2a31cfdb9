/*
 * Works as a semantics lambda: each invocation sets the receiving node's test tag to the holder's
 * initials.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics7(private val tagHolder: BadgeLabels) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }

    private fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tagHolder.initials
    }
}
