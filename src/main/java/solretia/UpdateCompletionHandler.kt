package solretia

import java.util.concurrent.CancellationException

internal object UpdateCompletionHandler : Function2<Source5, Throwable?, Unit> {
    override fun invoke(msg: Source5, ex: Throwable?) {
        // Fails a pending deferred so awaiting callers never hang; a null cause becomes
        // cancellation.
        if (msg is CompletableMessage<*>) {
            msg.deferred.completeExceptionally(
                ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
            )
        }
    }
}
