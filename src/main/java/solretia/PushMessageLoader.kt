package solretia

import bank.telvoro.mobilepay.core.database.DatabaseService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushMessageLoader(
    private val owner: MainActivity3,
) {
    suspend fun load() {
        val databaseService = ServiceLocator.get3(DatabaseService::class.java)
        val database = databaseService.getDatabaseConfig().getPushMessageDao()
        val pushMessage = database.getLatest()

        // The database read runs on the caller's dispatcher; binding touches views, so it runs on
        // main.
        withContext(Dispatchers.Main.immediate) {
            PushMessageBinder(owner, pushMessage)
        }
    }
}
