package bank.raiffeisen.mobilepay.loyalty.presentation.detail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase.GetLoyaltyCardUseCase
import bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase.LoyaltyCardActionUseCase
import bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase.RemoveLoyaltyCardUseCase
import bank.raiffeisen.mobilepay.loyalty.domain.detail.usecase.UpdateLoyaltyCardUseCase
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.detail.model.ActionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solretia.Consumable
import solretia.ServiceLocator

/**
 * One loyalty card for LoyaltyDetailFragment: the stored card (null when it is not stored) and the
 * states of its removal, each state delivered once.
 */
class LoyaltyDetailViewModel(
    private val getLoyaltyCardUseCase: GetLoyaltyCardUseCase,
    private val removeLoyaltyCardUseCase: RemoveLoyaltyCardUseCase,
    private val updateLoyaltyCardUseCase: UpdateLoyaltyCardUseCase
) : ViewModel() {

    val loyaltyCard: LiveData<LoyaltyCard?> = getLoyaltyCardUseCase.loyaltyCard.map { result ->
        (result as? GetLoyaltyCardUseCase.ResultWrapper.Success)?.card
    }

    val cardRemoval: LiveData<Consumable<ActionState>> = removeLoyaltyCardUseCase.cardRemoval.map { result ->
        Consumable(
            when (result) {
                LoyaltyCardActionUseCase.ResultWrapper.Loading -> ActionState.LOADING
                LoyaltyCardActionUseCase.ResultWrapper.Success -> ActionState.SUCCESS
                LoyaltyCardActionUseCase.ResultWrapper.Failure -> ActionState.FAILURE
            }
        )
    }

    val cardUpdate: LiveData<Consumable<ActionState>> = updateLoyaltyCardUseCase.cardUpdate.map { result ->
        Consumable(
            when (result) {
                LoyaltyCardActionUseCase.ResultWrapper.Loading -> ActionState.LOADING
                LoyaltyCardActionUseCase.ResultWrapper.Success -> ActionState.SUCCESS
                LoyaltyCardActionUseCase.ResultWrapper.Failure -> ActionState.FAILURE
            }
        )
    }

    fun getCard(id: Long) {
        viewModelScope.launch { getLoyaltyCardUseCase.get(id) }
    }

    fun removeCard(id: Long) {
        viewModelScope.launch { removeLoyaltyCardUseCase.remove(id) }
    }

    fun updateCard(card: LoyaltyCard) {
        viewModelScope.launch { updateLoyaltyCardUseCase.update(card) }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val repository = ServiceLocator.get(LoyaltyRepository::class.java)
                LoyaltyDetailViewModel(
                    GetLoyaltyCardUseCase(repository, Dispatchers.IO),
                    RemoveLoyaltyCardUseCase(repository, Dispatchers.IO),
                    UpdateLoyaltyCardUseCase(repository, Dispatchers.IO)
                )
            }
        }
    }
}
