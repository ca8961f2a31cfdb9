/*
 * Fetches one loyalty card by id from the repository on the injected dispatcher and publishes the
 * outcome through LiveData: callers invoke get, then observe loyaltyCard for Success with the card
 * or Failure.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard


import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLoyaltyCardUseCase(
    private val repository: LoyaltyRepository,
    private val dispatcher: CoroutineDispatcher
) {

    private val _loyaltyCard = MutableLiveData<ResultWrapper>()

    val loyaltyCard: LiveData<ResultWrapper>
        get() = _loyaltyCard

    /**
     * postValue is needed because this block runs on the dispatcher's thread, which may not be the
     * main thread.
     */
    suspend fun get(id: Long) = withContext(dispatcher) {
        val card = repository.getLoyaltyCard(id)
        // A null from the repository, meaning no card for that id, is published as Failure.
        if (card != null) {
            _loyaltyCard.postValue(
                ResultWrapper.Success(card)
            )
        } else {
            _loyaltyCard.postValue(
                ResultWrapper.Failure
            )
        }
    }

    sealed class ResultWrapper {

        data class Success(val card: LoyaltyCard) : ResultWrapper()

        object Failure : ResultWrapper()
    }

}
