/*
 * Base for background jobs built on AsyncTask: subclasses put work in doWork, which doInBackground
 * runs off the main thread, and may override onComplete, which onPostExecute calls on the main
 * thread afterwards. Jobs run either on a shared bounded thread pool or on Singletons.executor.
 */
package solretia

import android.os.AsyncTask
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class PooledAsyncTask : AsyncTask<Void, Int, Void>() {

    open fun onComplete() {}

    //runs on the background thread
    abstract fun doWork()

    fun runOnPool() {
        // Removes cancelled tasks still waiting in the 256-slot queue before submitting, which
        // frees room for this one.
        executor.purge()
        executeOnExecutor(executor)
    }

    fun runSerially() {
        executeOnExecutor(Singletons.executor)
    }

    override fun doInBackground(vararg params: Void?): Void? {
        doWork()
        return null
    }

    override fun onPostExecute(parcel: Void?) {
        super.onPostExecute(parcel)
        onComplete()
    }

    companion object {
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

        private val threadFactory = AsyncTaskThreadFactory()

        private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(256)

        /**
         * Keeps CPU_COUNT core threads. Extra threads, up to 2 * (CPU_COUNT + 1), start only once
         * the queue is full, and idle extras stop after one second.
         */
        private val executor = ThreadPoolExecutor(
            CPU_COUNT,
            2 * (CPU_COUNT + 1),
            1L,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory
        )

        const val DEFAULT_MODE: Int = 0
    }
}
