/*
 * Semantics block that sets the receiver's test tag to tagOwner.component3().
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TestTagSetter10(
    private val tagOwner: ListCellContent
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setTestTag(tagOwner.component3())
    }
}
