package solretia

import bank.telvoro.mobilepay.network.model.CardProfile
import bank.telvoro.mobilepay.network.model.CardState
import bank.telvoro.mobilepay.network.model.CardTokenization
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.TokenProfile
import bank.telvoro.mobilepay.network.model.TokenizationState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card action a card offers, from its state, its profile and its first token. */
class CardActionStateRulesTest {

    private fun token(status: TokenizationState) =
        CardTokenization("t1", "ext1", "card1", status, null, TokenProfile())

    private fun card(state: CardState?, profile: CardProfile, tokens: List<CardTokenization>?) = RestCard(
        issuerCardId = "card1", cardType = null, issuerBank = null, bin = null, maskedPAN = null,
        expiryDate = null, currency = null, cardState = state, cardProfile = profile, cardDesignId = null,
        cardDesignTextColor = null, cardDesignUrl = null, productCode = null, productName = null,
        cardName = null, tokenization = tokens, cardLocalDataDTO = null, walletCardId = null,
        isTokenizationEnabled = true, isTokenizationTriggered = false, walletOwnerRelationType = null,
        isEnrolledInClickToPay = false, virtualCardName = null,
    )

    @Test
    fun noCardOffersNothing() {
        assertEquals(CardActionState.OTHER, CardActionState.resolveState(null))
    }

    @Test
    fun cardWithoutStateIsActivatedWithOrWithoutAToken() {
        assertEquals(CardActionState.ACTIVATE,
            CardActionState.resolveState(card(null, CardProfile(activateCard = true), listOf(token(TokenizationState.ACTIVE)))))
        assertEquals(CardActionState.ACTIVATE,
            CardActionState.resolveState(card(null, CardProfile(activateCard = true), null)))
    }

    @Test
    fun blockedCardWithoutTokenIsBlocked() {
        assertEquals(CardActionState.BLOCKED, CardActionState.resolveState(card(CardState.BS, CardProfile(), null)))
        assertEquals(CardActionState.OTHER, CardActionState.resolveState(card(CardState.A, CardProfile(), emptyList())))
    }

    @Test
    fun tokenNotActiveOnActiveCardIsTokenized() {
        assertEquals(CardActionState.TOKENIZED,
            CardActionState.resolveState(card(CardState.A, CardProfile(), listOf(token(TokenizationState.SUSPENDED)))))
        assertEquals(CardActionState.OTHER,
            CardActionState.resolveState(card(CardState.ADO, CardProfile(), listOf(token(TokenizationState.ACTIVE)))))
    }

    @Test
    fun blockedCardWithActiveTokenDependsOnNfcWithBlockedCard() {
        val tokens = listOf(token(TokenizationState.ACTIVE))
        assertEquals(CardActionState.BLOCKED, CardActionState.resolveState(card(CardState.BS, CardProfile(), tokens)))
        assertEquals(CardActionState.OTHER,
            CardActionState.resolveState(card(CardState.BS, CardProfile(isNfcPaymentWithBSCard = true), tokens)))
    }
}
