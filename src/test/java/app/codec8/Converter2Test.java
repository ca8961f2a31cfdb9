package app.codec8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class Converter2Test {
    @Test
    public void emvCodeIsReadAsBcd() {
        assertEquals("EUR", Converter2.fromCode(0x0978).getCurrencyCode());
        assertEquals("USD", Converter2.fromCode(0x0840).getCurrencyCode());
    }

    @Test
    public void oneInstancePerCurrencyWhateverTheSpelling() {
        assertSame(Converter2.forCurrencyCode("EUR"), Converter2.fromCode(0x0978));
        assertSame(Converter2.forCurrencyCode("EUR"), Converter2.DeviceId("978"));
    }

    @Test
    public void amountsMoveByTheCurrencyFractionDigits() {
        assertEquals(2, Converter2.forCurrencyCode("EUR").getFractionDigits());
        assertEquals(0, Converter2.forCurrencyCode("JPY").getFractionDigits());
    }
}
