/*
 * Acts as a Compose semantics block; invoking it delegates to applyTestTag, which sets the node's
 * test tag to testTagSource's cardPreviewUDSName.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class ComponentTestTag(private val testTagSource: CardPreview) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = testTagSource.cardPreviewUDSName
    }

}
