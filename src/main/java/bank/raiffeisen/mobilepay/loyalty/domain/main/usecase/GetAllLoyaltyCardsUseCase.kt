/*
 * Loads loyalty cards from the repository on the IO dispatcher and publishes each outcome as
 * Success, Failure or Loading on a single LiveData. refreshFromNetwork checks repository
 * permission, posts Loading, then delegates to get with a network request type, so observers see
 * Loading followed by Success or Failure.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.main.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard

import solretia.Logger8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllLoyaltyCardsUseCase(
    private val repository: LoyaltyRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * postValue is used because updates happen on the IO dispatcher, and observers may see only
     * the latest of several quick posts.
     */
    private val _loyaltyCards = MutableLiveData<ResultWrapper>()
    val loyaltyCards: LiveData<ResultWrapper> = _loyaltyCards

    suspend fun get(size: Int? = null, requestType: LoyaltyRepository.RequestType = LoyaltyRepository.RequestType.DB) =
        withContext(ioDispatcher) {
            try {
                val result = repository.getLoyaltyCards(size, requestType)
                _loyaltyCards.postValue(ResultWrapper.Success(result))
            } catch (e: Exception) {
                Logger8.e(e)
                _loyaltyCards.postValue(ResultWrapper.Failure(e))
            }
        }

    suspend fun refreshFromNetwork(size: Int? = null, forceRefresh: Boolean = false) = withContext(ioDispatcher) {
        // When refresh is disallowed nothing is posted, so observers keep their current value.
        if (repository.getRefreshCardsFromNetworkAllowed()) {
            _loyaltyCards.postValue(ResultWrapper.Loading)
            val requestType =
                if (forceRefresh) LoyaltyRepository.RequestType.FORCE_REFRESH else LoyaltyRepository.RequestType.NETWORK
            get(size, requestType)
        }
    }

    sealed class ResultWrapper {
        data class Success(val cards: List<LoyaltyCard>) : ResultWrapper()
        data class Failure(val throwable: Throwable) : ResultWrapper()
        object Loading : ResultWrapper()
    }
}
