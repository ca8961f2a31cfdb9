/*
 * Collects every value the flow emits into a StateCollector2 wrapping the given state.
 */
package solretia

import kotlinx.coroutines.flow.Flow

suspend fun CollectFlowLambda(
    flow: Flow<Any?>,
    state: StateHolder6
) {
    flow.collect(StateCollector2(state))
}
