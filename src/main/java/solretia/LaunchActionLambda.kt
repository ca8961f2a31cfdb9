/*
 * Starts CollectFlowJob for the given store in the given scope on each invoke, without waiting.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchActionLambda(private val scope: CoroutineScope, private val store: ActionRunner4) :
    () -> Unit {
    override fun invoke() {
        launchAction()
    }

    fun launchAction() {
        scope.launch(block = CollectFlowJob(store, null))
    }
}
