/*
 * Maps each emitted Constraints value to a ChatState through Image.chatStateFor and forwards only
 * non-null results downstream, dropping the rest without error.
 */
package solretia

import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.FlowCollector

class NullFilteringCollector : FlowCollector<Constraints> {
    private val downstream: FlowCollector<ChatState>

    constructor(downstream: FlowCollector<ChatState>) {
        this.downstream = downstream
    }

    override suspend fun emit(value: Constraints) {
        val maybe = Image.chatStateFor(value)
        if (maybe != null) {
            downstream.emit(maybe)
        }
    }
}
