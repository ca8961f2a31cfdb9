/*
 * Acts as a one-argument semantics lambda that sets a node's test tag from the provider's current
 * value.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class TestTagSetter11(private val tagProvider: ResourceName) : LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        // The value is read again on every call, not captured once.
        val tag = tagProvider.value
        receiver.testTag = tag
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }
}
