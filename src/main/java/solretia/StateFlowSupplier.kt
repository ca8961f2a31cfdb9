/*
 * Each invocation wraps the view model's details flow as a new read-only StateFlow view.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private class StateFlowSupplier(val holder: DetailsViewModel) : () -> StateFlow<DetailsState> {
    override operator fun invoke() : StateFlow<DetailsState> = DetailsViewModel.getDetailsFlow(holder).asStateFlow()
}
