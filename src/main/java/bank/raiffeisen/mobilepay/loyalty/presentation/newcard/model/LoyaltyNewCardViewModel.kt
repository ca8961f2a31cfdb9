package bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.CreateLoyaltyCardUseCase
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.LoyaltyMerchant
import bank.telvoro.mobilepay.loyalty.domain.addcard.GetMerchantsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solretia.Consumable
import solretia.ServiceLocator

/**
 * The new loyalty card flow (LoyaltyNewCardFragment and LoyaltyCardNameFragment, scoped to their
 * activity): the merchants to pick from, the search over them, the name of a card of an unknown
 * merchant and the card's creation. Every one-off event is delivered once (Consumable).
 */
class LoyaltyNewCardViewModel(
    private val getMerchantsUseCase: GetMerchantsUseCase,
    private val createLoyaltyCardUseCase: CreateLoyaltyCardUseCase
) : ViewModel() {

    private val _merchants = MediatorLiveData<List<LoyaltyMerchant>>()
    private val _filteredMerchants = MutableLiveData<Pair<List<LoyaltyMerchant>, String>>()
    private val _cardCreation = MediatorLiveData<Consumable<Long>>()
    private val _unknownVendorCardName = MutableLiveData<Consumable<String>>()
    private val _loading = MediatorLiveData<Consumable<Boolean>>()
    private val _showGetMerchantsError = MediatorLiveData<Consumable<Boolean>>()
    private val _showCreateCardError = MediatorLiveData<Consumable<Boolean>>()

    /** All merchants, as the bank last sent them. */
    val merchants: LiveData<List<LoyaltyMerchant>> = _merchants

    /** The merchants matching the last search, with the query that found them. */
    val filteredMerchants: LiveData<Pair<List<LoyaltyMerchant>, String>> = _filteredMerchants

    /** The id of the card just created. */
    val cardCreation: LiveData<Consumable<Long>> = _cardCreation

    /** The name given to a card of an unknown merchant. */
    val unknownVendorCardName: LiveData<Consumable<String>> = _unknownVendorCardName

    /** True while merchants load or a card is being created, false once that settles. */
    val loading: LiveData<Consumable<Boolean>> = _loading

    /** True when loading the merchants failed, false when it succeeded. */
    val showGetMerchantsError: LiveData<Consumable<Boolean>> = _showGetMerchantsError

    /** Emitted when creating the card failed. */
    val showCreateCardError: LiveData<Consumable<Boolean>> = _showCreateCardError

    init {
        _merchants.addSource(getMerchantsUseCase.getMerchants()) { result ->
            when (result) {
                GetMerchantsUseCase.ResultWrapper.Loading -> _loading.value = Consumable(true)
                is GetMerchantsUseCase.ResultWrapper.Success -> {
                    _loading.value = Consumable(false)
                    _showGetMerchantsError.value = Consumable(false)
                    _merchants.value = result.merchants
                }
                is GetMerchantsUseCase.ResultWrapper.Failure -> {
                    _loading.value = Consumable(false)
                    _showGetMerchantsError.value = Consumable(true)
                }
            }
        }
        _cardCreation.addSource(createLoyaltyCardUseCase.cardCreation) { result ->
            when (result) {
                CreateLoyaltyCardUseCase.ResultWrapper.Loading -> _loading.value = Consumable(true)
                is CreateLoyaltyCardUseCase.ResultWrapper.Success -> {
                    _loading.value = Consumable(false)
                    _cardCreation.value = Consumable(result.newCard.id)
                }
                is CreateLoyaltyCardUseCase.ResultWrapper.Failure -> {
                    _loading.value = Consumable(false)
                    _showCreateCardError.value = Consumable(true)
                }
            }
        }
    }

    fun loadMerchants() {
        viewModelScope.launch { getMerchantsUseCase.get() }
    }

    /**
     * Keeps the merchants whose name contains [query], ignoring case and accents.
     */
    fun executeSearch(query: String) {
        val needle = normalize(query)
        val found = _merchants.value.orEmpty().filter { normalize(it.name).contains(needle) }
        _filteredMerchants.value = Pair(found, query)
    }

    /**
     * Ends the search: every merchant is listed again.
     */
    fun resetSearch() {
        _filteredMerchants.value = Pair(_merchants.value.orEmpty(), "")
    }

    fun setUnknownVendorCardName(name: String) {
        _unknownVendorCardName.value = Consumable(name)
    }

    /**
     * Creates the card. A scanned barcode the user edited afterwards is no longer sent as
     * scanned. A card of an unknown merchant carries the name the user gave it.
     */
    fun createLoyaltyCard(
        barcode: LoyaltyBarcode,
        scannedBarcodeEdited: Boolean,
        unknownVendorCardName: String?,
        merchantId: Long?
    ) {
        val sent = if (scannedBarcodeEdited) barcode.copy(scanned = false) else barcode
        viewModelScope.launch {
            createLoyaltyCardUseCase.execute(sent, unknownVendorCardName.orEmpty(), merchantId)
        }
    }

    private fun normalize(text: String): String =
        java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
            .replace(COMBINING_MARKS, "")
            .lowercase()

    /**
     * Builds the view model with its use cases over the loyalty repository.
     */
    class Factory : ViewModelProvider.Factory by factory

    companion object {
        private val COMBINING_MARKS = Regex("\\p{Mn}+")

        @JvmStatic
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val repository = ServiceLocator.get(LoyaltyRepository::class.java)
                LoyaltyNewCardViewModel(
                    GetMerchantsUseCase(repository, Dispatchers.IO),
                    CreateLoyaltyCardUseCase(repository, Dispatchers.IO)
                )
            }
        }
    }
}
