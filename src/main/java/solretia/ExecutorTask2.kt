package solretia

import androidx.lifecycle.MutableLiveData as Config2

class ExecutorTask2 internal constructor(
    val executor: AsyncLiveData<*>,
) : Config2<Any?>() {
    /**
     * Hands the held fetchRunnable to executor.executor rather than running it here.
     */
    override fun onActive() = executor.executor.execute(executor.fetchRunnable)
}
