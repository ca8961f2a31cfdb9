/*
 * Each time this LiveData becomes active, it runs the wrapped object's fetchRunnable on its
 * executor.
 */
package solretia

import androidx.lifecycle.MutableLiveData

class ExecutorTask2 internal constructor(
    val executor: AsyncLiveData<*>,
) : MutableLiveData<Any?>() {
    override fun onActive() = executor.executor.execute(executor.fetchRunnable)
}
