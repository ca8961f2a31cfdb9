/*
 * Passes each non-null report-block request from the fragment's view model to
 * CardOnFileFlowCollector.
 */
package solretia

import kotlinx.coroutines.flow.filterNotNull

internal class CardOnFileCollector(private val fragment: CardOnFileFragment) {

    /**
     * Suspends for as long as the upstream flow keeps emitting.
     */
    suspend fun collect() {
        fragment.viewModel.reportBlockRequest()
            .filterNotNull()
            .collect(CardOnFileFlowCollector(fragment))
    }
}
