package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The per-card NFC limits NfcPaymentLimitService applies (AppFeatureInfo), with the limits of the
 * bundled app config: taps without authentication up to cumulative1 (50), taps without strong
 * authentication up to cumulative2 (150).
 */
@RunWith(RobolectricTestRunner.class)
public class NfcCardLimitRulesTest {
    private AppFeatureInfo card;

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        card = new AppFeatureInfo("card-1");
        card.init();
    }

    @Test
    public void tapsWithoutAuthenticationNeedOneOncePastTheFirstLimitAndAuthenticationResetsThem() {
        card.reserve(30);
        card.recordPayment(30);
        assertFalse(card.requiresAuth(20));
        assertTrue(card.requiresAuth(20.01));

        card.commitPending();

        assertFalse(card.requiresAuth(50));
        assertEquals(30, card.getPendingAmount(), 0);
    }

    @Test
    public void onlyStrongAuthenticationClearsTheAmountCheckedAgainstTheSecondLimit() {
        card.recordPayment(100);
        assertFalse(card.wouldExceedLimit(50));
        assertTrue(card.wouldExceedLimit(51));

        card.commitPending();
        assertTrue(card.wouldExceedLimit(51));

        card.discardPending();
        assertFalse(card.wouldExceedLimit(150));
    }
}
