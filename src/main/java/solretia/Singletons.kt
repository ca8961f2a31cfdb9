package solretia

import java.util.concurrent.Executor

/**
 * Instances shared by the whole app.
 */
object Singletons {
    /**
     * The app's shared serial executor: one task at a time, in the order given (PooledAsyncTask.runSerially).
     */
    val executor: Executor = BackgroundExecutors.getExecutor()
}
