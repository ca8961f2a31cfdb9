/*
 * Runs the worker's computation and completes its result future with either the returned value or
 * any thrown Throwable, so waiters always get an outcome.
 */
package solretia

public class AwaitResultLambda internal constructor(
    private val deferred: BaseWorker2
) {
    public suspend operator fun invoke() {
        try {
            val result = deferred.computeResult()
            deferred.resultFuture().set(result)
        } catch(throwable: Throwable) {
            deferred.resultFuture().setException(throwable)
        }
    }
}
