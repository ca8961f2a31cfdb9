/*
 * A semantics block written as a function object that sets the receiver's test tag to the keypad
 * layout's numericKeyboardContainer value.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics28(private val testTagSource: KeypadLayout) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = testTagSource.numericKeyboardContainer
    }
}
