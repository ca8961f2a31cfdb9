/*
 * Collects ModelBase events from a flow and turns each one into a ChatViewModel action. emit
 * passes every value to handleEvent, which matches it by equality against four known values.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class ChatEventCollector<T> internal constructor(
    private val viewModel: ChatViewModel
) : FlowCollector<ModelBase> {

    override suspend fun emit(value: ModelBase) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ModelBase) {
        with(viewModel) {
            // The when has no else branch, so an event matching none of the four values does
            // nothing.
            when {
                event == Unspecified -> showSnackbar(StringIds.snackbarMessage)
                event == IdleUiState -> ChatViewModel.handleIdleEvent(viewModel)
                // PlaceholderState and NoneNavTypeValue share updateState and differ only in the
                // flag, false versus true.
                event == PlaceholderState -> ChatViewModel.updateState(viewModel, false)
                event == NoneNavTypeValue -> ChatViewModel.updateState(viewModel, true)
            }
        }
    }
}
