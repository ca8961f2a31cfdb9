/*
 * Single-argument function object that casts its argument to SemanticsPropertyReceiver and sets
 * that receiver's testTag when a tag is held; a null tag leaves the receiver untouched, and invoke
 * always returns Unit.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class TestTagSemantics12 internal constructor(internal val testTag: String?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        applySemantics(o as SemanticsPropertyReceiver)
        return Unit
    }

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        testTag?.let { receiver.testTag = it }
    }
}
