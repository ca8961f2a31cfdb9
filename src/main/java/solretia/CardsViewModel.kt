/*
 * Holds the state behind a card-selection screen: a list of card items, a details state and a
 * stream of one-off events, with a selected card id kept on the side. The init block starts a
 * background card-loading coroutine as soon as the view model is built. Callers store a selection
 * with setSelectedId, then either call submitSelection, which sets the details state and launches
 * an event-emitting coroutine, or pass an Intent to handleIntent. When that Intent carries a
 * string extra, it starts an add-card coroutine for the selected id.
 */
package solretia

import android.app.Application
import android.content.Intent
import bank.telvoro.mobilepay.network.model.CardBrand
import bank.telvoro.mobilepay.network.model.RestCard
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

/**
 * The application defaults to the instance returned by AppContext3.getInstance(), so callers can
 * build it with only a card id.
 */
class CardsViewModel(
    val cardId: String?,
    application: Application = AppContext3.getInstance()
) : AppViewModel(application) {

    /**
     * Kept so buildCardItem and the public application getter use the same instance passed to the
     * superclass.
     */
    private val _application: Application = application

    private val mutableCards: ValueHolder5<MutableStateFlow<List<ServiceDescriptor3>>> =
        UtilityHolder31.of(EmptyStateFlowFactory)

    /**
     * Every call reads the holder again; there is no cached copy in this class.
     */
    private fun getMutableCards(): MutableStateFlow<List<ServiceDescriptor3>> = mutableCards.getValue()

    private val mutableDetails: ValueHolder5<MutableStateFlow<Defaults9>> =
        UtilityHolder31.of(MutableStateFlowFactory)

    private fun getMutableDetails(): MutableStateFlow<Defaults9> = mutableDetails.getValue()

    private val mutableEvents: MutableSharedFlow<FlowEvent> = MutableSharedFlow()

    init {
        // Property initializers declared below still run after this launch is queued, so the
        // loader coroutine is started before selectedId, cards, details and events are assigned.
        bve.a(this).launch(Dispatchers.IO, block = AdditionalCardsLoader(this@CardsViewModel))
    }

    private val selectedId= MutableStateFlow<String?>(null)

    /**
     * Read-only view of the same flow the loader writes to, so outside code can observe it but not
     * change it.
     */
    val cards = getMutableCards().asStateFlow()

    private val detailsFlow: ValueHolder5<StateFlow<Defaults9>> =
        UtilityHolder31.of(StateFlowSupplier(this))

    /**
     * A getter rather than a stored field, so each access goes through the holder built with this
     * view model.
     */
    val details: StateFlow<Defaults9> get() = detailsFlow.getValue()

    val events: SharedFlow<FlowEvent> = mutableEvents.asSharedFlow()

    val store: HceAnalyticsReporter = HceAnalyticsReporter()

    val application: Application get() = _application

    /**
     * A null design URL becomes an empty image URL, and a null masked PAN is passed as an empty
     * string when picking the card brand.
     */
    private fun buildCardItem(card: RestCard): ServiceDescriptor3 {
        val id = card.issuerCardId
        val name = card.name
        val last4 = CardFormatter.formatLast4Digits(_application, CardStrings.lastDigits, card.maskedPAN)
        val imageUrl = card.cardDesignUrl ?: ""
        val type = CardMapper2.toCardTypeModel(card.getCardTypeNotNull())
        val paymentSystem = CardMapper2.toPaymentSystem(
            CardBrand.fromMaskedPan(card.maskedPAN ?: "")
        )
        return ServiceDescriptor3(id, name, last4, imageUrl, type, paymentSystem)
    }

    private fun fetchDeviceId(): String {
        // The returned id is the key hash reported by the DeviceIdService found through
        // ServiceLocator.
        val service = ServiceLocator.get3(DeviceIdService::class.java)
        val id = service.getCrptKeyHash()
        return id
    }

    fun setSelectedId(id: String) = selectedId.update { id }

    fun handleIntent(intent: Intent?) {
        // For a null intent this is null without reading extras; the extra's key is rebuilt by
        // decodeChars on every call.
        val actionFromIntent = intent?.getStringExtra(String(decodeChars((0x12343da9 xor 0x5c7cbdbb) + 8)).intern())
        when {
            actionFromIntent != null -> applyAction(actionFromIntent)
            // An intent without the extra sets EmptyState4, while no intent at all sets
            // DefaultTag.
            intent != null -> getMutableDetails().update { EmptyState4 }
            else -> getMutableDetails().update { DefaultTag }
        }
    }

    fun submitSelection() {
        // Does nothing when no card has been selected. Otherwise details changes to MessageError
        // before the event coroutine is launched.
        selectedId.value?.let { id ->
            getMutableDetails().update { MessageError() }
            bve.a(this).launch(block = EmitEventCoroutine(this@CardsViewModel, id))
        }
    }

    private fun applyAction(action: String) {
        // The action is dropped without any state change when no card is selected.
        val id = selectedId.value ?: return
        bve.a(this).launch(Dispatchers.IO, block = AddCardCoroutine(this@CardsViewModel, id, action))
    }

    // Assembles the characters of an obfuscated string from the given seed.
    private fun decodeChars(seed: Int): CharArray {
        // All 43 slots are filled. Slot 15 is the only one computed from the seed; every other
        // slot XORs a slot assigned earlier, so the assignment order must stay as written.
        val cs = CharArray(43)
        cs[15] = (0xffff8063.toInt() xor seed).toChar()
        cs[7] = (cs[15].code xor 0x17).toChar()
        cs[38] = (cs[7].code xor 0x2f).toChar()
        cs[35] = (cs[15].code xor 0x30).toChar()
        cs[20] = (cs[35].code xor 0x1b).toChar()
        cs[8] = (cs[35].code xor 8).toChar()
        cs[28] = (cs[15].code xor 0x3e).toChar()
        cs[16] = (cs[35].code xor 0x67).toChar()
        cs[22] = (cs[35].code xor 0x16).toChar()
        cs[42] = (cs[7].code xor 0x2b).toChar()
        cs[32] = (cs[15].code xor 0x38).toChar()
        cs[18] = (cs[15].code xor 0x21).toChar()
        cs[12] = (cs[15].code xor 0xf).toChar()
        cs[19] = (cs[16].code xor 0x7a).toChar()
        cs[13] = (cs[20].code xor 0x3b).toChar()
        // XOR with zero copies slot 20 unchanged; slot 25 does the same from slot 41.
        cs[41] = (cs[20].code xor 0).toChar()
        cs[1] = (cs[18].code xor 0x11).toChar()
        cs[21] = (cs[35].code xor 8).toChar()
        cs[9] = (cs[38].code xor 0x22).toChar()
        cs[0] = (cs[28].code xor 0x17).toChar()
        cs[27] = (cs[1].code xor 7).toChar()
        cs[30] = (cs[32].code xor 0x12).toChar()
        cs[24] = (cs[42].code xor 0x11).toChar()
        cs[25] = (cs[41].code xor 0).toChar()
        cs[37] = (cs[9].code xor 0x2d).toChar()
        cs[4] = (cs[13].code xor 6).toChar()
        cs[26] = (cs[16].code xor 0x67).toChar()
        cs[36] = (cs[13].code xor 0x2e).toChar()
        cs[31] = (cs[28].code xor 4).toChar()
        cs[33] = (cs[26].code xor 0x16).toChar()
        cs[17] = (cs[12].code xor 0x33).toChar()
        cs[40] = (cs[36].code xor 0x12).toChar()
        cs[23] = (cs[33].code xor 0xc).toChar()
        cs[6] = (cs[15].code xor 0x10).toChar()
        cs[5] = (cs[25].code xor 0x35).toChar()
        cs[3] = (cs[20].code xor 0x1e).toChar()
        cs[39] = (cs[30].code xor 7).toChar()
        cs[11] = (cs[31].code xor 0x2a).toChar()
        cs[29] = (cs[19].code xor 0xb).toChar()
        cs[14] = (cs[11].code xor 0x1d).toChar()
        cs[2] = (cs[33].code xor 0x11).toChar()
        cs[10] = (cs[4].code xor 0x1b).toChar()
        cs[34] = (cs[2].code xor 0x1d).toChar()
        return cs
    }
}
