package solretia

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function value that binds an owner and a request so they can be launched later.
 */
internal class CoroutineAction(
    private val owner: LiveData<Any?>,
    private val request: ValueObserver2<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** Takes the request off the owner's observers (as LiveData.asFlow does when its collector ends). */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.removeObserver(request)
    }
}
