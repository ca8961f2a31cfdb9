/*
 * A semantics block that gives a node the loading-progress-indicator test tag from
 * DialogSelectors, so UI tests can find that node.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics25(
    private val testTagSource: DialogSelectors
) : LambdaBase<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) = applyTestTag(p1)

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        // The tag is read from testTagSource on every invocation rather than captured when the
        // object is built.
        receiver.testTag = testTagSource.loadingProgressIndicator
    }
}
