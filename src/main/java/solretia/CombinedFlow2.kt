package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The update stream of StateFlowFactory.combineStateFlows: [transform] over the latest values of [flows]
 * each time one of them changes.
 */
@Suppress("UNCHECKED_CAST")
internal class CombinedFlow2<T, R>(
    flows: Array<StateFlow<T>>,
    transform: (Array<T>) -> R
) : Flow<R> by combine(*(flows as Array<Flow<Any?>>), transform = { values -> transform(values as Array<T>) })
