/*
 * Each call creates a new MutableStateFlow that starts at EmptyState5.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow

internal object DefaultStateFlowProvider : () -> MutableStateFlow<ActivationUiState> {
    override fun invoke(): MutableStateFlow<ActivationUiState> =
        MutableStateFlow(EmptyState5)
}
