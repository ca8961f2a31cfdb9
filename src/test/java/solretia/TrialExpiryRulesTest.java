package solretia;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trial check refuses: nothing stored, or a start more than five days back, counts as expired. */
@RunWith(RobolectricTestRunner.class)
public class TrialExpiryRulesTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Context context = RuntimeEnvironment.getApplication();
    private final TrialChecker checker = new TrialChecker();

    @Test
    public void noStoredStartCountsAsExpired() {
        UcsPreferences.remove5(checker.getKeyName(), context);
        assertTrue(checker.isExpired(context));
    }

    @Test
    public void aStartOverFiveDaysAgoHasExpired() {
        UcsPreferences.putLong4(checker.getKeyName(), System.currentTimeMillis() - 6 * DAY, context);
        assertTrue(checker.isExpired(context));
    }
}
