/*
 * Semantics block that sets a node's test tag to the style's rightHelperText, read fresh at each
 * invocation.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class TestTagSetter7(private val tagSource: PhoneFieldStyle) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = this.tagSource.rightHelperText
    }
}
