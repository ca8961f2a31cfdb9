/*
 * Turns the refreshState callback into a future: each observeState call starts a coroutine on the
 * default dispatcher and exposes its result as a listenable future.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AppSetIdRepository(private val mAppSetIdManager: ImageLoaderProvider) : MonitorFactory() {

    override fun observeState(): ListenableFuture2<AppSetIdInfo> {
        return CoroutineScope(Dispatchers.Default).async {
            // refreshState is passed as a function reference for suspendCoroutineApi to call.
            suspendCoroutineApi(mAppSetIdManager::refreshState)
        }.asListenable()
    }
}
