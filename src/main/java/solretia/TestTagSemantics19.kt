/*
 * Semantics block that reads the owner's title each time it runs and assigns it as the test tag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Sets the semantics test tag. */
internal class TestTagSemantics19(private val owner: TestTagProvider) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = applyTestTag(receiver)
    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = owner.title
    }
}
