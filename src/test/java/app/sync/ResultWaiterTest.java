package app.sync;

import static org.junit.Assert.fail;

import android.content.Context;

import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listener.ResultListener;
import app.reflect.ReflectiveBridge;

@RunWith(RobolectricTestRunner.class)
public class ResultWaiterTest {

    /** Stands in for the request that the waiter starts; it never reports a result. */
    public static void startSilently(Context context, int first, int second, ResultListener listener) {
    }

    /** With no result within the wait, the waiter throws its timeout instead of returning 0 as a result. */
    @Test(timeout = 60000)
    public void noResultWithinTheWaitThrowsTimeout() throws Exception {
        ReflectiveBridge.methodCache.put(-870543005, ResultWaiterTest.class.getMethod("startSilently",
                Context.class, int.class, int.class, ResultListener.class));
        try {
            ResultWaiter.getInstance().awaitValue(RuntimeEnvironment.getApplication());
            fail();
        } catch (TimeoutException expected) {
        } finally {
            ReflectiveBridge.methodCache.remove(-870543005);
        }
    }
}
