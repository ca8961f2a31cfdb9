package solretia;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread after a delay.
 */
public final class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void postDelayed(final Runnable task, final long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
