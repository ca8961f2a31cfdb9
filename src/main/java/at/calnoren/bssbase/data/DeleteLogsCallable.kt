package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssLog
import java.util.concurrent.Callable

/**
 * Class DeleteLogsCallable.
 * Delete logs using List<BssLog> and refreshes the stored logs
 */
class DeleteLogsCallable<V>(private val toDelete: List<BssLog>, private val database: BssDatabase) : Callable<Void?> {


    override fun call(): Void? {
        for (log in toDelete) {
            // When mLogDao is null, every delete in the loop is skipped.
            database.mLogDao?.delete(log)
        }
        // The logs holder is refreshed once, after all deletes, so it reflects the whole batch.
        database.logs.value = database.getLogs()
        return null
    }

}
