/*
 * getState starts FetchAdIdAction in a new Default-dispatcher coroutine scope and returns the
 * resulting Deferred converted to a ResultFuture.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AdIdFetcher(
    private val adIdManager: ScreenFactory
) : ContextBoundFactory() {
    override fun getState(): ResultFuture<AdIdResult> = CoroutineScope(Dispatchers.Default)
        .async(block = FetchAdIdAction(this@AdIdFetcher))
        .toResultFuture()
}
