/*
 * Semantics callback that sets the receiver's testTag to tagSource's separator; the untyped invoke
 * casts its argument to SemanticsPropertyReceiver and returns Unit.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics17 internal constructor(internal val tagSource: TabberConfig) : LambdaBase<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
    }

    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tagSource.separator
    }
}
