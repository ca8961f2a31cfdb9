package solretia

import kotlinx.coroutines.CoroutineScope

class ResetStateLambda3 internal constructor(
    internal val viewModel: CardLimitsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Scope is unused; flow.value is reread each attempt, so concurrent writes only cause retries.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.mutableFlow
        // Replaces the current state with the empty marker, retrying until the swap succeeds.
        do {
        } while (!flow.compareAndSet(flow.value, EmptyMarker5.INSTANCE))
    }
}
