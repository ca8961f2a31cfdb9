package solretia

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that hands the request to the model's handler.
 */
class ScanSuspendLambda(
    private val model: ResultSource2,
    private val request: ScanRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The handler is looked up from the model when the lambda runs, not when it is built.
        ResultSource2.navigationEventsOf(model).handleRequest(request)
    }
}
