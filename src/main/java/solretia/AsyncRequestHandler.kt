/*
 * Runs load requests in the background: each load overload starts a coroutine on
 * Dispatchers.Default in a new CoroutineScope and passes the resulting Deferred to fsa.a,
 * returning what that gives back.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AsyncRequestHandler(private val service: AppEventHandler) : CardsFeatureFactory() {

    override fun load(request: LoadTarget): ListenableFuture2<Unit>? {
        return fsa.a(
            CoroutineScope(Dispatchers.Default).async(block = StateCollectionLambda(this, request))
        )
    }

    override fun load(request: LoadRequest): ListenableFuture2<Unit>? {
        return fsa.a(
            CoroutineScope(Dispatchers.Default).async(block = LoadRequestLambda(this, request))
        )
    }
}
