package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A font fetch's result reaches the callback on the handler's thread: a typeface, or the failure's reason. */
@RunWith(RobolectricTestRunner.class)
public class FontResultDeliveryTest {

    private final List<Object> delivered = new ArrayList<>();

    private final FontCallback callback = new FontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            delivered.add(reason);
        }

        @Override
        public void onFontRetrieved(Typeface typeface) {
            delivered.add(typeface);
        }
    };

    @Test
    public void fetchedTypefaceIsPostedNotDeliveredInline() {
        FontResultDispatcher dispatcher = new FontResultDispatcher(callback, new Handler(Looper.getMainLooper()));
        dispatcher.dispatch(new Event3(Typeface.DEFAULT_BOLD));
        assertEquals(0, delivered.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertSame(Typeface.DEFAULT_BOLD, delivered.get(0));
    }

    @Test
    public void failedFetchDeliversItsReasonAndNoTypeface() {
        FontResultDispatcher dispatcher = new FontResultDispatcher(callback);
        dispatcher.dispatch(new Event3(-3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertEquals(-3, delivered.get(0));
    }

    @Test
    public void backgroundResultComesBackToTheCallingThread() throws Exception {
        HandlerThread caller = new HandlerThread("caller");
        caller.start();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<Thread> consumedOn = new CopyOnWriteArrayList<>();
        try {
            new Handler(caller.getLooper()).post(() -> ThreadUtils.executeWithHandler(executor, () -> "font",
                    value -> {
                        delivered.add(value);
                        consumedOn.add(Thread.currentThread());
                    }));
            long end = System.currentTimeMillis() + 5000;
            while (consumedOn.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            assertSame(caller, consumedOn.get(0));
            assertEquals("font", delivered.get(0));
        } finally {
            executor.shutdownNow();
            caller.quit();
        }
    }

    @Test
    public void fetchOverItsTimeIsReportedAsInterrupted() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            InterruptedException e = assertThrows(InterruptedException.class, () -> ThreadUtils.submitWithTimeout(
                    executor, () -> {
                        Thread.sleep(2000);
                        return "late";
                    }, 50));
            assertEquals("timeout", e.getMessage());
        } finally {
            executor.shutdownNow();
        }
    }
}
