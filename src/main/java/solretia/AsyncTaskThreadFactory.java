/*
 * Creates threads named from a shared counter that starts at 1, so successive threads are
 * "ModernAsyncTask #1", "#2" and so on.
 */
package solretia;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncTaskThreadFactory implements ThreadFactory {

    private final AtomicInteger threadCount = new AtomicInteger(1);

    AsyncTaskThreadFactory() {
    }

    public Thread newThread(Runnable r) {
        // getAndIncrement is atomic, so threads created at the same time still get distinct
        // numbers.
        return new Thread(r, "ModernAsyncTask #" + this.threadCount.getAndIncrement());
    }
}
