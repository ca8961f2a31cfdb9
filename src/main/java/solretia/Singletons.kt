package solretia

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Instances shared by the whole app.
 */
object Singletons {
    /**
     * Runs the tasks handed to it one at a time, in the order given (PooledAsyncTask.runSerially).
     */
    val executor: Executor = Executors.newSingleThreadExecutor()
}
