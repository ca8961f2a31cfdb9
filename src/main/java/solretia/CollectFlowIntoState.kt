/*
 * Collects a nullable flow into a produceState scope through ProduceStateCollector and serves as
 * the suspend block of a coroutine.
 */
package solretia

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class CollectFlowIntoState<T>(
    private val context: CoroutineContext,
    private val flow: Flow<T?>,
    private val scope: ProduceStateScope<T?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        collectFlow()
    }

    suspend fun collectFlow() {
        // The flow switches context only when one was supplied; either way collection suspends
        // until the flow completes or the coroutine is cancelled.
        if (context != EmptyCoroutineContext) {
            withContext(context) {
                flow.collect(ProduceStateCollector(scope))
            }
        } else {
            flow.collect(ProduceStateCollector(scope))
        }
    }
}
