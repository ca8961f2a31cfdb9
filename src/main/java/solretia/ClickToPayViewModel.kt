/*
 * Holds the state of a click-to-pay screen. On creation it loads the card's ImageState on the IO
 * dispatcher. It exposes read-only flows for contact data, images, screen status and one-shot
 * events. handleIntent and submitPayment need a card from setSelectedCard first, because both do
 * nothing while selectedCard is null. handleIntent reads an extra from the intent and either sends
 * a payment request, whose result is emitted as an event, or sets a data-missing or cancelled
 * status.
 */
package solretia

import android.app.Application
import android.content.Intent
import bank.telvoro.mobilepay.network.model.ClickToPayRequest
import bank.telvoro.mobilepay.network.model.createClickToPayRequest
import bank.telvoro.mobilepay.service.DeviceIdService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClickToPayViewModel(
    val cardId: String,
    val application: Application = AppContext3.getInstance() as Application
) : AppViewModel(application) {

    /**
     * Holds empty strings and BrandLogo.SECONDARY until the load in init replaces it.
     */
    private val mutableUiState = MutableStateFlow(ImageState("", "", "", BrandLogo.SECONDARY))

    /**
     * Starts at StatusMessage.NONE and is created on first use by screenState or by a status
     * update.
     */
    private val mutableScreenState by lazy { MutableStateFlow<StatusMessage>(StatusMessage.NONE) }

    /**
     * Replay and buffer are both zero, so an event emitted while nothing collects it is dropped.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()

    init {
        // Until this background load finishes, uiState keeps the placeholder value.
        ViewModelScopes.of(this).launch(Dispatchers.IO) {
            mutableUiState.value = ClickToPayService.loadCard(cardId, fetchDeviceId())
        }
    }

    private val selectedCard: MutableStateFlow<CardSource?> = MutableStateFlow(null)

    /**
     * Before any card is selected, shows one address and one phone taken from string resources,
     * with the phone string passed through StringTrimmer.trim with '+'. setSelectedCard replaces
     * this value.
     */
    private val mutableCardsState = MutableStateFlow(
        Contact(
            addresses = listOf(
                Address(text = AppContext2.context().getString(ResourceIds.addressLabel))
            ),
            phones = listOf(
                Phone(
                    StringTrimmer.trim(
                        AppContext2.context().getString(ResourceIds.phoneNumber),
                        charArrayOf('+')
                    )
                )
            )
        )
    )

    val cardsState: StateFlow<Contact> = mutableCardsState.asStateFlow()

    val uiState: StateFlow<ImageState> = mutableUiState.asStateFlow()

    val screenState: StateFlow<StatusMessage> by lazy { mutableScreenState.asStateFlow() }

    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    val navigator: Navigator = Navigator()

    /**
     * Called for each load, confirm and send, so the key hash is fetched from the DeviceIdService
     * every time.
     */
    private fun fetchDeviceId(): String {
        return ServiceLocator.get3(DeviceIdService::class.java).crptKeyHash
    }

    fun setSelectedCard(card: CardSource) {
        // Both flows change together, so cardsState matches the card that later payments use.
        selectedCard.update { card }
        mutableCardsState.update { CardMapper.buildCardModel(card) }
    }

    fun handleIntent(intent: Intent?) {
        // The key is built at call time by extraKeyChars, and interning does not change its value.
        val extra: String? = intent?.getStringExtra(
            String(extraKeyChars((0x3906b6b9 xor 0x4394215e) + 48)).intern()
        )
        // An extra starts a payment. An intent without the extra sets PaymentDataMissing. A null
        // intent sets PaymentCancelled.
        if (extra != null) {
            startPayment(extra)
        } else if (intent != null) {
            mutableScreenState.update { PaymentDataMissing }
        } else {
            mutableScreenState.update { PaymentCancelled }
        }
    }

    fun submitPayment() {
        // With no card selected, nothing happens, not even a status change.
        selectedCard.value?.also { card ->
            mutableScreenState.update { PaymentLoading() }
            // This launch passes no dispatcher, unlike the load and send launches. The confirm
            // result replaces the PaymentLoading status.
            ViewModelScopes.of(this).launch {
                mutableScreenState.value = ClickToPayService.confirm(card, fetchDeviceId())
            }
        }
    }

    private fun startPayment(extra: String) {
        // When no card is selected, the incoming extra is dropped without any status change.
        selectedCard.value?.also { card ->
            val request: ClickToPayRequest = createClickToPayRequest(card, extra)
            ViewModelScopes.of(this).launch(Dispatchers.IO) {
                // The send result reaches the UI as a one-shot event instead of as screen state.
                mutableEvents.emit(ClickToPayService.send(request))
            }
        }
    }

    // Assembles the key of the intent extra read in handleIntent.
    private fun extraKeyChars(seed: Int): CharArray {
        val cs = CharArray(43)
        // 0xffff9874.toInt() is negative, and toChar keeps only the low 16 bits of the XOR with
        // seed, so the key depends on seed only through this character.
        cs[9] = (0xffff9874.toInt() xor seed).toChar()
        cs[8] = (cs[9].code xor 0x22).toChar()
        cs[27] = (cs[8].code xor 0xf).toChar()
        cs[39] = (cs[9].code xor 0x37).toChar()
        cs[37] = (cs[8].code xor 0xf).toChar()
        cs[17] = (cs[9].code xor 0x26).toChar()
        cs[30] = (cs[39].code xor 7).toChar()
        cs[23] = (cs[30].code xor 0).toChar()
        cs[10] = (cs[27].code xor 0x3a).toChar()
        cs[41] = (cs[23].code xor 1).toChar()
        cs[22] = (cs[8].code xor 0x1e).toChar()
        cs[12] = (cs[9].code xor 0x15).toChar()
        cs[32] = (cs[8].code xor 0).toChar()
        cs[42] = (cs[12].code xor 0x33).toChar()
        cs[35] = (cs[10].code xor 0x3d).toChar()
        cs[1] = (cs[22].code xor 0x16).toChar()
        cs[11] = (cs[39].code xor 0x3d).toChar()
        cs[16] = (cs[39].code xor 0x7a).toChar()
        cs[7] = (cs[32].code xor 0x2f).toChar()
        cs[31] = (cs[37].code xor 0xd).toChar()
        cs[28] = (cs[10].code xor 0x33).toChar()
        cs[15] = (cs[41].code xor 0x2b).toChar()
        cs[14] = (cs[27].code xor 0x3a).toChar()
        cs[2] = (cs[10].code xor 0x3a).toChar()
        cs[29] = (cs[27].code xor 0x11).toChar()
        cs[34] = (cs[27].code xor 0x1d).toChar()
        cs[33] = (cs[9].code xor 0x3c).toChar()
        cs[18] = (cs[11].code xor 0x31).toChar()
        cs[13] = (cs[17].code xor 0x2c).toChar()
        cs[25] = (cs[23].code xor 1).toChar()
        cs[26] = (cs[37].code xor 7).toChar()
        cs[38] = (cs[15].code xor 0x38).toChar()
        cs[5] = (cs[41].code xor 0x35).toChar()
        cs[4] = (cs[11].code xor 6).toChar()
        cs[36] = (cs[4].code xor 0x28).toChar()
        cs[40] = (cs[34].code xor 6).toChar()
        cs[21] = (cs[27].code xor 0xf).toChar()
        cs[20] = (cs[40].code xor 7).toChar()
        cs[24] = (cs[12].code xor 0x22).toChar()
        cs[6] = (cs[26].code xor 0x20).toChar()
        cs[19] = (cs[32].code xor 0x15).toChar()
        cs[0] = (cs[7].code xor 0x3e).toChar()
        cs[3] = (cs[31].code xor 0xf).toChar()
        // Each of the 43 indices, 0 through 42, is assigned exactly once.
        return cs
    }

}
