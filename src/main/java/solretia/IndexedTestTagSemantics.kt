/*
 * Sets a node's test tag to the owner's selectionIndex combined with index, so each indexed item
 * gets its own tag for UI tests.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class IndexedTestTagSemantics(
    private val owner: ImageSelection,
    private val index: Int?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = owner.selectionIndex + index
    }
}
