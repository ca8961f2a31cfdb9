package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics26(val testTagSource: CardPreview) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The test tag is taken from CardPreview.cardPreviewUDSProviderImage, so tests find nodes by it.
        semanticsPropertyReceiver.testTag = testTagSource.cardPreviewUDSProviderImage
    }
}
