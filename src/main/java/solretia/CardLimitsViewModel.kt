/*
 * Loads the payment limits for one card and exposes them to observers as a state flow that starts
 * in Loading. loadLimits finds the card in the session by its id and hands it to the repository
 * together with a CardPaymentLimitLoader holding the suspended continuation. When the coroutine
 * resumes, it keeps only the limits in the card's currency and sets the state to Loaded.
 * Collectors read limitsFlow, and only loadLimits writes the backing mutable flow.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardPaymentLimit
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.repository.CardLimitsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * cardId picks the card out of the session, and cardCurrency is matched exactly, case included,
 * against each limit's valueCurrency.
 */
internal class CardLimitsViewModel internal constructor(
    private val cardId: String,
    private val cardCurrency: String
) : gik() {

    private val limitsRepository: CardLimitsRepository by lazy { CardLimitsRepository.instance() }

    /**
     * This is declared before mutableLimitsFlow but still works, because both are lazy and the
     * backing flow is built on first read. Exposing it as StateFlow keeps outside code from
     * setting the state.
     */
    val limitsFlow: StateFlow<CardLimitsState> by lazy {
        mutableLimitsFlow
    }
    private val mutableLimitsFlow by lazy { MutableStateFlow<CardLimitsState>(CardLimitsState.Loading) }
    /**
     * The card is looked up once and cached, null included, so a card added to the session later
     * is not seen by this instance.
     */
    private val restCard: RestCard? by lazy { Session.getInstance().findCard(cardId = cardId) }

    // Loads the card's limits and publishes the ones in the card's currency
    suspend fun loadLimits() {
        // Turns the callback-based repository call into a suspension that lasts until the
        // continuation is resumed. Resuming the same continuation twice throws
        // IllegalStateException.
        val cardLimits = suspendCoroutine<List<CardPaymentLimit>> { continuation ->
            when (val card = restCard) {
                null -> {
                    // With no card there is no fetch, and the empty list leads to Loaded with no
                    // limits rather than leaving the state at Loading.
                    continuation.resume(emptyList())
                    // Builds a 54-character string, deriving each entry by XOR from an earlier
                    // one, and passes it to eQh.e. This still runs before loadLimits continues,
                    // because the block finishes before suspendCoroutine returns the
                    // already-supplied result.
                    val chars = CharArray(54)
                    chars[51] = (0x6ed6 xor 0x6ea4).toChar()
                    chars[11] = (chars[51].code xor 0x2f).toChar()
                    chars[15] = (chars[51].code xor 0x13).toChar()
                    chars[32] = (chars[11].code xor 0x29).toChar()
                    chars[29] = (chars[51].code xor 0x1b).toChar()
                    chars[46] = (chars[29].code xor 0xc).toChar()
                    chars[8] = (chars[51].code xor 0x1b).toChar()
                    chars[52] = (chars[32].code xor 0x10).toChar()
                    chars[22] = (chars[52].code xor 0x44).toChar()
                    chars[18] = (chars[32].code xor 0x11).toChar()
                    chars[30] = (chars[51].code xor 0x1f).toChar()
                    chars[28] = (chars[51].code xor 0x1e).toChar()
                    chars[6] = (chars[15].code xor 8).toChar()
                    chars[23] = (chars[32].code xor 0x18).toChar()
                    chars[35] = (chars[22].code xor 0xd).toChar()
                    chars[21] = (chars[22].code xor 0x4f).toChar()
                    chars[39] = (chars[46].code xor 0x16).toChar()
                    chars[14] = (chars[29].code xor 7).toChar()
                    chars[19] = (chars[23].code xor 0x4c).toChar()
                    chars[43] = (chars[39].code xor 0x14).toChar()
                    chars[5] = (chars[28].code xor 0x20).toChar()
                    chars[4] = (chars[46].code xor 1).toChar()
                    chars[16] = (chars[39].code xor 0x11).toChar()
                    chars[25] = (chars[35].code xor 0x4c).toChar()
                    chars[26] = (chars[19].code xor 0x44).toChar()
                    chars[3] = (chars[16].code xor 0x10).toChar()
                    chars[2] = (chars[15].code xor 0).toChar()
                    chars[48] = (chars[52].code xor 0x10).toChar()
                    chars[10] = (chars[11].code xor 0x2e).toChar()
                    chars[47] = (chars[32].code xor 7).toChar()
                    chars[31] = (chars[10].code xor 0x1a).toChar()
                    chars[42] = (chars[22].code xor 0x4e).toChar()
                    chars[7] = (chars[48].code xor 0x19).toChar()
                    chars[9] = (chars[52].code xor 0x10).toChar()
                    chars[1] = (chars[30].code xor 0x2e).toChar()
                    chars[40] = (chars[2].code xor 0x12).toChar()
                    chars[41] = (chars[23].code xor 5).toChar()
                    chars[36] = (chars[39].code xor 0x53).toChar()
                    chars[44] = (chars[39].code xor 0x53).toChar()
                    chars[53] = (chars[5].code xor 0x62).toChar()
                    chars[33] = (chars[32].code xor 7).toChar()
                    chars[20] = (chars[28].code xor 0x18).toChar()
                    chars[13] = (chars[9].code xor 0x21).toChar()
                    chars[12] = (chars[20].code xor 0x54).toChar()
                    chars[45] = (chars[31].code xor 0x1b).toChar()
                    chars[0] = (chars[45].code xor 0x29).toChar()
                    chars[27] = (chars[39].code xor 0x53).toChar()
                    chars[34] = (chars[42].code xor 0x4e).toChar()
                    chars[49] = (chars[15].code xor 0x22).toChar()
                    chars[17] = (chars[14].code xor 2).toChar()
                    chars[38] = (chars[47].code xor 0x1a).toChar()
                    chars[37] = (chars[32].code xor 0x19).toChar()
                    chars[50] = (chars[20].code xor 0x15).toChar()
                    chars[24] = (chars[50].code xor 0xe).toChar()
                    eQh.e(String(chars).intern())
                }
                else -> limitsRepository.fetchCard(
                    card,
                    CardPaymentLimitLoader(this@CardLimitsViewModel, continuation)
                )
            }
        }
        // For example, with cardCurrency "EUR", limits in "EUR" and "USD" leave only the "EUR"
        // one. An empty input gives an empty Loaded list.
        val currencyLimits = cardLimits.filter { it.valueCurrency == cardCurrency }
        // Replaces whatever state was there, so a repeated call overwrites an earlier Loaded
        // result.
        mutableLimitsFlow.update { CardLimitsState.Loaded(currencyLimits) }
    }
}
