package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A background action with a follow-up (RunnablePairAction over PooledAsyncTask's pool). */
@RunWith(RobolectricTestRunner.class)
public class PooledAsyncTaskRulesTest {

    @Test
    public void theWorkRunsOnAPoolThreadAndTheFollowUpAfterItOnTheMainThread() throws Exception {
        final List<String> order = new ArrayList<>();
        final AtomicReference<Thread> worker = new AtomicReference<>();
        final AtomicReference<Thread> followUp = new AtomicReference<>();
        RunnablePairAction action = new RunnablePairAction(() -> {
            worker.set(Thread.currentThread());
            synchronized (order) {
                order.add("work");
            }
        }, () -> {
            followUp.set(Thread.currentThread());
            synchronized (order) {
                order.add("follow-up");
            }
        });

        action.runOnPool();
        action.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("work", "follow-up"), order);
        assertTrue(worker.get().getName().startsWith("ModernAsyncTask #"));
        assertSame(Looper.getMainLooper().getThread(), followUp.get());
    }
}
