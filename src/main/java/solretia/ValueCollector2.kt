/*
 * Collects CardConnectionWrapper values from a flow, handing each wrapper's connection to the
 * target view model through BaseViewModel.accessBindConnection.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector2<T>(private val target: BaseViewModel) : FlowCollector<CardConnectionWrapper> {
    override suspend fun emit(value: CardConnectionWrapper) {
        collectValue(value,)
    }

    suspend fun collectValue(wrapper: CardConnectionWrapper,) {
        BaseViewModel.accessBindConnection(target, wrapper.connection,)
    }
}
