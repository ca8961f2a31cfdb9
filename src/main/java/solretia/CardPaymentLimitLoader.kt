/*
 * Lets a coroutine wait on a RemoteCallback: onLoaded resumes the stored continuation with the
 * delivered list, onEmpty resumes it with an empty list, and refresh launches ResetStateLambda3 in
 * the source's scope.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardPaymentLimit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Adapter that bridges a RemoteCallback to a coroutine Continuation,
 * forwarding onLoaded/onEmpty results to the waiting continuation.
 */
class CardPaymentLimitLoader(
    private val source: CardLimitsViewModel,
    private val continuation: Continuation<List<CardPaymentLimit>>,
) : RemoteCallback<CardPaymentLimit>() {
    /**
     * force is ignored, and source must be a CloseableTagHolder or the cast throws.
     */
    override fun refresh(force: Boolean) {
        TagHolderScopes.coroutineScope(this.source as CloseableTagHolder).launch(block = ResetStateLambda3(this.source, null))
    }

    override fun onLoaded(list: List<CardPaymentLimit>) {
        continuation.resumeWith(Result.success(list))
    }

    override fun onEmpty() {
        continuation.resumeWith(Result.success(UtilityHolder14.emptyList()))
    }
}
