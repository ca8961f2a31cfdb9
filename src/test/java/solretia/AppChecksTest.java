package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppChecksTest {

    /** The pairing screen treats only the build installed under the given application id as production. */
    @Test
    public void productionOnlyUnderTheGivenApplicationId() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppChecks.check(context, context.getPackageName()));
        assertFalse(AppChecks.check(context, context.getPackageName() + ".uat"));
    }
}
