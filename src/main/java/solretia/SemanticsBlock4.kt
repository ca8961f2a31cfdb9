/*
 * Semantics block that casts state to SemanticsValue and hands it, with the receiver, to
 * SemanticsHelpers.setValue.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBlock4(
    val state: ComposableContent2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        SemanticsHelpers.setValue(p1, state as SemanticsValue)
    }
}
