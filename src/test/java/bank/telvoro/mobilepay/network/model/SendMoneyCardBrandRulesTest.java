package bank.telvoro.mobilepay.network.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How the send-money screens tell the card scheme from a masked card number (CardBrand). */
public class SendMoneyCardBrandRulesTest {

    @Test
    public void theFirstDigitPicksTheScheme() {
        assertEquals(CardBrand.MASTERCARD, CardBrand.fromMaskedPan("5168********1234"));
        assertEquals(CardBrand.VISA, CardBrand.fromMaskedPan("4111********1111"));
    }

    @Test
    public void otherOrMissingNumbersAreOther() {
        // OTHER's empty prefix would match anything; it is only the fallback.
        assertEquals(CardBrand.OTHER, CardBrand.fromMaskedPan("3782********0005"));
        assertEquals(CardBrand.OTHER, CardBrand.fromMaskedPan(""));
        assertEquals(CardBrand.OTHER, CardBrand.fromMaskedPan("****1234"));
    }
}
