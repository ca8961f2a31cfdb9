/*
 * Supplies the view model's tokenState as a read-only StateFlow whenever invoked.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateFlowProvider(private val holder: TokenizationViewModel) : () -> StateFlow<BaseTokenState> {
    override fun invoke(): StateFlow<BaseTokenState> = holder.tokenState.asStateFlow()
}
