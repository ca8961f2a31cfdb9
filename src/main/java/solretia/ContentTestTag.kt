/*
 * Acts as a Compose semantics block; invoking it delegates to applyTestTag, which sets the node's
 * test tag to testTagSource's cardPreviewUDSFrontImage.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class ContentTestTag(private val testTagSource: CardPreview) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = testTagSource.cardPreviewUDSFrontImage
    }

}
