/*
 * Semantics block that sets the node's test tag to the owner's text, so UI tests can find the node
 * by that string; calling the object as a function delegates to applyTestTag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics37(private val owner: PhoneFieldStyle) : LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        // The owner's text is read each time the block runs, not captured at construction.
        receiver.testTag = owner.text
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }
}
