/*
 * Wraps an ActionRunner4 as a suspending lambda that awaits flow.run() each time it is invoked;
 * the scope argument is not used.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class CollectFlowJob internal constructor(
    private val flow: ActionRunner4
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.run()
    }
}
