package solretia

import java.util.concurrent.atomic.AtomicReference

abstract class CallbackHolder2 {
    /**
     * Public and replaceable. Code that caches the reference object may hold a stale one after
     * reassignment.
     */
    var reference: AtomicReference<Any> = AtomicReference<Any>()

    abstract fun register(observer: HolderObserver)

    abstract fun currentState(): HolderState

    abstract fun unregister(observer: HolderObserver)
}
