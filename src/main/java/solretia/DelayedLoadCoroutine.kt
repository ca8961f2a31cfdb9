package solretia

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// Waits ten seconds, then runs the deferred action on the main dispatcher.
internal fun DelayedLoadCoroutine(
    previousSession: Boolean,
    onLoadNext: Notifier2,
    token: Context,
): suspend CoroutineScope.() -> Unit = {
    delay(10_000L)
    ensureActive()
    withContext(Dispatchers.Main, DeferredInitAction(previousSession, onLoadNext, token, null))
}
