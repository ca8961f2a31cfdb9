package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionCheckerTest {
    /** From Android 10 on, a caller that lacks the activity permission is refused with status 10803. */
    @Test
    public void callerWithoutThePermissionIsRefusedWithStatus10803() {
        AppContextHolder.setMainContext(RuntimeEnvironment.getApplication());

        LocationApiException refused = assertThrows(LocationApiException.class,
                () -> LocationPermissionChecker.requirePermission("ActivityHandler", "activity updates", 4321, 98765));

        assertEquals(10803, refused.getStatusCode());
    }
}
