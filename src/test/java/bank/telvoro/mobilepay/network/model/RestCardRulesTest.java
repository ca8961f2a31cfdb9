package bank.telvoro.mobilepay.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rules the card list, the send-money source cards and the card statistics rest on. */
public class RestCardRulesTest {

    private static RestCard card(String maskedPan, String cardName, String productName, CardProfile profile, String virtualName) {
        return new RestCard("c1", CardType.DEBIT, null, null, maskedPan, "12/30", "EUR", CardState.A, profile,
                null, null, null, null, productName, cardName, null, null, null, true, false,
                WalletOwnerRelationType.DEFAULT_STATE, false, virtualName);
    }

    @Test
    public void lastDigitsAreTheEndOfTheMaskedPan() {
        assertEquals("1234", card("5168********1234", null, null, null, null).getLastDigits());
        assertNull(card(null, null, null, null, null).getLastDigits());
    }

    @Test
    public void nameFallsBackToTheProductName() {
        assertEquals("My card", card(null, "My card", "Gold", null, null).getName());
        assertEquals("Gold", card(null, null, "Gold", null, null).getName());
    }

    @Test
    public void aSecureVirtualCardIsKnownByItsName() {
        assertTrue(card(null, null, null, null, "Online").containsSecureVirtualCard());
        assertFalse(card(null, null, null, null, null).containsSecureVirtualCard());
    }

    @Test
    public void balanceAndLimitRequestsFollowTheProfile() {
        CardProfile profile = new CardProfile(false, false, false, false, false, false, false, false,
                false, true, false, false, false, false, false, false, false, null, false);
        RestCard withProfile = card(null, null, null, profile, null);
        assertTrue(withProfile.isRequestCardBalancePossible());
        assertFalse(withProfile.isRequestCardLimitPossible());
        assertFalse(card(null, null, null, null, null).isRequestCardBalancePossible());
    }
}
