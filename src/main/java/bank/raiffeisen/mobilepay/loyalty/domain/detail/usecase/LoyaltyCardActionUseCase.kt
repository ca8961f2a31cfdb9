/*
 * Base for loyalty card actions that share the cardAction LiveData; handleResult turns a Boolean
 * outcome into Success for true or Failure for false, posting so any thread may call it.
 */
package bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase

import androidx.lifecycle.MutableLiveData

abstract class LoyaltyCardActionUseCase {

    protected val cardAction = MutableLiveData<ResultWrapper>()

    protected fun handleResult(result: Boolean) {
        if (result) {
            cardAction.postValue(ResultWrapper.Success)
        } else {
            cardAction.postValue(ResultWrapper.Failure)
        }
    }

    sealed class ResultWrapper {

        data object Loading : ResultWrapper()

        data object Success : ResultWrapper()

        data object Failure : ResultWrapper()
    }
}
