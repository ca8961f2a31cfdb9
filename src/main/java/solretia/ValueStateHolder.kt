/*
 * Keeps the most recent UiEvent in a state flow that starts as null and exposes it read-only.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ValueStateHolder : CloseableTagHolder() {
    private val mutableState = MutableStateFlow<UiEvent?>(null)
    val state: StateFlow<UiEvent?> = mutableState.asStateFlow()
    fun setValue(event: UiEvent) {
        // StateFlow skips emitting when the new event equals the current one.
        mutableState.update { event }
    }
}
