package bank.telvoro.mobilepay.loyalty.presentation.main.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import bank.raiffeisen.mobilepay.loyalty.domain.main.usecase.GetAllLoyaltyCardsUseCase
import bank.raiffeisen.mobilepay.loyalty.domain.main.usecase.GetAllLoyaltyCardsUseCase.ResultWrapper
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.raiffeisen.mobilepay.loyalty.domain.rearrange.InsertLoyaltyCardOrderingUseCase
import bank.telvoro.mobilepay.loyalty.presentation.main.java.LoyaltyViewModelJavaInitializer
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider
import bank.telvoro.mobilepay.service.pairing.PairingActivationService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import solretia.Consumable
import solretia.ServiceLocator

/**
 * The in-house loyalty cards for the loyalty screen, the dashboard popover and the rearrange
 * screen (the class of LoyaltyViewModel.kt, whose constants it uses). Each load posts one of four
 * outcomes: the cards, an empty list, pairing needed (the device is not paired with the bank), or
 * an error; messageViewState tells which message the screens show.
 */
class LoyaltyViewModel(
    private val getAllLoyaltyCardsUseCase: GetAllLoyaltyCardsUseCase,
    private val insertLoyaltyCardOrderingUseCase: InsertLoyaltyCardOrderingUseCase
) : ViewModel() {

    enum class ScreenType {
        POPOVER_DASH,
        LOYALTY_FRAGMENT,
        REARRANGE_FRAGMENT
    }

    /** The message shown instead of the cards; NONE while cards (or nothing yet) are shown. */
    enum class MessageViewState {
        NONE,
        EMPTY,
        PAIRING_NEEDED,
        ERROR
    }

    private val _loyaltyCardsData = MutableLiveData<Consumable<List<LoyaltyCard>>>()
    val loyaltyCardsData: LiveData<Consumable<List<LoyaltyCard>>> = _loyaltyCardsData

    private val _loading = MutableLiveData<Consumable<Boolean>>()
    val loading: LiveData<Consumable<Boolean>> = _loading

    private val _showEmpty = MutableLiveData<Consumable<Boolean>>()
    val showEmpty: LiveData<Consumable<Boolean>> = _showEmpty

    private val _showError = MutableLiveData<Consumable<Boolean>>()
    val showError: LiveData<Consumable<Boolean>> = _showError

    private val _showPairingNeeded = MutableLiveData<Consumable<Boolean>>()
    val showPairingNeeded: LiveData<Consumable<Boolean>> = _showPairingNeeded

    var messageViewState: MessageViewState = MessageViewState.NONE
        private set

    /** Set when the user closes the dashboard's EMPTY popover; it then stays closed. */
    var popoverEmptyDismissed: Boolean = false

    /** R3 is the manual pairing profile: there the user adds cards instead of pairing. */
    val isR3: Boolean
        get() = ServiceLocator.get(BankProfileConfigurationProvider::class.java).isManualCardEnrollment()

    private var debounceJob: Job? = null

    /** Results of the use case, applied CARDS_DEBOUNCE ms after the last one. */
    private val resultObserver = Observer<ResultWrapper> { result ->
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch {
            delay(CARDS_DEBOUNCE)
            apply(result)
        }
    }

    init {
        getAllLoyaltyCardsUseCase.loyaltyCards.observeForever(resultObserver)
    }

    override fun onCleared() {
        getAllLoyaltyCardsUseCase.loyaltyCards.removeObserver(resultObserver)
        super.onCleared()
    }

    /**
     * The stored cards first, then the backend (once per process run). The dashboard popover shows
     * at most POPOVER_CARDS_LIMIT cards. Without pairing nothing is loaded.
     */
    fun getLoyaltyCards(screenType: ScreenType) {
        if (showPairingNeededIfUnpaired()) return
        viewModelScope.launch {
            getAllLoyaltyCardsUseCase.get(sizeOf(screenType))
            getAllLoyaltyCardsUseCase.refreshFromNetwork(sizeOf(screenType))
        }
    }

    /** Reloads from the backend even if it was already asked in this run (retry after an error). */
    fun forceRefreshFromNetwork(screenType: ScreenType) {
        if (showPairingNeededIfUnpaired()) return
        viewModelScope.launch {
            getAllLoyaltyCardsUseCase.refreshFromNetwork(sizeOf(screenType), forceRefresh = true)
        }
    }

    /** Saves the user's order: the position of each card is its index in cards. */
    fun insertLoyaltyCardsOrdering(cards: List<LoyaltyCard>) {
        viewModelScope.launch {
            insertLoyaltyCardOrderingUseCase.execute(cards)
        }
    }

    private fun sizeOf(screenType: ScreenType): Int? =
        if (screenType == ScreenType.POPOVER_DASH) POPOVER_CARDS_LIMIT else null

    private fun showPairingNeededIfUnpaired(): Boolean {
        if (ServiceLocator.get(PairingActivationService::class.java).isPaired()) return false
        messageViewState = MessageViewState.PAIRING_NEEDED
        _showPairingNeeded.value = Consumable(true)
        return true
    }

    private fun apply(result: ResultWrapper) {
        when (result) {
            is ResultWrapper.Loading -> _loading.value = Consumable(true)
            is ResultWrapper.Failure -> {
                _loading.value = Consumable(false)
                messageViewState = MessageViewState.ERROR
                _showError.value = Consumable(true)
            }
            is ResultWrapper.Success -> {
                _loading.value = Consumable(false)
                if (result.cards.isEmpty()) {
                    messageViewState = MessageViewState.EMPTY
                    _showEmpty.value = Consumable(true)
                } else {
                    // Leaving a message state hides its message before the cards are shown.
                    when (messageViewState) {
                        MessageViewState.EMPTY -> _showEmpty.value = Consumable(false)
                        MessageViewState.ERROR -> _showError.value = Consumable(false)
                        MessageViewState.PAIRING_NEEDED -> _showPairingNeeded.value = Consumable(false)
                        MessageViewState.NONE -> {}
                    }
                    messageViewState = MessageViewState.NONE
                    _loyaltyCardsData.value = Consumable(result.cards)
                }
            }
        }
    }

    companion object {
        /** Builds the view model with the use cases of LoyaltyViewModelJavaInitializer. */
        val factory: ViewModelProvider.Factory =
            ViewModelProvider.Factory.from(LoyaltyViewModelJavaInitializer.initializer)
    }
}
