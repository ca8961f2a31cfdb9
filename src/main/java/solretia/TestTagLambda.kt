package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the node's test tag to the held reference's container value, so UI tests can find the node
 * by that tag.
 */
class TestTagLambda(private val tagHolder: ContainerRef) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tagHolder.container
    }

}
