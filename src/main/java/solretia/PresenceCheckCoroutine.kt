package solretia

import android.content.Context
import bank.telvoro.mobilepay.service.PresenceTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Корутина: если [PresenceTracker] сообщает о присутствии пользователя,
 * вызывает [MainActivity.start] с этим контекстом.
 */
internal fun Context.presenceCheck(): suspend CoroutineScope.() -> Unit = {
    if (ServiceLocator.presenceTracker(PresenceTracker::class.java).isInForeground()) {
        // this@presenceCheck selects the Context, because a plain this here would be the
        // CoroutineScope.
        MainActivity.start(this@presenceCheck)
    }
}
