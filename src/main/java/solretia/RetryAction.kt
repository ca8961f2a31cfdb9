package solretia

import kotlin.jvm.internal.Lambda

/**
 * Action that retries through its owner.
 */
class RetryAction internal constructor(
    internal val owner: ViewModelHost
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Retries the action.
     */
    fun retry() =
        owner.retry()

    /**
     * Lets the action be passed as a plain callback; each call retries through owner.
     */
    override fun invoke() =
        retry()
}
