package solretia

import java.util.concurrent.CancellationException

// Mirrors the owner's completion onto its future: cancellation cancels it, a failure sets its cause.
class FutureCompletion internal constructor(private val owner:JobListenableFuture):LambdaBase<Unit>(1),(Throwable?) -> Unit {

    /**
     * A normal completion requires the future to be done already; otherwise require throws
     * IllegalArgumentException.
     */
    override fun invoke(throwable: Throwable?) {
        if (throwable == null) {
            require(this.owner.future.isDone)
        } else if (throwable is CancellationException) {
            this.owner.future.cancel(true)
        } else {
            // A failure is reported by its cause when one exists, else by the throwable itself.
            owner.future.setException(throwable.cause ?: throwable)
        }
    }
}
