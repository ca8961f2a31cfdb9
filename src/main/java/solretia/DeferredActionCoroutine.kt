package solretia

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runDeferredAction(
    host: LiveData<Any?>,
    action: ValueObserver2<Any?>
) {
    // The receiver scope is not used; this only forwards action to host.observeForever.
    host.observeForever(action)
}
