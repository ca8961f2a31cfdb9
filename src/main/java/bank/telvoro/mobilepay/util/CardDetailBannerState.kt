/*
 * Lists the banner states a card detail view can take and turns a RestCard into one of them. The
 * enum holds no data of its own, and all selection logic sits outside this file in the mapper it
 * calls.
 */
package bank.telvoro.mobilepay.util

import bank.telvoro.mobilepay.network.model.RestCard
import solretia.CardBannerStateMapper

enum class CardDetailBannerState {
    NFC_LOCKED_UNLOCK_API,
    NFC_LOCKED_UNLOCK_CALL_CENTER,
    NFC_LOCKED_CARD_ACTIVE,
    CARD_LOCKED_UNLOCK_API,
    CARD_LOCKED_UNLOCK_CALL_CENTER,
    CARD_LOCKED_NFC_ACTIVE,
    NFC_CARD_LOCKED_UNLOCK_API,
    NFC_CARD_LOCKED_UNLOCK_CALL_CENTER,
    NFC_CARD_LOCKED,
    ACTIVATE_DIGITAL_ONLY,
    ACTIVATE_DIGITAL_ONLY_CALL_CENTER,
    ACTIVATE_CARD,
    ACTIVATE_CARD_BANK,
    OTHER;

    companion object {
        @JvmStatic
        fun resolveState(card: RestCard): CardDetailBannerState {
            // The mapping rules live in CardBannerStateMapper.
            return CardBannerStateMapper.resolve(card)
        }
    }
}
