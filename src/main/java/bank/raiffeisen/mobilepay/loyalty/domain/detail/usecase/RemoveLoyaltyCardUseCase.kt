/*
 * Removes a loyalty card by id and reports the outcome through cardAction, inherited LiveData that
 * cardRemoval exposes read-only. Loading is posted first, then the repository result goes to
 * handleResult, with any failure turned into false; a session failure instead waits on a renewal
 * flow.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase

import androidx.lifecycle.LiveData
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltySessionException
import bank.telvoro.mobilepay.loyalty.presentation.activateLowSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoveLoyaltyCardUseCase(
    private val repository: LoyaltyRepository,
    private val dispatcher: CoroutineDispatcher
) : LoyaltyCardActionUseCase() {

    val cardRemoval: LiveData<ResultWrapper> by this::cardAction

    suspend fun remove(
        id: Long
    ): Unit = withContext(dispatcher) {
        // postValue is used because this block runs on dispatcher, which may not be the main
        // thread.
        cardAction.postValue(ResultWrapper.Loading)

        val result = runCatching {
            repository.removeLoyaltyCard(id = id)
        }

        when (result.exceptionOrNull()) {
            // An expired session is renewed first; the removal is retried only if that succeeds
            is LoyaltySessionException -> activateLowSession().collect {
                if (it) remove(id = id)
                else handleResult(result = result.getOrDefault(defaultValue = false))
            }

            else -> handleResult(result = result.getOrDefault(defaultValue = false))
        }
    }
}
