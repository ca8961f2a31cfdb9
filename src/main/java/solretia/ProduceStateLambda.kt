/*
 * Acts as a produceState producer: through callbackProvider.runWhileInState with commandToken, it
 * calls CollectFlowIntoState to gather the flow, in the given context, into this scope.
 */
package solretia

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class ProduceStateLambda(
        private val callbackProvider: CallbackHolder2,
        private val commandToken: TargetState,
        private val context: CoroutineContext,
        private val flow: Flow<Stream<*>>
) {

        suspend fun ProduceStateScope<Stream<*>>.invoke() = callbackProvider.runWhileInState(commandToken) {
            CollectFlowIntoState(context, flow, this@invoke)
        }
}
