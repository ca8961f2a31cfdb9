/*
 * Adapts a produceState scope to a FlowCollector: each emitted value is assigned to scope.value,
 * so the latest emission becomes the state.
 */
package solretia

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class ProduceStateCollector<T> internal constructor(
    private val scope: ProduceStateScope<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.value = value
    }
}
