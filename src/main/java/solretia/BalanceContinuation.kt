package solretia

import bank.telvoro.mobilepay.network.model.CardBalance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] once with the card's primary balance, or with null when the load fails
 * or brings no balance.
 */
class BalanceContinuation(private val continuation: Continuation<CardBalance?>) : RemoteCallback<CardBalance>() {
    private var resumed = false

    override fun onSuccess(payload: List<CardBalance>) {
        resumeOnce(if (payload.isEmpty()) null else CardBalances.findPrimaryBalance(payload))
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onError() {
        resumeOnce(null)
    }

    @Synchronized
    private fun resumeOnce(balance: CardBalance?) {
        if (!resumed) {
            resumed = true
            continuation.resume(balance)
        }
    }
}
