package solretia

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class DeferredCompletionHandler(
    private val completer: TT,
    private val deferred: Deferred<Any?>
) : ((Throwable?) -> Unit) {

    override fun invoke(it: Throwable?) = onResult(it)

    fun onResult(it: Throwable?) {
        // Null means normal completion, so getCompleted() won't throw; cancellation is matched
        // before other failures.
        when (it) {
            null -> completer.a(deferred.getCompleted())
            is CancellationException -> completer.c()
            else -> completer.a(it)
        }
    }
}
