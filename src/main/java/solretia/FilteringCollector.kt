package solretia

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are false.
class FilteringCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any non-Boolean value throws ClassCastException instead of being filtered.
        if (!(value as Boolean)) {
            downstream.emit(value)
        }
    }
}
