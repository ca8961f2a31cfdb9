/*
 * Runnable that, when run, unregisters the stored event from its target.
 */
package solretia

class DispatchRunnable4(
    private val target: CallbackHolder2,
    private val event: LifecycleResumeObserver,
) : Runnable {
    override fun run() {
        target.unregister(event)
    }
}
