/*
 * Each invocation cancels any job held in jobRef, then launches a new delayed Worker2 coroutine in
 * scope and stores it back, so at most one runs.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobRelauncher(
    private val jobRef: Holder5<Job>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val worker: Dispatcher5,
    private val task: Config2
) : Lambda3(1), (Any?) -> Unit {

    fun relaunch(it: Any?) {
        jobRef.job?.cancel()
        jobRef.job = scope.launch(block = Worker2(delayMillis, worker, task, null))
    }

    override fun invoke(p1: Any?) {
        relaunch(p1)
    }
}
