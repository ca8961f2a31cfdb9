/*
 * Semantics callback that sets a fixed test tag; the argument must be a SemanticsPropertyReceiver
 * or the cast throws.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics3(private val tag: String) : (Any?) -> Unit {
    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tag
    }

    override fun invoke(p1: Any?) {
        this.applyTestTag(p1 as SemanticsPropertyReceiver)
    }
}
