/*
 * Calls cancel(false) on the held future for every throwable it is given, including null, so the
 * argument never changes the outcome.
 */
package solretia

class CancelOnFailureHandler(private val future: ListenableFuture2<*>): (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        cancelOnFailure(p1)
    }

    fun cancelOnFailure(throwable: Throwable?) {
        future.cancel(false)
    }
}
