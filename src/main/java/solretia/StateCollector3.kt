/*
 * Suspends while collecting vm.store.state into an EventCollector3 built over the same view model.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

public class StateCollector3(private val vm: ChatViewModel) {

    public suspend fun collect(scope: CoroutineScope) {
        vm.store.state.collect(EventCollector3(vm));
    }
}
