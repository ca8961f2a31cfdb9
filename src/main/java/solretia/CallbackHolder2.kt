/*
 * Abstract access point to a lifecycle: subclasses register and unregister observers and report
 * the current state, while reference holds one shared object atomically.
 */
package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicReference

abstract class CallbackHolder2 {
    var reference: AtomicReference<Any> = AtomicReference<Any>()

    abstract fun register(observer: LifecycleObserver)

    abstract fun currentState(): Lifecycle.State

    abstract fun unregister(observer: LifecycleObserver)
}
