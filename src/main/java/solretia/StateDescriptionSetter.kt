/*
 * Function object that sets a fixed accessibility stateDescription on any semantics receiver it is
 * applied to.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

internal class StateDescriptionSetter(internal val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = description
    }
}
