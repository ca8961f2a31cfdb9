/*
 * Builds a semantics block that sets a node's selected state to the flag given at construction.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

internal class SelectedSemanticsLambda(private val selected: Boolean) :
    LambdaBase<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {

    fun applySelected(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }

    /**
     * Forwards to applySelected, so both entry points set the same flag.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        applySelected(p1)
    }
}
