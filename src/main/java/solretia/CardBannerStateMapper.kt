package solretia

import bank.telvoro.mobilepay.network.model.CardState
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.TokenProfile
import bank.telvoro.mobilepay.network.model.TokenizationState
import bank.telvoro.mobilepay.util.CardDetailBannerState
import kotlin.jvm.JvmStatic

/**
 * Maps a [RestCard] state to the appropriate [CardDetailBannerState].
 */
object CardBannerStateMapper {

    /**
     * Resolve CardDetailBannerState based on RestCard state and profile properties.
     *
     * @param restCard the card to evaluate
     * @return appropriate banner state for the card
     */
    @JvmStatic
    fun resolve(restCard: RestCard): CardDetailBannerState {
        // If card has Tokenized stuff
        if (restCard.tokenization?.firstOrNull() != null) {
            // Tokenized card
            return resolveTokenized(restCard)
        }
        // Not tokenized card
        return resolveNonTokenized(restCard)
    }

    /**
     * Resolves the banner state of a card that has a tokenization.
     */
    private fun resolveTokenized(restCard: RestCard): CardDetailBannerState {
        // Tokenized card booleans
        val tokenizedLocked = listOf(CardState.A, CardState.ADO).contains(restCard.cardState)
        val isNfcCardLocked = restCard.cardState == CardState.BS
        // Only the first tokenization entry counts; later entries never affect the banner.
        val state: TokenizationState? = restCard.tokenization?.firstOrNull()?.tokenizationStatus
        val tp: TokenProfile? = restCard.tokenization?.firstOrNull()?.tokenProfile
        // A or ADO count as active. Otherwise a BS card is active only if its profile says
        // isNfcPaymentWithBSCard; a null profile counts as false.
        var cardActive = tokenizedLocked
        if (!tokenizedLocked && isNfcCardLocked)
            cardActive = restCard.cardProfile?.isNfcPaymentWithBSCard == true
        // A null or non-ACTIVE tokenization status means NFC is not active, whatever the card
        // state.
        val finalNfcActive = state == TokenizationState.ACTIVE && cardActive

        return resolveNonTokenizProfile(tokenizedLocked, isNfcCardLocked, finalNfcActive, tp, restCard)
    }

    /**
     * Picks the banner state of a tokenized card from the computed flags and the token profile.
     */
    private fun resolveNonTokenizProfile(
        tokenizedLocked: Boolean,
        isNfcCardLocked: Boolean,
        finalNfcActive: Boolean,
        profile: TokenProfile?,
        card: RestCard
    ): CardDetailBannerState {
        // The first matching rule wins. Card-unblock checks come before token-resume checks, so a
        // card offering both shows the card-unblock banner.
        if (!finalNfcActive && card.isCardUnblockPossible) {
            return CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_API
        }
        if (!finalNfcActive && card.isCardUnblockCallCenterPossible) {
            return CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_CALL_CENTER
        }
        // A null profile never matches either resume rule.
        if (tokenizedLocked && profile?.resumeToken == true) {
            return CardDetailBannerState.NFC_LOCKED_UNLOCK_API
        }
        if (tokenizedLocked && profile?.resumeTokenCallCenter == true) {
            return CardDetailBannerState.NFC_LOCKED_UNLOCK_CALL_CENTER
        }
        if (finalNfcActive && card.isCardUnblockPossible) {
            return CardDetailBannerState.CARD_LOCKED_UNLOCK_API
        }
        if (finalNfcActive && card.isCardUnblockCallCenterPossible) {
            return CardDetailBannerState.CARD_LOCKED_UNLOCK_CALL_CENTER
        }
        // Reached only when no unblock option exists.
        if (finalNfcActive && isNfcCardLocked) {
            return CardDetailBannerState.CARD_LOCKED_NFC_ACTIVE
        }
        if (!finalNfcActive && tokenizedLocked) {
            return CardDetailBannerState.NFC_LOCKED_CARD_ACTIVE
        }
        if (!finalNfcActive && isNfcCardLocked) {
            return CardDetailBannerState.NFC_CARD_LOCKED
        }
        // With no lock rule matching, the activation options decide.
        return resolveDefault(card)
    }

    /**
     * Resolves the banner state of a card without a tokenization.
     */
    private fun resolveNonTokenized(card: RestCard): CardDetailBannerState {
        // Without tokenization, unblockable cards get the same NFC_CARD_LOCKED variants as a
        // tokenized card whose NFC is not active.
        if (card.isCardUnblockPossible) {
            return CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_API
        }
        if (card.isCardUnblockCallCenterPossible) {
            return CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_CALL_CENTER
        }
        if (card.cardState == CardState.BS) {
            return CardDetailBannerState.NFC_CARD_LOCKED
        }
        return resolveDefault(card)
    }

    /**
     * Resolves the banner state from the card's activation options.
     */
    private fun resolveDefault(card: RestCard): CardDetailBannerState {
        // Checked in order, so a card meeting several conditions gets the earliest banner.
        if (card.canActivateDigitalOnly()) {
            return CardDetailBannerState.ACTIVATE_DIGITAL_ONLY
        }
        if (card.canActivateCallCenter()) {
            return CardDetailBannerState.ACTIVATE_DIGITAL_ONLY_CALL_CENTER
        }
        if (card.canActivatePlasticCard()) {
            return CardDetailBannerState.ACTIVATE_CARD
        }
        if (card.isCardDigitalOnly) {
            return CardDetailBannerState.ACTIVATE_CARD_BANK
        }
        return CardDetailBannerState.OTHER
    }
}
