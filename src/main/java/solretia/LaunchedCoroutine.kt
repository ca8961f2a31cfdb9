package solretia

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The owner must also implement LifecycleOwner; the cast in invoke throws ClassCastException
 * otherwise.
 */
class LaunchedCoroutine(private val owner: AccountsPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block each time the owner reaches the started state.
        repeatWhileAtLeast(owner as LifecycleOwner, LifecyclePhase.STARTED, StartedBlock(owner))
    }
}
