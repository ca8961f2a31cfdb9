package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigDecimal;

import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication;

/** A 3-D Secure request can be confirmed until its expiry; one without an expiry never runs out. */
public class ThreeDsAuthRecordTest {

    private static ThreeDsAuthRecord record(Long expiresAt) {
        return new ThreeDsAuthRecord(new ThreeDSAuthentication("auth-1", expiresAt, "Shop", null,
                new BigDecimal("12.50"), "EUR", null, null, null));
    }

    @Test
    public void aRequestPastItsExpiryIsExpired() {
        ThreeDsAuthRecord record = record(System.currentTimeMillis() - 1000L);
        assertTrue(record.isExpired());
        assertTrue(record.remainingMillis() <= 0L);
    }

    @Test
    public void aRequestWithoutExpiryNeverExpires() {
        assertFalse(record(null).isExpired());
    }
}
