/*
 * Turns start, stop, pause and reset calls into lifecycle events and queues each as a RunOnceEvent
 * for an EventRegistry.
 */
package solretia

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class EventDispatcher2(provider: LifecycleOwner) {

    private val store = EventRegistry(provider)

    open fun getStore(): CallbackHolder2 = store

    /**
     * With no Looper argument, Handler binds to the looper of the thread that builds this
     * dispatcher.
     */
    private val handler = Handler()

    private var pendingTask: RunOnceEvent? = null

    private fun dispatch(state: Lifecycle.Event) {
        // The previous task is run inline before a newer one is posted at the front of the queue.
        pendingTask?.run()
        val event = RunOnceEvent(store, state)
        pendingTask = event
        handler.postAtFrontOfQueue(event)
    }

    open fun reset() {
        dispatch(Lifecycle.Event.failed)
        // This call runs the failed task inline before it queues done.
        dispatch(Lifecycle.Event.done)
    }

    open fun start() {
        dispatch(Lifecycle.Event.idle)
    }

    open fun stop() {
        dispatch(Lifecycle.Event.scanning)
    }

    open fun pause() {
        dispatch(Lifecycle.Event.scanning)
    }

}
