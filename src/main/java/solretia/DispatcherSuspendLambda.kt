/*
 * Suspend function that passes its block to CoroutineRunner.runOn with the stored dispatcher's
 * context and ignores the scope it is called on.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class DispatcherSuspendLambda(
    private val dispatcher: Dispatchers2,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
        CoroutineRunner.runOn(dispatcher.context, block)
    }

}
