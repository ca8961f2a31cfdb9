/*
 * Works like the primary launcher, but the coroutine body is a LaunchedCollector wrapping action,
 * and the returned Job is not kept.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SecondaryScopeLaunch(
    private val scope: CoroutineScope,
    private val action: ActionRunner4,
) : () -> Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        scope.launch(block = LaunchedCollector(action))
    }
}
