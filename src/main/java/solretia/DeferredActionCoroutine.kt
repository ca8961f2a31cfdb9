package solretia

import androidx.lifecycle.LiveData as Config2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runDeferredAction(
    host: Config2<Any?>,
    action: ValueObserver2<Any?>
) {
    // The receiver scope is not used; this only forwards action to host.observeForever.
    host.observeForever(action)
}
