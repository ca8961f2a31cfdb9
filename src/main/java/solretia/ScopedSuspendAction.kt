/*
 * Suspending callback that sets the runner's card to its FRONT side and ignores the given scope.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction(
    private val runner: ActionRunner4,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.runner.setSide(CardSide.FRONT)
    }
}
