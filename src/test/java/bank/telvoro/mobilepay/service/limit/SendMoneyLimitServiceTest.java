package bank.telvoro.mobilepay.service.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bank.telvoro.mobilepay.service.sarom.SaromService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.ServiceLocator;

/**
 * The send-money limit of a currency, as the amount step asks for it, read from the bundled
 * configuration (sendMoney.limitEur 1000, limitCzk 25000).
 */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyLimitServiceTest {

    @Before
    public void setUp() {
        ServiceLocator.unregister(SaromService.class);
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theLimitOfACurrencyComesFromTheConfigurationWhateverItsCase() {
        SendMoneyLimitService service = new SendMoneyLimitService();
        assertEquals(Integer.valueOf(1000), service.getLimitForCurrency("eur"));
        assertEquals(Integer.valueOf(25000), service.getLimitForCurrency(" CZK "));
    }

    @Test
    public void aCurrencyWithoutLimitOrNoCurrencyGivesNoLimit() {
        SendMoneyLimitService service = new SendMoneyLimitService();
        assertNull(service.getLimitForCurrency("USD"));
        assertNull(service.getLimitForCurrency(""));
    }
}
