package solretia

import kotlinx.coroutines.flow.StateFlow

/**
 * The current value of StateFlowFactory.combineStateFlows: [transform] over the present values of
 * [flows], read in their order on each call.
 */
internal class LatestValuesTransform<T, R>(
    private val transform: (Array<T>) -> R,
    private val flows: Array<StateFlow<T>>
) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = transform(Array<Any?>(flows.size) { flows[it].value } as Array<T>)
}
