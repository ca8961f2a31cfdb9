/*
 * Semantics block that sets a node's test tag to the PopupInfo's container string, so UI tests can
 * look the node up by that tag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class TestTagSemantics24(private val scope: PopupInfo) : kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, kotlin.Unit>  {
  fun applyTestTag(receiver: SemanticsPropertyReceiver) {
    receiver.testTag = scope.container
  }

  override fun invoke(p1: SemanticsPropertyReceiver) {
    applyTestTag(p1)
  }
}
