/*
 * Semantics block as a function object: applying it to a SemanticsPropertyReceiver sets that
 * node's test tag to the stored string.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class TestTagSetter internal constructor(private val testTag: String) :
    Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = testTag
    }
}
