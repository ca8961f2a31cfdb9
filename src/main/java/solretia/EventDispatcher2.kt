package solretia

import android.os.Handler

open class EventDispatcher2(provider: LifecycleOwner) {

    private val store = EventRegistry(provider)

    open fun getStore(): CallbackHolder2 = store

    private val handler = Handler()

    private var pendingTask: RunOnceEvent? = null

    private fun dispatch(state: ScanState2) {
        // The previous event runs now, before the next is posted, so states reach the store in
        // dispatch order even when posting jumps the queue.
        pendingTask?.run()
        val event = RunOnceEvent(store, state)
        pendingTask = event
        handler.postAtFrontOfQueue(event)
    }

    open fun reset() {
        dispatch(ScanState2.failed)
        dispatch(ScanState2.done)
    }

    open fun start() {
        dispatch(ScanState2.idle)
    }

    open fun stop() {
        dispatch(ScanState2.scanning)
    }

    open fun pause() {
        dispatch(ScanState2.scanning)
    }

}
