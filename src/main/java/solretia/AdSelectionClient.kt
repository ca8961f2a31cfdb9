/*
 * Adapts the suspending calls of a ClientRegistry to ContentLoader's future-returning API: each
 * override starts the delegate call with async on Dispatchers.Default and returns the Deferred
 * wrapped by asListenableFuture.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AdSelectionClient(private val delegate: ClientRegistry) : ContentLoader() {
    
    override fun fetchCollection(adSelectionConfig: AdSelectionConfig): ListenableFuture2<AdSelectionOutcome> {
        return CoroutineScope(Dispatchers.Default).async { delegate.getAdSelectionOutcomeAsync(adSelectionConfig) }.asListenableFuture()
    }

    
    override fun fetchItem(reportImpressionRequest: ReportImpressionRequest): ListenableFuture2<Unit> {
        return CoroutineScope(Dispatchers.Default).async { delegate.reportImpression(reportImpressionRequest) }.asListenableFuture()
    }
}
