/*
 * Semantics callback that sets the test tag to tagSource's rightHelperText, read at each
 * invocation rather than fixed at construction.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import solretia.setTestTag

class DynamicTestTag(
    private val tagSource: PhoneFieldStyle
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        applyTag(p1 as SemanticsPropertyReceiver)
    }

    fun applyTag(receiver: SemanticsPropertyReceiver) {
        receiver.setTestTag(tagSource.rightHelperText)
    }
}
