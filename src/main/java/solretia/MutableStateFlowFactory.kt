/*
 * Singleton factory that creates a new, unshared MutableStateFlow seeded with a LoadingState on
 * each invocation.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow

object MutableStateFlowFactory : LambdaBase<MutableStateFlow<CardDetails2?>?>(0), () -> MutableStateFlow<CardDetails2?>? {
    override operator fun invoke(): MutableStateFlow<CardDetails2?> {
        return MutableStateFlow(LoadingState())
    }
}
