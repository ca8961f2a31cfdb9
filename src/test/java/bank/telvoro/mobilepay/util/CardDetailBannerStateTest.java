package bank.telvoro.mobilepay.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import bank.telvoro.mobilepay.network.model.RestCard;

public class CardDetailBannerStateTest {
    private static RestCard card(String json) {
        return new Gson().fromJson(json, RestCard.class);
    }

    @Test
    public void aBlockedCardTheBankLetsTheAppUnblockOffersTheUnblock() {
        RestCard card = card("{\"cardState\":\"BS\",\"cardProfile\":{\"isUnBlockCardEnabled\":true}}");

        assertEquals(CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_API, CardDetailBannerState.resolveState(card));
    }

    @Test
    public void aBlockedCardOnlyTheCallCentreUnblocksSendsTheUserThere() {
        RestCard card = card("{\"cardState\":\"BS\",\"cardProfile\":{\"isUnBlockCardCallCenterEnabled\":true}}");

        assertEquals(CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_CALL_CENTER, CardDetailBannerState.resolveState(card));
    }

    @Test
    public void aDigitalOnlyCardOffersToActivateItsPlasticWhenTheBankAllowsIt() {
        assertEquals(CardDetailBannerState.ACTIVATE_CARD,
                CardDetailBannerState.resolveState(card("{\"cardState\":\"ADO\",\"cardProfile\":{\"activateCard\":true}}")));
        assertEquals(CardDetailBannerState.ACTIVATE_CARD_BANK,
                CardDetailBannerState.resolveState(card("{\"cardState\":\"ADO\",\"cardProfile\":{}}")));
    }

    @Test
    public void aCardNotActiveYetIsActivatedInTheAppOrByTheCallCentre() {
        assertEquals(CardDetailBannerState.ACTIVATE_DIGITAL_ONLY,
                CardDetailBannerState.resolveState(card("{\"cardProfile\":{\"activateCard\":true}}")));
        assertEquals(CardDetailBannerState.ACTIVATE_DIGITAL_ONLY_CALL_CENTER,
                CardDetailBannerState.resolveState(card("{\"cardProfile\":{}}")));
    }

    @Test
    public void anActiveCardShowsNoBanner() {
        assertEquals(CardDetailBannerState.OTHER,
                CardDetailBannerState.resolveState(card("{\"cardState\":\"A\",\"cardProfile\":{\"activateCard\":true}}")));
    }
}
