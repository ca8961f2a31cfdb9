/*
 * Collects BaseConfig3 events from a flow and turns each one into a call on the BaseViewModel
 * callback.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class EventCollector<T> internal constructor(private val callback: BaseViewModel) : FlowCollector<BaseConfig3> {

    /**
     * Each emitted value goes straight to handleEvent, so flow collection and direct calls take
     * the same path.
     */
    override suspend fun emit(value: BaseConfig3) {
        this.handleEvent(value)
    }

    /**
     * Handles an event collected from the flow.
     *
     * @param value The event to handle
     */
    suspend fun handleEvent(value: BaseConfig3) {
        // SharedDefaults is matched by equality and the other two cases by type. Any other event
        // is ignored.
        when (value) {
            SharedDefaults -> {
                callback.showError()
            }
            is NameUpdatedState -> {
                // The flag passed to finishWithResult is true only for NameUpdatedState.
                callback.finishWithResult(value.name, true)
            }
            is FieldName2 -> {
                callback.finishWithResult(value.name, false)
            }
            else -> {
            }
        }
    }
}
