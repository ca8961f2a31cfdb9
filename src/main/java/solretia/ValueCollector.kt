/*
 * Collects nullable Int values, ignoring each one and notifying the target once per emission.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector internal constructor(
    private val target: StateHolder3
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        target.onValueEmitted()
    }
}
