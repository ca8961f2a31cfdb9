/*
 * Zero-argument lambda that returns a read-only StateFlow view of the view model's mutable
 * stateFlow each time it is invoked.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateFlowProvider3(private val viewModel: CardDetailsViewModel) : LambdaBase<StateFlow<ModelBase>?>(0), () -> StateFlow<ModelBase>? {
    override fun invoke(): StateFlow<ModelBase> {
        return this.viewModel.stateFlow.asStateFlow()
    }
}
