/*
 * Compose semantics lambda that sets the receiver's testTag to testTagSource.bottomAccessory
 * whenever it is invoked.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics36(private val testTagSource: ListCellContent) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = testTagSource.bottomAccessory
    }
}
