package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSetter9(private val tagProvider: SwipeButtonConfig) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Uses tagProvider.swipedListCellContainer as the test tag, so UI tests locate this node by that string.
        receiver.testTag = tagProvider.swipedListCellContainer
    }
}
