package solretia;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity's one-shot observer handles the first lifecycle event, then leaves. */
@RunWith(RobolectricTestRunner.class)
public class OneShotLifecycleObserverTest {

    @Test
    public void removesItselfAfterTheFirstEvent() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        int before = lifecycle.getObserverCount();

        // Added to a created activity, it is told ON_CREATE at once.
        lifecycle.addObserver(new OneShotLifecycleObserver(activity));

        assertEquals(before, lifecycle.getObserverCount());
    }
}
