/*
 * A one-argument function object that sets the semantics test tag of its receiver to an icon's
 * label.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSetter4 internal constructor(
    private val testTagProvider: IconLabel,
) : LambdaBase<Unit>(1),
    (Any?) -> Unit {
    fun applyTestTag(scope: SemanticsPropertyReceiver) {
        // The label is read on each call, so the tag reflects the label's value at that moment.
        scope.testTag = testTagProvider.label
    }

    /**
     * The receiver must be a SemanticsPropertyReceiver; any other type fails the cast.
     */
    override fun invoke(receiver: Any?) = applyTestTag(receiver as SemanticsPropertyReceiver)
}
