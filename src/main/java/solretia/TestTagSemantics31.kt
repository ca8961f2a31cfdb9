/*
 * Sets a semantics node's test tag to the leftHelperText of the given PhoneFieldStyle, packaged as
 * a function that a semantics block can invoke.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics31 internal constructor(private val tagSource: PhoneFieldStyle) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        applyTestTag(p1)
    }

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tagSource.leftHelperText
    }
}
