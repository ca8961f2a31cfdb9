package bank.telvoro.mobilepay.service.limit.conversionRate;

import static org.junit.Assert.assertEquals;

import bank.telvoro.mobilepay.core.database.entity.ConversionRate;

import org.junit.Test;

/**
 * The conversion NfcPaymentLimitService applies to a foreign-currency tap before checking the
 * limits: the risky rate, never the plain one, and no conversion without a rate.
 */
public class CurrencyConversionRulesTest {
    private final CurrencyConversionManager manager = new CurrencyConversionManager();

    @Test
    public void aForeignAmountIsConvertedWithTheRiskyRate() {
        ConversionRate usd = new ConversionRate(840, "USD", 0.90, 0.95);

        assertEquals(19.0, manager.convertWithRiskyRate(20.0, usd), 1e-9);
    }

    @Test(expected = IllegalStateException.class)
    public void withoutARateThereIsNoConversion() {
        manager.convertWithRiskyRate(20.0, null);
    }
}
