/*
 * Suspends while collecting the observed flow into a BooleanFlowCollector.
 */
package solretia

class FlagCollectionJob(private val store: AddTemplateFragment) {
    suspend fun collect() {
        AddTemplateFragment.getViewModelOf(store).observeViewModel().collect(BooleanFlowCollector(store))
    }
}
