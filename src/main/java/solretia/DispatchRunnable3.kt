/*
 * A Runnable that registers its observer with a CallbackHolder2 when run. The observer must be a
 * LifecycleResumeObserver, or the cast throws.
 */
package solretia

import androidx.lifecycle.LifecycleObserver

class DispatchRunnable3(
    private val dispatcher: CallbackHolder2,
    private val event: LifecycleObserver,
) : Runnable {
    override fun run() {
        dispatcher.register(event as LifecycleResumeObserver)
    }
}
