/*
 * Semantics lambda that, on each invocation, sets the receiver's testTag to
 * tagSource.getContentText(), so the tag follows the text at the time semantics are built.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics20(private val tagSource: TitledContent3) : LambdaBase<Any>(1),
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        applyTestTag(p1 as SemanticsPropertyReceiver)
        return kotlin.Unit
    }

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tagSource.getContentText()
    }
}
