/*
 * Loads loyalty merchants from the repository on the injected dispatcher and publishes the outcome
 * through a LiveData that observers get from getMerchants. Each attempt posts Loading, then
 * Success or Failure. A session exception starts activateLowSession, and every true emission
 * triggers a fresh nested load. Callers must run get from a coroutine.
 */
package bank.telvoro.mobilepay.loyalty.domain.addcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltySessionException
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.LoyaltyMerchant
import bank.telvoro.mobilepay.loyalty.presentation.activateLowSession

import solretia.Logger8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMerchantsUseCase(private val repository: LoyaltyRepository, private val ioDispatcher: CoroutineDispatcher) {
    private val _merchants = MutableLiveData<ResultWrapper>()
    fun getMerchants(): LiveData<ResultWrapper> {
        return _merchants
    }

    suspend fun get() {
        withContext(ioDispatcher) {
            // postValue is used because this runs off the main thread, so a quick Success may
            // replace Loading before observers see it.
            _merchants.postValue(ResultWrapper.Loading)
            try {
                val list = repository.getMerchants()
                _merchants.postValue(ResultWrapper.Success(list))
            } catch (ex: Exception) {
                if (ex is LoyaltySessionException) {
                    // Retry once the session has been re-activated, otherwise report the error
                    activateLowSession().collect { success ->
                        if (success) {
                            get()
                        } else {
                            // A false emission means the session could not be restored, so the
                            // original session exception is reported.
                            logAndPost(ex)
                        }
                    }
                } else {
                    logAndPost(ex)
                }
            }
        }
    }

    private fun logAndPost(e: Exception) {
        Logger8.e(e)
        _merchants.postValue(ResultWrapper.Failure(e))
    }

    /**
     * Observers branch on these three states; Failure carries the caught exception unchanged.
     */
    sealed class ResultWrapper {
        object Loading : ResultWrapper()
        data class Failure(val throwable: Throwable) : ResultWrapper()
        data class Success(val merchants: List<LoyaltyMerchant>) : ResultWrapper()
    }
}
