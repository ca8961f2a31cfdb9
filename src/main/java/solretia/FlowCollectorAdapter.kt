package solretia

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value emitted to this collector to the wrapped [ObservableValue].
 */
internal class FlowCollectorAdapter<in T>(
    private val delegate: ObservableValue<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // No buffering or filtering; each value goes straight to the delegate.
        delegate.emit(value)
    }
}
