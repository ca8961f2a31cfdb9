/*
 * Returns a read-only StateFlow view of the view model's mutable state, taken afresh on each
 * invoke.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateFlowProvider4(
    private val viewModel: CardConnectionViewModel
) : () -> StateFlow<CardConnectionWrapper> {
    override fun invoke(): StateFlow<CardConnectionWrapper> {
        return viewModel.getMutableState().asStateFlow()
    }
}
