package solretia

import java.util.concurrent.Executor

/**
 * Invokes [reportFullyDrawn] once no waiters remain, then notifies the registered callbacks.
 *
 * @see addWaiter
 */
class FullyDrawnReporter(
    private val executor: Executor,
    private val reportFullyDrawn: () -> Unit,
) {
    /**
     * Guards waiters, reported, scheduled and callbacks.
     */
    private val lock: Any = Any()

    private val callbacks = ArrayList<() -> Unit>()

    private var waiters = 0

    private var reported = false

    private var scheduled = false

    val isReported: Boolean
        get() {
            synchronized(this.lock) { return this.reported }
        }

    /**
     * Add a waiter that prevents reporting fully drawn until it is released
     * by calling [releaseWaiter].
     *
     * @see releaseWaiter
     */
    fun addWaiter() {
        synchronized(this.lock) {
            if (!this.reported) {
                // Once reported, new waiters are ignored, so they cannot block anything.
                this.waiters++
            }
        }
    }

    /**
     * Release a waiter that was previously added using [addWaiter]. Once there are no remaining
     * waiters a report is scheduled on the executor.
     *
     * @see addWaiter
     */
    fun releaseWaiter() {
        synchronized(this.lock) {
            // The waiters > 0 check stops unmatched releases from driving the count negative.
            if (!this.reported && waiters > 0) {
                this.waiters--
                scheduleReport()
            }
        }
    }

    /**
     * Add a callback that will be invoked when fully drawn is reported; it runs at once
     * if that has already happened.
     *
     * @param callback the callback to invoke
     */
    fun addCallback(callback: () -> Unit) {
        val report: Boolean

        synchronized(this.lock) {
            if (reported) {
                report = true
            } else {
                this.callbacks.add(callback)
                report = false
            }
        }

        // Runs outside the lock, so the callback may call back into this reporter.
        if (report) callback()
    }

    /**
     * Remove a callback that was added using [addCallback].
     */
    fun removeCallback(callback: () -> Unit) {
        synchronized(this.lock) {
            this.callbacks.remove(callback)
        }
    }

    fun reportDrawn() {
        synchronized(this.lock) {
            this.reported = true

            // These callbacks run while the lock is held.
            for (callback in this.callbacks) {
                callback()
            }

            callbacks.clear()
        }
    }

    private fun scheduleReport() {
        // Called with the lock held. The scheduled flag allows at most one pending task.
        if (!this.scheduled && this.waiters == 0) {
            this.scheduled = true

            this.executor.execute(this.reportTask)
        }
    }

    private val reportTask = Runnable {
        synchronized(this.lock) {
            this.scheduled = false

            // A waiter added after scheduling, or an earlier report, skips this run. A later
            // release schedules the task again.
            if (waiters != 0 || reported) return@Runnable

            this.reportFullyDrawn()
            reportDrawn()
        }
    }
}
