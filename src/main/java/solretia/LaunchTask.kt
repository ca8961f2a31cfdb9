/*
 * Wraps an ActionRunner so that invoking it, or calling launch, starts a ScopedSuspendAction
 * coroutine in the scope without waiting for it.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTask internal constructor(private val scope: CoroutineScope, private val action: ActionRunner) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() = launch()

    fun launch() {
        scope.launch(block = ScopedSuspendAction(action, null))
    }
}
