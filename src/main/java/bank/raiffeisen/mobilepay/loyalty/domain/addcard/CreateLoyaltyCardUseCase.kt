/*
 * Creates a loyalty card through the repository on the injected dispatcher and reports progress
 * through observable LiveData. Each execute call posts Loading, then Success with the new card or
 * Failure with the exception. A LoyaltySessionException collects activateLowSession, and each true
 * it emits reruns execute with the same arguments.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.addcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltySessionException
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.activateLowSession
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model.LoyaltyBarcode

import solretia.Logger8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateLoyaltyCardUseCase(
	private val repository: LoyaltyRepository,
	private val ioDispatcher: CoroutineDispatcher
) {

	/**
	 * postValue is used because updates come from the ioDispatcher thread rather than the main
	 * thread.
	 */
	private val _cardCreation = MutableLiveData<ResultWrapper>()
	val cardCreation: LiveData<ResultWrapper> = _cardCreation

	suspend fun execute(
		barcode: LoyaltyBarcode,
		nickname: String,
		merchantId: Long?
	) {
		withContext(ioDispatcher) {
			_cardCreation.postValue(ResultWrapper.Loading)
			try {
				val newCard = repository.createLoyaltyCard(barcode, nickname, merchantId)
				_cardCreation.postValue(ResultWrapper.Success(newCard))
			} catch (e: Exception) {
				when (e) {
					is LoyaltySessionException -> {
						// Retry the creation once the session has been reactivated
						activateLowSession().collect { activated ->
							if (activated) {
								// The rerun posts Loading again, and another session failure
								// returns here, so retries repeat while activation emits true.
								this@CreateLoyaltyCardUseCase.execute(
									barcode,
									nickname,
									merchantId
								)
							} else {
								logAndPost(e)
							}
						}
					}

					else -> {
						logAndPost(e)
					}
				}
			}
		}
	}

	/**
	 * Logs the exception, then posts it as Failure so observers see the attempt ended.
	 */
	private fun logAndPost(e: Exception) {
		Logger8.e(e)
		_cardCreation.postValue(ResultWrapper.Failure(e))
	}

	sealed class ResultWrapper {
		object Loading : ResultWrapper()
		data class Success(val newCard: LoyaltyCard) : ResultWrapper()
		data class Failure(val throwable: Throwable) : ResultWrapper()
	}
}
