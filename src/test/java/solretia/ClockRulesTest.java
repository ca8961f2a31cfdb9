package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the app's settable clock and the microsecond ticker. */
@RunWith(RobolectricTestRunner.class)
public class ClockRulesTest {

    @Test
    public void settingNowFreezesTheClockUntilReset() {
        TimeProvider.INSTANCE.setNow(1234L);
        try {
            assertEquals(1234L, TimeProvider.INSTANCE.getNow());
            assertEquals(1234L, TimeProvider.INSTANCE.getNow());
        } finally {
            TimeProvider.INSTANCE.resetNow();
        }
        long before = System.currentTimeMillis();
        assertTrue(TimeProvider.INSTANCE.getNow() >= before);
    }

    @Test
    public void tickerCountsSleptMicrosFromItsCreation() {
        MicrosTicker ticker = new MicrosTicker();
        long start = ticker.readMicros();
        ticker.sleepMicros(3000);
        assertTrue(ticker.readMicros() - start >= 3000);
    }
}
