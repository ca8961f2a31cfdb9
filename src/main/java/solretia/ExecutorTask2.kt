package solretia

class ExecutorTask2 internal constructor(
    val executor: AsyncLiveData,
) : Config2() {
    /**
     * Hands the held fetchRunnable to executor.executor rather than running it here.
     */
    override fun run() = executor.executor.execute(executor.fetchRunnable)
}
