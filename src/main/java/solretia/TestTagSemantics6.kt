/*
 * A semantics block, usable as a function value, that sets the receiver's test tag to the
 * provider's container value, read anew on each invocation.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics6(val tagProvider: ContainerRef) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        applySemantics(p1)
    }

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tagProvider.container
    }
}
