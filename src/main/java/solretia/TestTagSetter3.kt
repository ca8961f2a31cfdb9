/*
 * Semantics block that sets a node's test tag from the field of its captured CodeInput.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSetter3 internal constructor(private val tagProvider: CodeInput) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p: SemanticsPropertyReceiver) {
        // Read at each invocation, so the current field value is used.
        p.testTag = tagProvider.field
    }
}
