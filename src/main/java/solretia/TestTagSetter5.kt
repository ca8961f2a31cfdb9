/*
 * Semantics block that sets the receiver's test tag to node's sliderLine value, read each time it
 * runs.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

private class TestTagSetter5(
    private val node: SliderLabels,
) : Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = node.sliderLine
    }
}
