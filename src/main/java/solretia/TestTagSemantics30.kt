/*
 * Sets a node's semantics test tag to the TabberConfig option followed by the integer suffix.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics30(
    private val tagSource: TabberConfig,
    private val tagSuffix: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        // The Int is appended as text, so option "tab" with suffix 2 gives "tab2".
        receiver.testTag = tagSource.option + tagSuffix
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }
}
