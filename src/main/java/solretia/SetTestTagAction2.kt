/*
 * Semantics block that sets the receiver's testTag to owner.getTestTag() each time it runs; invoke
 * forwards to applyTestTag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class SetTestTagAction2(
    private val owner: PageState
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = applyTestTag(receiver)

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = owner.getTestTag()
    }
}
