/*
 * Saves an incoming push message, blocks the app and cancels network work, then runs a presence
 * check on the main thread.
 */
package solretia

import android.content.Context
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.model.PushMessage
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.PrefsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PushMessageSaver(private val context: Context, private val message: PushMessage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = ServiceLocator.getService(DatabaseService::class.java).databaseConfig.pushMessageDao
        // Clearing before storing means only this message is kept afterwards.
        dao.clear()
        dao.store(message)
        // The blocked flag is set before requests are cancelled and before the handler runs.
        ServiceLocator.getService(PrefsService::class.java).setBlocked(true)
        ServiceLocator.getService(SecureRestClientProvider::class.java).cancelAllRequests()
        PushNotificationHandler2.handle(AppStartWorker.helper, context)
        // Suspends until the presence check finishes on the main dispatcher.
        withContext(Dispatchers.Main, PresenceCheckCoroutine(context, null))
    }
}
