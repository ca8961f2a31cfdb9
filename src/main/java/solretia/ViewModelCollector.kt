/*
 * Sends every state of the fragment's view model to EventFlowCollector.
 */
package solretia

internal class ViewModelCollector(private val viewModel: CardLimitsFragment) {

    /**
     * Never returns normally, because collecting a StateFlow does not complete.
     */
    suspend fun collect(): Nothing {
        CardLimitsFragment.getViewModelOf(viewModel).stateFlow.collect(EventFlowCollector(viewModel))
    }
}
