/*
 * Saves an edited loyalty card: it is converted with LoyaltyDataMapper before it reaches the
 * repository, and progress is reported through cardAction, which cardUpdate exposes read-only.
 * Loading is posted first, then the repository result goes to handleResult, or false on any
 * failure.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase

import androidx.lifecycle.LiveData
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyDataMapper
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltySessionException
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.activateLowSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateLoyaltyCardUseCase(
    private val repository: LoyaltyRepository,
    private val dispatcher: CoroutineDispatcher
) : LoyaltyCardActionUseCase() {

    /**
     * Delegating to this::cardAction makes cardUpdate read the same LiveData instance that the
     * base class owns.
     */
    val cardUpdate: LiveData<ResultWrapper> by this::cardAction

    suspend fun update(
        card: LoyaltyCard
    ): Unit = withContext(dispatcher) {
        cardAction.postValue(ResultWrapper.Loading)

        val result = runCatching {
            repository.updateLoyaltyCard(
                card = with(LoyaltyDataMapper) { card.mapLoyaltyCard() }
            )
        }

        when (result.exceptionOrNull()) {
            // An expired session is renewed first; the update is retried only if that succeeds
            is LoyaltySessionException -> activateLowSession().collect {
                // A true emission re-runs the mapping and the request from scratch and posts
                // Loading again.
                if (it) update(card = card)
                else handleResult(result = result.getOrDefault(defaultValue = false))
            }

            else -> handleResult(result = result.getOrDefault(defaultValue = false))
        }
    }
}
