package solretia

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

internal class ScrollToIndexAction(
    val scrollState: StateHolder3,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is the index before index, capped at getMaxIndex(). Example: index 5 with max
        // 10 gives 4.
        scrollState.setIndex(NonInstantiable.atLeast(
            min(index - 1, scrollState.getMaxIndex()),
            0,
        ))
    }
}
