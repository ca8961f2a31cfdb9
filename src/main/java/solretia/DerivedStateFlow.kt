package solretia

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * A read-only state flow whose value is computed on each read by [supplier], and whose updates come from
 * [flow] (StateFlowFactory.stateFlowOf builds it): the current value and the stream stay in step without
 * a scope of their own.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class DerivedStateFlow<T>(
    private val supplier: () -> T,
    private val flow: Flow<out T>
) : StateFlow<T> {
    override val value: T
        get() = supplier()

    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        coroutineScope { flow.distinctUntilChanged().stateIn(this).collect(collector) }
    }
}
