package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The call-statistics window of CallTimeTracker over its preferences store (PrefsStore2).
 */
@RunWith(RobolectricTestRunner.class)
public class CallStatisticWindowTest {

    @Test
    public void firstTrackerSeedsTheStartAndLaterTrackersKeepIt() throws Exception {
        long before = System.currentTimeMillis();
        CallTimeTracker first = new CallTimeTracker(RuntimeEnvironment.getApplication());
        long start = first.getStartTime();
        assertTrue(start >= before && start <= System.currentTimeMillis());
        Thread.sleep(5);
        CallTimeTracker second = new CallTimeTracker(RuntimeEnvironment.getApplication());
        assertEquals(start, second.getStartTime());
        // Default window is half an hour: a window just started is still open.
        assertFalse(second.isWindowExpired());
    }

    @Test
    public void windowOfZeroHasExpiredAndUpdateRestartsTheStart() throws Exception {
        CallTimeTracker tracker = new CallTimeTracker(RuntimeEnvironment.getApplication());
        long start = tracker.getStartTime();
        tracker.setWindowMillis(0);
        assertTrue(tracker.isWindowExpired());
        Thread.sleep(5);
        tracker.updateStartTime();
        assertTrue(tracker.getStartTime() > start);
        tracker.setWindowMillis(60_000L);
        assertFalse(tracker.isWindowExpired());
    }
}
