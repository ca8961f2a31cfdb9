/*
 * Semantics block that sets a node's test tag to the model's group, read each time the block runs.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class ModelTestTagSemantics(private val model: CodeInput) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = model.group
    }
}
