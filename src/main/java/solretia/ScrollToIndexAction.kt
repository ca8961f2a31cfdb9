package solretia

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

internal class ScrollToIndexAction(
    val scrollState: StateHolder3,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page shown is capped at the last index, index - 1. Example: index 5 with page
        // 10 gives 4.
        scrollState.currentPage = min(index - 1, scrollState.currentPage).coerceAtLeast(0)
    }
}
