/*
 * Each invocation launches a new coroutine in scope that runs a SuspendTaskA built from action,
 * and it returns without waiting.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PrimaryScopeLaunch(
    private val scope: CoroutineScope,
    private val action: ActionRunner4,
) : () -> Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        scope.launch(block = SuspendTaskA(action))
    }
}
