package solretia

import kotlinx.coroutines.CoroutineScope

/**
 * The owner must also implement LifecycleHost; the cast in invoke throws ClassCastException
 * otherwise.
 */
class LaunchedCoroutine(private val owner: AccountsPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block each time the owner reaches the started state.
        repeatWhileAtLeast(owner as LifecycleHost, LifecyclePhase.STARTED, StartedBlock(owner))
    }
}
