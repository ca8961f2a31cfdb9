package solretia

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runDeferredAction(
    host: Config2,
    action: ValueObserver2
) {
    // The receiver scope is not used; this only forwards action to host.observe.
    host.observe(action)
}
